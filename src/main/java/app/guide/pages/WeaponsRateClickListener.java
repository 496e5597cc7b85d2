package app.guide.pages;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.game.freefire.guide.diamond.free.ArmasActivity;
import com.guide.freefire.skills.free.diamond.R;

/**
 * Click handler that builds and shows the rate prompt for the weapons screen.
 */
public class WeaponsRateClickListener implements View.OnClickListener {
    public final ArmasActivity activity;

    /**
     * The rate button listener gets this instance, so it reaches the activity field.
     */
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(R.string.rateapp);
        builder.setMessage(R.string.ratedesc);
        builder.setPositiveButton(R.string.ratebtn, new WeaponsRateButtonListener(this));
        builder.setNegativeButton(R.string.cancelbtn, new WeaponsCancelListener());
        // dialog cannot be dismissed without choosing a button
        builder.setCancelable(false);
        builder.show();

    }

    public WeaponsRateClickListener(ArmasActivity activity) {
        this.activity = activity;
    }
}
