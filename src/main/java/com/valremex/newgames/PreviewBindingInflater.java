/*
 * Builds an ActivityPreviewBinding from a LayoutInflater, as one shared one-argument function that
 * PreviewActivity passes to its base class. It inflates the preview layout without a parent and
 * looks up seven required views in a fixed order, nesting each lookup inside the previous one's
 * success. The loading frame is wrapped in its own LoadingLayoutBinding before the main layout is
 * checked. If any view is missing, an exception names the first absent one instead of returning a
 * partial binding.
 */
package com.valremex.newgames;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valremex.newgames.hor3e.R;

import app.adutil.AdHelper;

import app.functions.OneArgFunction;

import com.valremex.newgames.databinding.ActivityPreviewBinding;
import com.valremex.newgames.databinding.LoadingLayoutBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewBindingInflater extends FunctionReferenceImpl implements OneArgFunction {
    public static final PreviewBindingInflater INSTANCE = new PreviewBindingInflater();

    public PreviewBindingInflater() {
        // Describes this object as a reference to ActivityPreviewBinding's static inflate method
        // taking a LayoutInflater.
        super(1, ActivityPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valremex/newgames/databinding/ActivityPreviewBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.activity_preview, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.app_name;
        AppCompatTextView appName = (AppCompatTextView) AdHelper.findChildViewById(root, R.id.app_name);
        if (appName != null) {
            // id is set before each lookup, so a failure reports the right view. For example, if
            // button_rate is null, id is R.id.button_rate and the exception message ends with that
            // resource's name.
            id = R.id.button_about;
            AppCompatButton buttonAbout = (AppCompatButton) AdHelper.findChildViewById(root, R.id.button_about);
            if (buttonAbout != null) {
                id = R.id.button_how_to_install;
                AppCompatButton buttonHowToInstall = (AppCompatButton) AdHelper.findChildViewById(root, R.id.button_how_to_install);
                if (buttonHowToInstall != null) {
                    id = R.id.button_rate;
                    AppCompatButton buttonRate = (AppCompatButton) AdHelper.findChildViewById(root, R.id.button_rate);
                    if (buttonRate != null) {
                        id = R.id.image;
                        FrameLayout image = (FrameLayout) AdHelper.findChildViewById(root, R.id.image);
                        if (image != null) {
                            id = R.id.loading_layout;
                            // Kept as a plain View until the null check, then cast to FrameLayout.
                            View loadingView = AdHelper.findChildViewById(root, R.id.loading_layout);
                            if (loadingView != null) {
                                FrameLayout loadingFrame = (FrameLayout) loadingView;
                                // The same frame is passed for both constructor arguments of the
                                // nested binding.
                                LoadingLayoutBinding loadingBinding = new LoadingLayoutBinding(loadingFrame, loadingFrame);
                                id = R.id.main_layout;
                                ConstraintLayout mainLayout = (ConstraintLayout) AdHelper.findChildViewById(root, R.id.main_layout);
                                if (mainLayout != null) {
                                    // The layout root must be a FrameLayout, or this cast throws
                                    // ClassCastException.
                                    return new ActivityPreviewBinding((FrameLayout) root, appName, buttonAbout, buttonHowToInstall, buttonRate, image, loadingBinding, mainLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
