package app.screens;

import android.content.Intent;
import android.view.View;

import com.valremex.newgames.AboutModActivity;
import com.valremex.newgames.PreviewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a click to one of three actions chosen by which constructor built the listener; mode and
 * target are fixed at construction and must agree.
 */
public final class NavClickListener implements View.OnClickListener {
  public final int mode;
  public final Object target;

  public NavClickListener(PreviewActivity target) {
    super();
    this.mode = 2;
    this.target = target;
  }

  public NavClickListener(InstructionActivity target) {
    super();
    this.mode = 1;
    this.target = target;
  }

  public NavClickListener(AboutModActivity target) {
    super();
    this.mode = 0;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // The default branch covers mode 2, so any mode other than 0 or 1 casts the target to
    // PreviewActivity.
    switch (mode) {
    case 0:
      AboutModActivity this$0 = (AboutModActivity)target;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getOnBackPressedDispatcher().onBackPressed();
      break;
    case 1:
        InstructionActivity this$2 = (InstructionActivity) target;
        Intrinsics.checkNotNullParameter(this$2, "this$0");
        // The subclass decides the next screen through createIntent.
        this$2.startActivity(this$2.createIntent());
        break;
    default:
      PreviewActivity this$1 = (PreviewActivity)target;
      Intrinsics.checkNotNullParameter(this$1, "this$0");
      this$1.startActivity(new Intent(this$1, AboutModActivity.class));
      break;
    }
  }
}
