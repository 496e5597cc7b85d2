package app.guide.pages;

import android.content.DialogInterface;

/**
 * Cancel handler for the characters rate dialog. The constructor argument is not kept.
 */
public class CharactersCancelListener implements DialogInterface.OnClickListener {
    public CharactersCancelListener(CharactersRateClickListener charactersRateClickListener) {
    }

    /**
     * Nothing happens here beyond the dialog's own dismissal on a button press.
     */
    public void onClick(DialogInterface dialog, int which) {
    }
}
