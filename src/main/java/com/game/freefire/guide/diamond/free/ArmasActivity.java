/*
 * Shows a pager of seven weapon pages under tabs, with a banner ad and a floating button. onCreate
 * loads the layout, starts the Mobile Ads SDK and requests the banner, then opens the shared
 * preferences. It calls setupViewPager to fill a WeaponsPagerAdapter with fragment and title pairs
 * in tab order, and only then links the TabLayout to the pager. The "Valoracion" flag decides
 * whether the floating button is hidden, or shaken and given a click listener that receives this
 * activity.
 */
package com.game.freefire.guide.diamond.free;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.guide.pages.WeaponsFragment1;
import app.guide.pages.WeaponsFragment2;
import app.guide.pages.WeaponsFragment3;
import app.guide.pages.WeaponsFragment4;
import app.guide.pages.WeaponsFragment5;
import app.guide.pages.WeaponsFragment6;
import app.guide.pages.WeaponsFragment7;
import app.guide.pages.WeaponsRateClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.guide.freefire.skills.free.diamond.R;

import java.util.ArrayList;
import java.util.List;

public class ArmasActivity extends AppCompatActivity {

    public AdView adView;
    /**
     * Opened on the "myprefs" file, which every activity here opens by the same name, so they all
     * read one shared "Valoracion" flag.
     */
    public SharedPreferences pref;
    public Animation shakeAnimation;

    // [START] MEMBER METHODS
    public void setupViewPager(ViewPager viewPager)
    {
        // Each page is a fragment plus a title added at the same index, so the add order is the
        // tab order: index 0 is AN94 and index 6 is FAMAS. A fragment added without its title
        // would make getPageTitle throw IndexOutOfBoundsException for the last position, because
        // getCount counts fragments only.
        final WeaponsPagerAdapter adapter =
            new WeaponsPagerAdapter(getSupportFragmentManager());

        final WeaponsFragment1 fragment1 = new WeaponsFragment1();
        final String frag1Title = "AN94";

        adapter.fragments.add(fragment1);
        adapter.titles.add(frag1Title);

        final WeaponsFragment2 fragment2 = new WeaponsFragment2();
        final String frag2Title = "M4A1";

        adapter.fragments.add(fragment2);
        adapter.titles.add(frag2Title);

        final WeaponsFragment3 fragment3 = new WeaponsFragment3();
        final String frag3Title = "M14";

        adapter.fragments.add(fragment3);
        adapter.titles.add(frag3Title);

        final WeaponsFragment4 fragment4 = new WeaponsFragment4();
        final String frag4Title = "AK";

        adapter.fragments.add(fragment4);
        adapter.titles.add(frag4Title);

        final WeaponsFragment5 fragment5 = new WeaponsFragment5();
        final String frag5Title = "SCAR";

        adapter.fragments.add(fragment5);
        adapter.titles.add(frag5Title);

        final WeaponsFragment6 fragment6 = new WeaponsFragment6();
        final String frag6Title = "GROZA";

        adapter.fragments.add(fragment6);
        adapter.titles.add(frag6Title);

        final WeaponsFragment7 fragment7 = new WeaponsFragment7();
        final String frag7Title = "FAMAS";

        adapter.fragments.add(fragment7);
        adapter.titles.add(frag7Title);

        // The adapter is attached after all seven pairs are in place, so the pager first sees a
        // count of 7. Adding pages later without notifyDataSetChanged makes ViewPager throw
        // IllegalStateException when it notices the changed count.
        viewPager.setAdapter(adapter);
    }
    // [END] MEMBER METHODS

    // [START] OVERRIDDEN METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_armas);

        // [START] INITIALIZE ADMOB PROPERTIES
        MobileAds.initialize(this, getString(R.string.admobid),
            null);
        // The ad view must exist in activity_armas, or loadAd fails at startup.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // [END] INITIALIZE ADMOB PROPERTIES
        pref = getSharedPreferences("myprefs", MODE_PRIVATE);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        final FloatingActionButton fab = findViewById(R.id.floatingActionButton);

        // Get ViewPager from layout
        final ViewPager pager =
            findViewById(R.id.viewPager);

        final TabLayout tabLayout =
            findViewById(R.id.tabLayout);

        setupViewPager(pager);
        // Runs after setupViewPager so the tabs are built from the filled adapter, with each label
        // taken from getPageTitle.
        tabLayout.setupWithViewPager(pager);

        // getBoolean returns false when the key is absent, so on a first run the button is shown
        // and shaken. Once the flag is true, the button is removed from layout with GONE and never
        // gets a click listener.
        if (pref.getBoolean("Valoracion", false) == true)
            fab.setVisibility(View.GONE);
        else {
            // Overrides the length from the shake resource so one shake lasts 200 ms.
            shakeAnimation.setDuration(200);
            fab.startAnimation(shakeAnimation);
            fab.setOnClickListener(new WeaponsRateClickListener(this));
        }
    }
    // [END] OVERRIDDEN METHODS

    // [START] NESTED DECLARATIONS
    static class WeaponsPagerAdapter extends FragmentPagerAdapter {
        /**
         * This list and titles are read by index: position p shows fragments.get(p) under the
         * label titles.get(p).
         */
        public List<Fragment> fragments =
            new ArrayList<>();
        public List<String> titles =
            new ArrayList<>();

        public WeaponsPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        // Number of pages
        @Override
        public int getCount() {
            return this.fragments.size();
        }

        // Tab title of a page
        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        // Fragment shown on a page
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for
            // the position yet. After the activity is recreated, the restored fragment can be
            // shown instead of this list's new instance.
            return this.fragments.get(position);
        }
    }
    // [END] NESTED DECLARATIONS
}
