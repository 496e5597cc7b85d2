package app.guide.pages;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.game.freefire.guide.diamond.free.VehiculosActivity;
import com.guide.freefire.skills.free.diamond.R;

/**
 * Click handler that builds and shows the rate prompt for the vehicles screen.
 */
public class VehiclesRateClickListener implements View.OnClickListener {
    public final VehiculosActivity activity;

    /**
     * The rate button listener gets this instance, so it reaches the activity through the
     * activity field.
     */
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(R.string.rateapp);
        builder.setMessage(R.string.ratedesc);
        builder.setPositiveButton(R.string.ratebtn, new VehiclesRateButtonListener(this));
        builder.setNegativeButton(R.string.cancelbtn, new VehiclesCancelListener());
        // dialog cannot be dismissed without choosing a button
        builder.setCancelable(false);
        builder.show();

    }

    public VehiclesRateClickListener(VehiculosActivity activity) {
        this.activity = activity;
    }
}
