/*
 * Robolectric tests for the menu screen, each starting it through launch(). They check that the
 * list shows five section rows with their texts and backgrounds. They check that tapping a row
 * opens the matching section, either at once or after a loaded interstitial closes. They also
 * check that back opens a three-button dialog. ADS and SCREENS share indexes with the list rows,
 * so position i pairs an ad field with the activity that row leads to; SectionScreensTest reuses
 * SCREENS.
 */
package com.game.freefire.guide.diamond.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.guide.freefire.skills.free.diamond.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ListIndexActivityTest {

    /** Section fields of ListIndexActivity, in the list's order, with the screen each opens. */
    static final String[] ADS = {"tipsAd", "weaponsAd", "charactersAd", "diamondsAd", "vehiclesAd"};
    /**
     * Index i here must match index i in ADS and row i of the list; both tap tests rely on that
     * pairing.
     */
    static final Class<?>[] SCREENS = {TipsTricksActivity.class, ArmasActivity.class,
        PersonajesActivity.class, DiamantesActivity.class, VehiculosActivity.class};

    /** Starts the app as the launcher does, from the manifest's launcher intent. */
    static ListIndexActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives create, start, resume and visible, so the list adapter and the ad
        // listeners exist before any check runs.
        return (ListIndexActivity) Robolectric.buildActivity(ListIndexActivity.class, intent)
            .setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent tapRow(ListIndexActivity activity, int position) {
        ListView list = activity.findViewById(R.id.guidelist);
        // performItemClick calls the list's item click listener directly, with no row view; the
        // position also serves as the row id.
        list.performItemClick(null, position, position);
        // getNextStartedActivity pops the oldest intent not yet read, or returns null when nothing
        // was started, so each tap is checked on its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheFiveSectionsInOrder() {
        ListIndexActivity activity = launch();
        ListView list = activity.findViewById(R.id.guidelist);
        // isShown is true only when the banner and every ancestor are visible and attached.
        assertTrue(activity.findViewById(R.id.adView).isShown());
        // Each row holds the title, description and action string ids, then the background
        // drawable, in list order.
        int[][] expected = {
            {R.string.tipstricks, R.string.ttdesc, R.string.seett, R.drawable.tips_gradiient},
            {R.string.weapons, R.string.weapdescrip, R.string.seewea, R.drawable.weapons_gradient},
            {R.string.characters, R.string.chardesc, R.string.seechar, R.drawable.character_gradient},
            {R.string.diamonds, R.string.diamondes, R.string.seedia, R.drawable.diamond_gradient},
            {R.string.vehicles, R.string.vehidesc, R.string.seevehi, R.drawable.vehicle_gradient}};
        assertEquals(5, list.getCount());
        for (int i = 0; i < 5; i++) {
            // A null convertView makes the adapter build a fresh row, so no recycled view can hide
            // a wrong binding.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.getString(expected[i][0]), text(row, R.id.TituloTruco));
            assertEquals(activity.getString(expected[i][1]), text(row, R.id.DescripcionTruco));
            assertEquals(activity.getString(expected[i][2]), text(row, R.id.AccionTruco));
            // The shadow records which drawable resource built the background, so resource ids are
            // compared rather than drawables.
            assertEquals(expected[i][3], shadowOf(row.findViewById(R.id.vista).getBackground())
                .getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowOpensItsSectionWhenNoAdHasLoaded() {
        ListIndexActivity activity = launch();
        for (int i = 0; i < 5; i++) {
            // The InterstitialAd class here never reports loaded, so each tap must start its
            // section at once; for example, row 2 opens PersonajesActivity.
            assertEquals(SCREENS[i].getName(), tapRow(activity, i).getComponent().getClassName());
        }
    }

    @Test
    public void aLoadedAdIsShownFirstAndItsClosingReloadsItAndOpensTheSection() throws Exception {
        ListIndexActivity activity = launch();
        for (int i = 0; i < 5; i++) {
            // getField sees only public fields, so each ad field must stay public for this test.
            Field field = ListIndexActivity.class.getField(ADS[i]);
            InterstitialAd registered = (InterstitialAd) field.get(activity);
            // calls[0] counts show() and calls[1] counts loadAd(); an array lets the anonymous
            // class update counters through a captured final reference.
            int[] calls = new int[2];
            field.set(activity, new InterstitialAd(activity) {
                @Override public boolean isLoaded() { return true; }
                @Override public void show() { calls[0]++; }
                @Override public void loadAd(AdRequest request) { calls[1]++; }
            });
            // A null intent shows that the tap started nothing and left opening the section to the
            // ad's close.
            assertNull(tapRow(activity, i));
            assertEquals(1, calls[0]);

            // The ad closes: the listener that onCreate registered takes over.
            registered.show();
            assertEquals(1, calls[1]);
            assertEquals(SCREENS[i].getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    static AlertDialog pressBack(ListIndexActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted, such as dismissing the dialog or
        // starting an activity, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeLeaving() {
        ListIndexActivity activity = launch();
        AlertDialog dialog = pressBack(activity);
        assertEquals(R.drawable.dialog_alert, shadowOf(dialog).getIconId());
        // Negative only closes the dialog; the activity keeps running.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Neutral opens the store listing built from the package name and does not leave.
        click(pressBack(activity), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
            shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(activity.isFinishing());

        // Only positive finishes the activity.
        click(pressBack(activity), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
