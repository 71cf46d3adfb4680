// Stand-in for the ads SDK's internal mediation adapter wrapper; holds its delegate and the mode set on it.
package internal;

import android.os.RemoteException;
import wrapper.ObjectWrapper;

public class AdapterWrapper {
    public final Delegate delegate;
    public boolean immersiveMode;

    public AdapterWrapper(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public interface Delegate {
        void show(ObjectWrapper<?> context) throws RemoteException;

        AdapterInfo getAdapterInfo() throws RemoteException;
    }
}
