// Stand-in for the ads SDK's internal mediation adapter shower; the implementer supplies the behaviour.
package internal;

import android.content.Context;

public interface AdapterShower {
    void show(boolean immersive, Context context, ShowCallback callback) throws AdapterException;
}
