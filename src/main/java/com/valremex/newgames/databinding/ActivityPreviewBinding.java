/*
 * Keeps one layout's views in final fields set by the constructor. getRoot returns the FrameLayout
 * at the top, and the loading overlay is held as a nested LoadingLayoutBinding.
 */
package com.valremex.newgames.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_preview, built by PreviewBindingInflater.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final AppCompatTextView appName;
  public final AppCompatButton aboutButton;
  public final AppCompatButton howToInstall;
  public final AppCompatButton rateButton;
  public final FrameLayout image;
  public final LoadingLayoutBinding loadingLayout;
  public final ConstraintLayout mainLayout;

  /**
   * Parameter names differ from the fields: buttonAbout goes to aboutButton, buttonHowToInstall to
   * howToInstall and buttonRate to rateButton. All three are AppCompatButton, so passing them out
   * of order still compiles but swaps the buttons.
   */
  public ActivityPreviewBinding(FrameLayout rootView, AppCompatTextView appName, AppCompatButton buttonAbout,
      AppCompatButton buttonHowToInstall, AppCompatButton buttonRate, FrameLayout image,
      LoadingLayoutBinding loadingLayout, ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.appName = appName;
    this.aboutButton = buttonAbout;
    this.howToInstall = buttonHowToInstall;
    this.rateButton = buttonRate;
    this.image = image;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
