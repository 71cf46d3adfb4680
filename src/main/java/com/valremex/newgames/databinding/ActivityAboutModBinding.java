/*
 * Holds the views of one inflated layout as final fields, so callers reach them directly instead
 * of searching the hierarchy. The constructor stores each view as passed, and getRoot hands back
 * the ScrollView at the top of the layout.
 */
package com.valremex.newgames.databinding;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of activity_about_mod, built by AboutModBindingInflater.
 */
public final class ActivityAboutModBinding implements ViewBinding {
  public final ScrollView rootView;
  public final AppCompatTextView appName;
  public final AppCompatButton buttonBack;
  public final ConstraintLayout mainLayout;
  public final FrameLayout nativeLoading;
  public final TemplateView nativeTemplate;
  public final AppCompatTextView text;

  /**
   * No argument is checked. A null passed here only shows up later, as a NullPointerException
   * where that field is used.
   */
  public ActivityAboutModBinding(ScrollView rootView, AppCompatTextView appName, AppCompatButton buttonBack,
      ConstraintLayout mainLayout, FrameLayout nativeLoading, TemplateView nativeTemplate, AppCompatTextView text) {
    this.rootView = rootView;
    this.appName = appName;
    this.buttonBack = buttonBack;
    this.mainLayout = mainLayout;
    this.nativeLoading = nativeLoading;
    this.nativeTemplate = nativeTemplate;
    this.text = text;
  }

  /**
   * The return type narrows ViewBinding's View to ScrollView, so callers can scroll the root
   * without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
