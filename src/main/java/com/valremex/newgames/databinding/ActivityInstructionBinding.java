/*
 * Gathers one layout's views into final fields, which the constructor fills once and getRoot
 * exposes through the FrameLayout at the top. The loading overlay arrives as its own
 * LoadingLayoutBinding rather than as a view, so its views are reached through that nested object.
 */
package com.valremex.newgames.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of activity_instruction, shared by the instruction steps and the download screen.
 */
public final class ActivityInstructionBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Typed as a FrameLayout here, not as a text view as in the other bindings, so code cannot set
   * text on it directly.
   */
  public final FrameLayout appName;
  public final AppCompatButton buttonBack;
  public final AppCompatButton buttonNext;
  public final FrameLayout image;
  /**
   * A nested binding, so the overlay view itself is loadingLayout.getRoot() or its loadingLayout
   * field.
   */
  public final LoadingLayoutBinding loadingLayout;
  public final ConstraintLayout mainLayout;
  public final FrameLayout nativeLoading;
  public final TemplateView nativeTemplate;
  public final AppCompatTextView text;

  /**
   * Arguments must come in the declared order. Back and next are both AppCompatButton, so swapping
   * them still compiles but wires the wrong button.
   */
  public ActivityInstructionBinding(FrameLayout rootView, FrameLayout appName, AppCompatButton buttonBack,
      AppCompatButton buttonNext, FrameLayout image, LoadingLayoutBinding loadingLayout, ConstraintLayout mainLayout,
      FrameLayout nativeLoading, TemplateView nativeTemplate, AppCompatTextView text) {
    this.rootView = rootView;
    this.appName = appName;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.image = image;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.nativeLoading = nativeLoading;
    this.nativeTemplate = nativeTemplate;
    this.text = text;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
