/*
 * Click handler whose action is fixed by the constructor used. For a DownloadActivity it opens the
 * system save-document picker for a zip named after the activity's modFilename, and for an
 * InstructionActivity it performs back navigation.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.valremex.newgames.DownloadActivity;

public final class DownloadClickListener implements View.OnClickListener {
  public final int mode;
  public final Object target;

  public DownloadClickListener(DownloadActivity _target) {
    mode = 1;
    target = _target;
  }

  public DownloadClickListener(InstructionActivity _target) {
    mode = 0;
    target = _target;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
    case 1:
      DownloadActivity activity = (DownloadActivity) target;
      Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      intent.setType("application/zip");
      intent.putExtra(Intent.EXTRA_TITLE, activity.modFilename);
      // The picker's result returns to this activity under request code 1111.
      activity.startActivityForResult(intent, 1111);
      break;
    default:
      ((InstructionActivity) target).getOnBackPressedDispatcher().onBackPressed();
    }
  }
}
