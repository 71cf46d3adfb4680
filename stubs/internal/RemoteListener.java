// Stand-in for the ads SDK's internal remote listener; the implementer supplies the behaviour.
package internal;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.b0_2;

public interface RemoteListener {
    void deliver(b0_2 value) throws RemoteException;
}
