// Stand-in for the ads SDK's native ad view delegate; the implementer supplies the behaviour.
package internal;

import android.os.RemoteException;
import wrapper.ObjectWrapper;

public interface NativeAdViewDelegate {
    void setMediaScaleType(ObjectWrapper<?> scaleType) throws RemoteException;
}
