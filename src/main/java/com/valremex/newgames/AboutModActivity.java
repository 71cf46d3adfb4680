/*
 * Shows the about screen, built through AboutModBindingInflater, and gives its back button a
 * NavClickListener bound to this activity.
 */
package com.valremex.newgames;

import android.os.Bundle;
import android.view.View;

import app.screens.NavClickListener;
import app.screens.ViewBindingActivity;

import com.valremex.newgames.databinding.ActivityAboutModBinding;

public final class AboutModActivity extends ViewBindingActivity<ActivityAboutModBinding> {
    public AboutModActivity() {
        super(AboutModBindingInflater.INSTANCE);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getBinding().buttonBack.setOnClickListener(new NavClickListener(this));
        ActivityAboutModBinding binding = this.getBinding();

        // Both the native loading frame and the main layout start hidden.
        binding.nativeLoading.setVisibility(View.GONE);
        // Nothing in this class makes either view visible again.
        binding.mainLayout.setVisibility(View.GONE);
    }
}
