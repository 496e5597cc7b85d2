package app.guide.pages;

import android.view.View;

import com.game.freefire.guide.diamond.free.DiamantesActivity;
import com.guide.freefire.skills.free.diamond.R;

/**
 * Click handler that builds and shows the rate prompt for the diamonds screen.
 */
public class DiamondsRateClickListener implements View.OnClickListener {
    public final DiamantesActivity activity;

    /**
     * Both button listeners get this instance, so the rate button reaches the activity field.
     */
    public void onClick(View v) {
        a.b.h.a.l.a_2 builder = new a.b.h.a.l.a_2(this.activity);
        builder.b(R.string.rateapp);
        builder.a(R.string.ratedesc);
        builder.b(R.string.ratebtn, new DiamondsRateButtonListener(DiamondsRateClickListener.this));
        builder.a(R.string.cancelbtn, new DiamondsCancelListener(DiamondsRateClickListener.this));
        // dialog cannot be dismissed without choosing a button
        builder.a_5.r = false;
        builder.b();

    }

    public DiamondsRateClickListener(DiamantesActivity activity) {
        this.activity = activity;
    }
}
