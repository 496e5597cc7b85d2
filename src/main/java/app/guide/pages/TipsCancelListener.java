package app.guide.pages;

import android.content.DialogInterface;

/**
 * Cancel handler for the tips rate dialog. The constructor argument is not kept.
 */
public class TipsCancelListener implements DialogInterface.OnClickListener {
    public TipsCancelListener(TipsRateClickListener tipsRateClickListener) {
    }

    /**
     * Nothing happens beyond the dialog's own dismissal.
     */
    public void onClick(DialogInterface dialog, int which) {
    }
}
