package com.valremex.newgames;

import android.os.Bundle;

import app.screens.NavClickListener;
import app.screens.ViewBindingActivity;

import com.valremex.newgames.databinding.ActivityAboutModBinding;

/**
 * Screen whose back button navigates through NavClickListener; its binding comes from
 * AboutModBindingInflater.
 */
public final class AboutModActivity extends ViewBindingActivity<ActivityAboutModBinding> {
    public static final int defaultFlags;

    public AboutModActivity() {
        super(AboutModBindingInflater.INSTANCE);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivityAboutModBinding) this.getBinding()).buttonBack.setOnClickListener(new NavClickListener(this));
        ActivityAboutModBinding binding = (ActivityAboutModBinding) this.getBinding();

        // 8 is View.GONE, so both the native loading frame and the main layout start hidden.
        binding.nativeLoading.setVisibility(8);
        binding.mainLayout.setVisibility(8);
    }

    static {
        defaultFlags = 0;
    }
}
