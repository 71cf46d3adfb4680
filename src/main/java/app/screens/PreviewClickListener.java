/*
 * Click handler for PreviewActivity, chosen by a caller-supplied mode. Mode 0 opens Step1Activity,
 * and any other value opens this app's store listing, first through a market URI and, if no app
 * handles that, through the web page.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valremex.newgames.PreviewActivity;
import com.valremex.newgames.Step1Activity;

public final class PreviewClickListener implements View.OnClickListener {
  public final int mode;
  public final PreviewActivity activity;

  public PreviewClickListener(final PreviewActivity activity, final int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.mode) {
      case 0: {
        activity.startActivity(new Intent(activity, Step1Activity.class));
        break;
      }
      default: {
        // This is the app's own package name, so the listing opened is for this app.
        String packageName = activity.getPackageName();
        try {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
          // No store app installed: fall back to the web page.
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        break;
      }
    }
  }
}
