/*
 * Stores rootView and loadingLayout exactly as passed so that other bindings can nest this one,
 * and getRoot returns rootView.
 */
package com.valremex.newgames.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of loading_layout, whose root is its only bound view.
 */
public final class LoadingLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout loadingLayout;

  public LoadingLayoutBinding(FrameLayout rootView, FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
