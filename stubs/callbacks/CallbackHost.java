// Stand-in for the dialog library's callback holder: a group's callback hears the dialog's dismissal.
package callbacks;

import android.content.DialogInterface;

public interface CallbackHost {
  interface Group {
    interface Callback extends DialogInterface.OnDismissListener {
      @Override
      default void onDismiss(DialogInterface dialog) {
      }
    }
  }
}
