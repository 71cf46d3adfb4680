/*
 * Click handler whose action is fixed by the constructor used. From AboutModActivity it navigates
 * back, from InstructionActivity it starts the subclass's createIntent, and from PreviewActivity
 * it opens AboutModActivity. The target is stored as Object and cast in onClick according to mode,
 * so mode and target stay consistent only through these constructors.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.valremex.newgames.AboutModActivity;
import com.valremex.newgames.PreviewActivity;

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
    switch (mode) {
    case 0:
      ((AboutModActivity) target).getOnBackPressedDispatcher().onBackPressed();
      break;
    case 1:
        InstructionActivity instruction = (InstructionActivity) target;
        instruction.startActivity(instruction.createIntent());
        break;
    default:
      PreviewActivity preview = (PreviewActivity) target;
      preview.startActivity(new Intent(preview, AboutModActivity.class));
      break;
    }
  }
}
