package app.guide.pages;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Rate-dialog button handler that opens the store listing for the package of the activity held by
 * the click listener, and stores "Valoracion" so the rate button stays hidden.
 */
public class DiamondsRateButtonListener implements DialogInterface.OnClickListener {
    public final DiamondsRateClickListener rateClickListener;

    public DiamondsRateButtonListener(DiamondsRateClickListener rateClickListener) {
        this.rateClickListener = rateClickListener;
    }

    /**
     * The market scheme goes to an installed store app. If none resolves it, the same package id
     * is sent as an http store page.
     */
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.rateClickListener.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + this.rateClickListener.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the web page instead
            this.rateClickListener.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" +
                            this.rateClickListener.activity.getPackageName())));
        }
        // Rated: the screens hide their rate button from now on
        this.rateClickListener.activity.pref.edit().putBoolean("Valoracion", true).commit();
    }
}
