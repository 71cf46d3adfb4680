/*
 * First instruction screen: it shows the first step text, opens an InfoDialog over it, and gives
 * the base InstructionActivity an Intent for Step2Activity through createIntent.
 */
package com.valremex.newgames;

import android.content.Intent;
import android.os.Bundle;

import com.valremex.newgames.hor3e.R;

import app.screens.InstructionActivity;
import app.screens.PreviewHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import dialogs.InfoDialog;

import kotlin.Lazy;

import app.functions.NoArgFunction;

public final class Step1Activity extends InstructionActivity {
    public final Lazy nextIntent;

    public Step1Activity() {
        // The Intent is built only on first use of nextIntent, and the same object is returned
        // afterwards.
        this.nextIntent = LazyKt.lazy(new Step1Activity.NextIntent());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getBinding().text.setText(this.getString(R.string.text_1));
        InfoDialog.Builder builder = new InfoDialog.Builder(this);
        // The dialog is shown on every onCreate, including when a configuration change recreates
        // the activity.
        builder.title = 2;
        builder.onDismissListener = PreviewHolder.INSTANCE;
        (new InfoDialog(this, builder)).show();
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
            return new Intent(Step1Activity.this, Step2Activity.class);
        }
    }
}
