package app.screens;

import android.content.Intent;
import android.view.View;

import com.valremex.newgames.DownloadActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 1 opens the save dialog for the mod file; mode 0 goes back from an instruction screen.
 */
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
      DownloadActivity this$0 = (DownloadActivity)target;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intent intent1 = new Intent(Intent.ACTION_CREATE_DOCUMENT);
      intent1.addCategory(Intent.CATEGORY_OPENABLE);
      intent1.setType("application/zip");
      intent1.putExtra(Intent.EXTRA_TITLE, this$0.modFilename);
      // Request code 1111 must match the one DownloadActivity checks in its result handling.
      this$0.startActivityForResult(intent1, 1111);
      break;
    default:
    	InstructionActivity this$1 = (InstructionActivity)target;
      	Intrinsics.checkNotNullParameter(this$1, "this$0");
      	this$1.getOnBackPressedDispatcher().onBackPressed();
    }
  }
}
