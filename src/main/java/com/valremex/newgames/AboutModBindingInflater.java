/*
 * Builds an ActivityAboutModBinding from a LayoutInflater, as one shared one-argument function
 * that the about activity hands to its base class. It inflates the about layout without a parent,
 * then looks up six required child views one at a time, each lookup nested inside the previous
 * one's success. The first view found missing ends the chain. An exception naming that view's
 * resource is then thrown instead of returning a partial binding.
 */
package com.valremex.newgames;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valremex.newgames.hor3e.R;
import com.google.android.ads.nativetemplates.TemplateView;

import app.adutil.AdHelper;

import app.functions.OneArgFunction;

import com.valremex.newgames.databinding.ActivityAboutModBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AboutModBindingInflater extends FunctionReferenceImpl implements OneArgFunction {
    public static final AboutModBindingInflater INSTANCE = new AboutModBindingInflater();

    public AboutModBindingInflater() {
        // Arity 1 plus the owner class, method name and JVM signature describe this object as a
        // reference to the binding's static inflate method.
        super(1, ActivityAboutModBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/valremex/newgames/databinding/ActivityAboutModBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.activity_about_mod, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.app_name;
        AppCompatTextView appName = (AppCompatTextView) AdHelper.findChildViewById(root, R.id.app_name);
        if (appName != null) {
            // id is updated before each lookup, so on failure it still names the view that came
            // back null. For example, if main_layout is null, id stays R.id.main_layout and the
            // message ends with that resource's name.
            id = R.id.button_back;
            AppCompatButton buttonBack = (AppCompatButton) AdHelper.findChildViewById(root, R.id.button_back);
            if (buttonBack != null) {
                id = R.id.main_layout;
                ConstraintLayout mainLayout = (ConstraintLayout) AdHelper.findChildViewById(root, R.id.main_layout);
                if (mainLayout != null) {
                    id = R.id.native_loading;
                    FrameLayout nativeLoading = (FrameLayout) AdHelper.findChildViewById(root, R.id.native_loading);
                    if (nativeLoading != null) {
                        id = R.id.native_template;
                        TemplateView nativeTemplate = (TemplateView) AdHelper.findChildViewById(root, R.id.native_template);
                        if (nativeTemplate != null) {
                            id = R.id.text;
                            AppCompatTextView text = (AppCompatTextView) AdHelper.findChildViewById(root, R.id.text);
                            if (text != null) {
                                // The layout root must be a ScrollView, or this cast throws
                                // ClassCastException.
                                return new ActivityAboutModBinding((ScrollView) root, appName, buttonBack, mainLayout, nativeLoading, nativeTemplate, text);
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
