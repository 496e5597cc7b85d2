package app.guide.pages;

import android.content.DialogInterface;

/**
 * Cancel handler for the tips rate dialog.
 */
public class TipsCancelListener implements DialogInterface.OnClickListener {
    /**
     * Nothing happens beyond the dialog's own dismissal.
     */
    public void onClick(DialogInterface dialog, int which) {
    }
}
