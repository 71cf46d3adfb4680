/*
 * Abstract instruction screen whose layout comes from InstructionBindingInflater through
 * ViewBindingActivity. super.onCreate inflates the binding and sets it as content before the views
 * are wired. The back button then triggers back navigation, and the next button starts the
 * subclass's createIntent. The native ad views are hidden, and onLoadingFinished hides the loading
 * overlay and enables the main layout.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valremex.newgames.databinding.ActivityInstructionBinding;
import com.valremex.newgames.hor3e.R;

public abstract class InstructionActivity extends ViewBindingActivity<ActivityInstructionBinding> {

  public static final int START_INDEX = 0;
  public String modFilename;

  public InstructionActivity() {
    super(InstructionBindingInflater.INSTANCE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read once the activity is attached: resources are not reachable from the constructor.
    modFilename = getString(R.string.modFilename);

    getBinding().buttonBack.setOnClickListener(new DownloadClickListener(this));
    getBinding().buttonNext.setOnClickListener(new NavClickListener(this));
    getBinding().nativeTemplate.setVisibility(View.GONE);
    getBinding().nativeLoading.setVisibility(View.GONE);
  }

  public abstract Intent createIntent();

  public final void onLoadingFinished() {
    getBinding().loadingLayout.loadingLayout.setVisibility(View.GONE);
    getBinding().mainLayout.setEnabled(true);
  }
}
