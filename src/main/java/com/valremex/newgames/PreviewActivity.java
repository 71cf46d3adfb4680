/*
 * Preview screen that attaches click listeners to its how-to-install, about and rate buttons.
 */
package com.valremex.newgames;

import android.os.Bundle;

import app.screens.NavClickListener;
import app.screens.PreviewClickListener;
import app.screens.ViewBindingActivity;

import com.valremex.newgames.databinding.ActivityPreviewBinding;

public final class PreviewActivity extends ViewBindingActivity<ActivityPreviewBinding> {
    public PreviewActivity() {
        super(PreviewBindingInflater.INSTANCE);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One PreviewClickListener class serves two buttons; the int argument, 0 here and 1 for
        // rate, tells the instances apart.
        this.getBinding().howToInstall.setOnClickListener(new PreviewClickListener(this, 0));
        this.getBinding().aboutButton.setOnClickListener(new NavClickListener(this));
        this.getBinding().rateButton.setOnClickListener(new PreviewClickListener(this, 1));
    }
}
