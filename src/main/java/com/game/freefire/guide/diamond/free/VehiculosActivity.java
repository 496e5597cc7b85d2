/*
 * Shows a pager of seven vehicle pages under tabs, with a banner ad and a floating button.
 * onCreate loads the layout, requests the banner and opens the shared preferences. It calls
 * setupViewPager to fill a VehiclesPagerAdapter with fragment and title pairs, then links the
 * TabLayout so tab labels come from getPageTitle. The "Valoracion" flag decides whether the
 * floating button is hidden, or shaken and given a click listener built with this activity.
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

import app.guide.pages.VehiclesFragment1;
import app.guide.pages.VehiclesFragment2;
import app.guide.pages.VehiclesFragment3;
import app.guide.pages.VehiclesFragment4;
import app.guide.pages.VehiclesFragment5;
import app.guide.pages.VehiclesFragment6;
import app.guide.pages.VehiclesFragment7;
import app.guide.pages.VehiclesRateClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.guide.freefire.skills.free.diamond.R;

import java.util.ArrayList;
import java.util.List;

public class VehiculosActivity extends AppCompatActivity {

    // [START] MEMBER ATTRIBUTES
    public SharedPreferences pref;
    /**
     * Loaded from the shake resource in onCreate; its duration is overridden to 200 ms before use.
     */
    public Animation shakeAnimation;
    public AdView adView;
    // [END] MEMBER ATTRIBUTES

    // [START] MEMBER METHODS
    public void setupViewPager(final ViewPager viewPager) {
        // Titles mix string resources, which follow the device language, with two fixed literals
        // ("Monster Truck", "Tuk Tuk") that never change. Each fragment is added right before its
        // title, so the add order is the tab order: index 0 is the first car page and index 6 the
        // last.
        final VehiclesPagerAdapter adapter =
            new VehiclesPagerAdapter(getSupportFragmentManager());

        final VehiclesFragment1 car =
            new VehiclesFragment1();
        final String carDesc = getString(R.string.cochedep);

        adapter.fragments.add(car);
        adapter.titles.add(carDesc);

        final VehiclesFragment2 monster =
            new VehiclesFragment2();
        final String monDesc = "Monster Truck";

        adapter.fragments.add(monster);
        adapter.titles.add(monDesc);

        final VehiclesFragment3 moto =
            new VehiclesFragment3();
        final String motoDesc = getString(R.string.moto);

        adapter.fragments.add(moto);
        adapter.titles.add(motoDesc);

        final VehiclesFragment4 anfibio =
            new VehiclesFragment4();
        final String anfiDesc = getString(R.string.anfibio);

        adapter.fragments.add(anfibio);
        adapter.titles.add(anfiDesc);

        final VehiclesFragment5 jeep =
            new VehiclesFragment5();
        final String jeepDesc = getString(R.string.jeepmil);

        adapter.fragments.add(jeep);
        adapter.titles.add(jeepDesc);

        final VehiclesFragment6 tuk =
            new VehiclesFragment6();
        final String tukDesc = "Tuk Tuk";

        adapter.fragments.add(tuk);
        adapter.titles.add(tukDesc);

        final VehiclesFragment7 camion =
            new VehiclesFragment7();
        final String camDesc = getString(R.string.camionet);

        adapter.fragments.add(camion);
        adapter.titles.add(camDesc);

        // Attached after the seven pairs are in place. Later changes to the lists need
        // notifyDataSetChanged, or ViewPager throws IllegalStateException when it sees the changed
        // count.
        viewPager.setAdapter(adapter);
    }
    // [END] MEMBER METHODS

    // [START] NESTED DECLARATIONS
    static class VehiclesPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists read by position: page p is fragments.get(p) under titles.get(p), so they
         * must be added in pairs.
         */
        public List<Fragment> fragments =
            new ArrayList<>();
        public List<String> titles =
            new ArrayList<>();

        public VehiclesPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        // Number of pages
        @Override
        public int getCount() {
            // Counts fragments only, so titles must be at least as long.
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
            // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for
            // the position yet. After recreation, a restored fragment can be shown instead of the
            // instance in this list.
            return this.fragments.get(position);
        }
    }
    // [END] NESTED DECLARATIONS

    // [START] OVERRIDDEN METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehiculos);

        // [START] INITIALIZE ADMOB PROPERTIES
        MobileAds.initialize(this, getString(R.string.admobid),
            null);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // [END] INITIALIZE ADMOB PROPERTIES
        pref = getSharedPreferences("myprefs", MODE_PRIVATE);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        final FloatingActionButton fab = findViewById(R.id.floatingActionButton5);
        // Get ViewPager from layout
        final ViewPager pager =
            findViewById(R.id.viewPager3);

        final TabLayout tabLayout =
            findViewById(R.id.tabLayout3);

        setupViewPager(pager);
        // Runs after setupViewPager so the tabs are created from the filled adapter.
        tabLayout.setupWithViewPager(pager);

        // A missing key reads as false, so the button shows and shakes on a first run. Once the
        // flag is true, the button is removed from layout and never gets a listener.
        if (pref.getBoolean("Valoracion", false) == true)
            fab.setVisibility(View.GONE);
        else {
            shakeAnimation.setDuration(200);
            fab.startAnimation(shakeAnimation);

            fab.setOnClickListener(
                new VehiclesRateClickListener(this));
        }
    }
    // [END] OVERRIDDEN METHODS
}
