package app.guide.pages;

import android.content.DialogInterface;

/**
 * Cancel handler for the weapons rate dialog. The constructor argument is not kept.
 */
public class WeaponsCancelListener implements DialogInterface.OnClickListener {
    public WeaponsCancelListener(WeaponsRateClickListener weaponsRateClickListener) {
    }

    /**
     * Nothing happens here beyond the dialog's own dismissal on a button press.
     */
    public void onClick(DialogInterface dialog, int which) {
    }
}
