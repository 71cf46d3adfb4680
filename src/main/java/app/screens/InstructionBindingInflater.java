/*
 * Inflates the activity_instruction layout and wraps its required views in an
 * ActivityInstructionBinding. It acts as a one-argument Kotlin function reference, so
 * ViewBindingActivity can invoke it with the activity's LayoutInflater. The views are looked up
 * one by one through AdHelper.findChildViewById, and the first missing one ends the lookup with a
 * NullPointerException naming its id.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valremex.newgames.databinding.ActivityInstructionBinding;
import com.valremex.newgames.databinding.LoadingLayoutBinding;
import com.valremex.newgames.hor3e.R;
import com.google.android.ads.nativetemplates.TemplateView;

import app.adutil.AdHelper;
import app.functions.OneArgFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionBindingInflater extends FunctionReferenceImpl implements OneArgFunction {
  public static final InstructionBindingInflater INSTANCE = new InstructionBindingInflater();

  public InstructionBindingInflater() {
    // Arity 1, together with the owner class, name and JVM signature, describes the referenced
    // inflate method.
    super(1, ActivityInstructionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valremex/newgames/databinding/ActivityInstructionBinding;", 0);
  }

  @Override
  public Object invoke(Object p1) {
    final LayoutInflater inflater = (LayoutInflater) p1;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // Inflated without a parent; ViewBindingActivity later sets the root as the content view.
    final View inflate = inflater.inflate(R.layout.activity_instruction, null, false);
    // bindingId is set before every lookup so that, after a break, it names the view that was
    // missing.
    int bindingId = R.id.app_name;
    final FrameLayout appName = (FrameLayout) AdHelper.findChildViewById(inflate, R.id.app_name);
    // The loop never repeats: it serves as a breakable block in which every break falls through to
    // the throw and only full success returns.
    while (true) {
      if (appName == null) {
        break;
      }
      bindingId = R.id.button_back;
      final AppCompatButton buttonBack = (AppCompatButton) AdHelper.findChildViewById(inflate, R.id.button_back);
      if (buttonBack == null) {
        break;
      }
      bindingId = R.id.button_next;
      final AppCompatButton buttonNext = (AppCompatButton) AdHelper.findChildViewById(inflate, R.id.button_next);
      if (buttonNext == null) {
        break;
      }
      bindingId = R.id.image;
      final FrameLayout image = (FrameLayout) AdHelper.findChildViewById(inflate, R.id.image);
      if (image == null) {
        break;
      }
      bindingId = R.id.loading_layout;
      final View loadingLayout;
      if ((loadingLayout = AdHelper.findChildViewById(inflate, R.id.loading_layout)) == null) {
        break;
      }

      // The loading_layout view is both the root and the field of its nested binding, and it must
      // be a FrameLayout.
      final LoadingLayoutBinding loadingLayoutBinding = new LoadingLayoutBinding((FrameLayout)loadingLayout, (FrameLayout)loadingLayout);
      bindingId = R.id.main_layout;
      final ConstraintLayout mainLayout = (ConstraintLayout) AdHelper.findChildViewById(inflate, R.id.main_layout);
      if (mainLayout == null) {
        break;
      }
      bindingId = R.id.native_loading;
      final FrameLayout nativeLoading = (FrameLayout) AdHelper.findChildViewById(inflate, R.id.native_loading);
      if (nativeLoading == null) {
        break;
      }
      bindingId = R.id.native_template;
      final TemplateView nativeTemplate = (TemplateView) AdHelper.findChildViewById(inflate, R.id.native_template);
      if (nativeTemplate == null) {
        break;
      }
      bindingId = R.id.text;
      final AppCompatTextView text = (AppCompatTextView) AdHelper.findChildViewById(inflate, R.id.text);
      if (text == null) {
        break;
      }
      // The inflated root must itself be a FrameLayout for this cast.
      return new ActivityInstructionBinding((FrameLayout) inflate, appName, buttonBack, buttonNext, image, loadingLayoutBinding, mainLayout, nativeLoading, nativeTemplate, text);
    }
    // Example: if button_next is missing, the message ends with its full resource name, in
    // package:id/button_next form.
    final String resourceName = inflate.getResources().getResourceName(bindingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
