package app.guide.pages;

import android.content.DialogInterface;

/**
 * Cancel handler for the vehicles rate dialog.
 */
public class VehiclesCancelListener implements DialogInterface.OnClickListener {
    /**
     * Nothing happens here beyond the dialog's own dismissal on a button press.
     */
    public void onClick(DialogInterface dialog, int which) {
    }
}
