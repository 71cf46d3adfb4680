/*
 * Third instruction screen: it sets the third step text and, through createIntent, supplies an
 * Intent for Step4Activity to the base InstructionActivity.
 */
package com.valremex.newgames;

import android.content.Intent;
import android.os.Bundle;

import com.valremex.newgames.hor3e.R;

import app.screens.InstructionActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.functions.NoArgFunction;

public final class Step3Activity extends InstructionActivity {
    public final Lazy nextIntent;

    public Step3Activity() {
        // Lazy, so the Intent is created on the first createIntent call and the same instance is
        // returned after that.
        this.nextIntent = LazyKt.lazy(new Step3Activity.NextIntent());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getBinding().text.setText(this.getString(R.string.text_3));
    }

    @Override
    public Intent createIntent() {
        Intent intent = (Intent) this.nextIntent.getValue();
        return intent;
    }

    private final class NextIntent extends Lambda implements NoArgFunction {
        NextIntent() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Needs the outer activity as its context, which is why NextIntent is an inner class
            // rather than a static one.
            return new Intent(Step3Activity.this, Step4Activity.class);
        }
    }
}
