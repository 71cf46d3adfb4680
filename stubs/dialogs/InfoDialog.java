// Stand-in for the info dialog library: a plain AlertDialog titled with the builder's title value.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import callbacks.CallbackHost;

public class InfoDialog {
  private final AlertDialog dialog;

  public InfoDialog(Context context, Builder builder) {
    dialog = new AlertDialog.Builder(context)
        .setTitle(String.valueOf(builder.title))
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener(builder.onDismissListener)
        .create();
  }

  public void show() {
    dialog.show();
  }

  public static class Builder {
    public int title;
    public CallbackHost.Group.Callback onDismissListener;

    public Builder(Context context) {
    }
  }
}
