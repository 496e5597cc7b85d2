/*
 * Robolectric tests for the five section screens that the menu opens. assertPages checks that a
 * tabbed screen lists its titles in order, and that selecting each tab shows the expected fragment
 * class inside the pager. The rate tests clear or set the Valoracion flag in myprefs before
 * opening each screen. They then check that the rate button shows and shakes only when unrated,
 * and that its dialog opens the store listing, falling back to the web listing. Once rated, the
 * button must be gone.
 */
package com.game.freefire.guide.diamond.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;

import app.guide.pages.CharactersFragment1;
import app.guide.pages.CharactersFragment10;
import app.guide.pages.CharactersFragment11;
import app.guide.pages.CharactersFragment12;
import app.guide.pages.CharactersFragment13;
import app.guide.pages.CharactersFragment14;
import app.guide.pages.CharactersFragment15;
import app.guide.pages.CharactersFragment2;
import app.guide.pages.CharactersFragment3;
import app.guide.pages.CharactersFragment4;
import app.guide.pages.CharactersFragment5;
import app.guide.pages.CharactersFragment6;
import app.guide.pages.CharactersFragment7;
import app.guide.pages.CharactersFragment8;
import app.guide.pages.CharactersFragment9;
import app.guide.pages.VehiclesFragment1;
import app.guide.pages.VehiclesFragment2;
import app.guide.pages.VehiclesFragment3;
import app.guide.pages.VehiclesFragment4;
import app.guide.pages.VehiclesFragment5;
import app.guide.pages.VehiclesFragment6;
import app.guide.pages.VehiclesFragment7;
import app.guide.pages.WeaponsFragment1;
import app.guide.pages.WeaponsFragment2;
import app.guide.pages.WeaponsFragment3;
import app.guide.pages.WeaponsFragment4;
import app.guide.pages.WeaponsFragment5;
import app.guide.pages.WeaponsFragment6;
import app.guide.pages.WeaponsFragment7;

import com.guide.freefire.skills.free.diamond.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SectionScreensTest {

    /** The five section screens, in the menu's order, and their rate buttons' ids. */
    static final Class<?>[] SCREENS = ListIndexActivityTest.SCREENS;
    /**
     * RATE_BUTTONS[i] belongs to SCREENS[i]; the ids are not in numeric order, so the first screen
     * uses floatingActionButton4.
     */
    static final int[] RATE_BUTTONS = {R.id.floatingActionButton4, R.id.floatingActionButton,
        R.id.floatingActionButton2, R.id.floatingActionButton3, R.id.floatingActionButton5};

    @SuppressWarnings("unchecked")
    static Activity open(Class<?> screen) {
        // The unchecked cast lets one helper build any screen; setup() brings it to a resumed,
        // visible state.
        return Robolectric.buildActivity((Class<Activity>) screen).setup().get();
    }

    /** Checks the tab titles in order, then that selecting each tab shows that page. */
    static void assertPages(Class<?> screen, int tabsId, int pagerId, String[] titles,
                            Class<?>[] pages) {
        Activity activity = open(screen);
        assertTrue(activity.findViewById(R.id.adView).isShown());
        TabLayout tabs = activity.findViewById(tabsId);
        ViewPager pager = activity.findViewById(pagerId);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // Going from the last tab down makes every select move the pager. Page 0 is current after
        // setup, so selecting it first would prove nothing.
        for (int i = titles.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            // Idling lets the tab's page change and the fragment attachment finish before the
            // pager is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            android.support.v4.app.Fragment page =
                ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertSame(pages[i], page.getClass());
            // The page's root view must sit directly in the pager, as it does for fragments a
            // FragmentPagerAdapter adds.
            assertSame(pager, page.getView().getParent());
        }
    }

    @Test
    public void weaponsScreenHasSevenWeaponPages() {
        assertPages(ArmasActivity.class, R.id.tabLayout, R.id.viewPager,
            new String[] {"AN94", "M4A1", "M14", "AK", "SCAR", "GROZA", "FAMAS"},
            new Class<?>[] {WeaponsFragment1.class, WeaponsFragment2.class, WeaponsFragment3.class,
                WeaponsFragment4.class, WeaponsFragment5.class, WeaponsFragment6.class,
                WeaponsFragment7.class});
    }

    @Test
    public void charactersScreenHasFifteenCharacterPages() {
        // The titles map to the fifteen fragment classes in order, so tab 0, Hayato, must show
        // CharactersFragment1.
        assertPages(PersonajesActivity.class, R.id.tabLayout2, R.id.viewPager2,
            new String[] {"Hayato", "Moco", "Wukong", "Antonio", "Andrew", "Kelly", "Olivia", "Ford",
                "Nikita", "Misha", "Maxim", "Kla", "Paloma", "Miguel", "Caroline"},
            new Class<?>[] {CharactersFragment1.class, CharactersFragment2.class,
                CharactersFragment3.class, CharactersFragment4.class, CharactersFragment5.class,
                CharactersFragment6.class, CharactersFragment7.class, CharactersFragment8.class,
                CharactersFragment9.class, CharactersFragment10.class, CharactersFragment11.class,
                CharactersFragment12.class, CharactersFragment13.class, CharactersFragment14.class,
                CharactersFragment15.class});
    }

    @Test
    public void vehiclesScreenHasSevenVehiclePages() {
        Context context = RuntimeEnvironment.getApplication();
        // Some vehicle titles come from string resources and others are literal, so the expected
        // list mixes both.
        assertPages(VehiculosActivity.class, R.id.tabLayout3, R.id.viewPager3,
            new String[] {context.getString(R.string.cochedep), "Monster Truck",
                context.getString(R.string.moto), context.getString(R.string.anfibio),
                context.getString(R.string.jeepmil), "Tuk Tuk", context.getString(R.string.camionet)},
            new Class<?>[] {VehiclesFragment1.class, VehiclesFragment2.class,
                VehiclesFragment3.class, VehiclesFragment4.class, VehiclesFragment5.class,
                VehiclesFragment6.class, VehiclesFragment7.class});
    }

    static Animation shake(Activity activity) throws Exception {
        // Reads the public shakeAnimation field by reflection; getField throws if the field is
        // private or missing.
        return (Animation) activity.getClass().getField("shakeAnimation").get(activity);
    }

    /** Opens the screen unrated and clicks its rate button, which must be shown and shaking. */
    static AlertDialog rateDialog(int screen) throws Exception {
        // Clearing removes the rated flag, so the screen opens unrated; commit writes at once,
        // before the activity reads the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .edit().clear().commit();
        Activity activity = open(SCREENS[screen]);
        assertTrue(activity.findViewById(R.id.adView).isShown());
        View rate = activity.findViewById(RATE_BUTTONS[screen]);
        assertEquals(View.VISIBLE, rate.getVisibility());
        // The shake must last 200 ms and must already have started when an unrated screen opens.
        assertEquals(200, shake(activity).getDuration());
        assertTrue(shake(activity).hasStarted());
        rate.performClick();
        // The cast requires the rate dialog to be a support AlertDialog, unlike the menu's back
        // dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    static Intent click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rateButtonOpensTheStoreListingOrClosesOnCancel() throws Exception {
        // Each screen gets two fresh dialogs, one per button, since a clicked dialog is dismissed.
        for (int i = 0; i < SCREENS.length; i++) {
            Intent store = click(rateDialog(i), DialogInterface.BUTTON_POSITIVE);
            assertEquals(Uri.parse("market://details?id=com.guide.freefire.skills.free.diamond"),
                store.getData());
            // Negative dismisses the dialog without starting anything.
            assertNull(click(rateDialog(i), DialogInterface.BUTTON_NEGATIVE));
        }
    }

    @Test
    public void rateButtonFallsBackToTheWebListingWithoutAStore() throws Exception {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(
            "http://play.google.com/store/apps/details?id=com.guide.freefire.skills.free.diamond"));
        // Only the web listing resolves, to this browser entry; no store app is registered.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .addResolveInfoForIntent(web, browser);
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market intent then fails, and the screen must start the
        // web URI instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < SCREENS.length; i++) {
            assertEquals(web.getData(),
                click(rateDialog(i), DialogInterface.BUTTON_POSITIVE).getData());
        }
    }

    @Test
    public void rateButtonIsHiddenOnceRated() throws Exception {
        // Valoracion set to true marks the app as rated before any screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .edit().putBoolean("Valoracion", true).commit();
        for (int i = 0; i < SCREENS.length; i++) {
            Activity activity = open(SCREENS[i]);
            // Rated screens take the button out of the layout with GONE and never start the shake.
            assertEquals(View.GONE, activity.findViewById(RATE_BUTTONS[i]).getVisibility());
            assertFalse(shake(activity).hasStarted());
        }
    }
}
