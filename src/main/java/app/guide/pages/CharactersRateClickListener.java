package app.guide.pages;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.game.freefire.guide.diamond.free.PersonajesActivity;
import com.guide.freefire.skills.free.diamond.R;

/**
 * Click handler that builds and shows the rate prompt for the characters screen.
 */
public class CharactersRateClickListener implements View.OnClickListener {
    public final PersonajesActivity activity;

    /**
     * The rate button listener gets this instance, so it reaches the activity through the
     * activity field.
     */
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(R.string.rateapp);
        builder.setMessage(R.string.ratedesc);
        builder.setPositiveButton(R.string.ratebtn, new CharactersRateButtonListener(this));
        builder.setNegativeButton(R.string.cancelbtn, new CharactersCancelListener());
        // dialog cannot be dismissed without choosing a button
        builder.setCancelable(false);
        builder.show();
    }

    public CharactersRateClickListener(PersonajesActivity activity) {
        this.activity = activity;
    }
}
