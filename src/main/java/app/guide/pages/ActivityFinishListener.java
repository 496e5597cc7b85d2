/*
 * Dialog button handler that finishes the activity it was given on any button press, since the
 * which argument is never read.
 */
package app.guide.pages;

import android.content.DialogInterface;

import com.game.freefire.guide.diamond.free.ListIndexActivity;

public class ActivityFinishListener implements DialogInterface.OnClickListener {

    public final ListIndexActivity activity;

    public ActivityFinishListener(ListIndexActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
