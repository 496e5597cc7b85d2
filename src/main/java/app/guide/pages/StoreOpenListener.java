/*
 * Dialog button handler that opens the store listing for the held activity's package, first
 * through the market scheme and, when nothing handles that, through the web page.
 */
package app.guide.pages;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.game.freefire.guide.diamond.free.ListIndexActivity;

public class StoreOpenListener implements DialogInterface.OnClickListener {

    public final ListIndexActivity activity;

    public StoreOpenListener(ListIndexActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Without an app that handles market links, startActivity throws
        // ActivityNotFoundException, which sends control to the web fallback below.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the web page instead
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" +
                            activity.getPackageName())));
        }
    }

}
