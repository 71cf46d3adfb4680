// Stand-in for the ads SDK's view handler; the implementer supplies the behaviour.
package callback;

import android.view.View;

public interface ViewHandler {
    void bindView(View view);
}
