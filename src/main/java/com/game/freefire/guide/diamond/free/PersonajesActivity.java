/*
 * Shows a pager of fifteen character pages under tabs, with a banner ad and a floating button.
 * onCreate loads the layout, requests the banner and opens the shared preferences. It calls
 * setupViewPager to fill a CharactersPagerAdapter with fragment and title pairs, then links the
 * TabLayout so each tab label comes from the adapter. The "Valoracion" flag decides whether the
 * floating button is hidden, or shaken and given a click listener built with this activity. The
 * adapter keeps fragments and titles in two parallel lists that must stay index-aligned.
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

import app.guide.pages.CharactersFragment1;
import app.guide.pages.CharactersFragment2;
import app.guide.pages.CharactersFragment3;
import app.guide.pages.CharactersFragment4;
import app.guide.pages.CharactersFragment5;
import app.guide.pages.CharactersFragment6;
import app.guide.pages.CharactersFragment7;
import app.guide.pages.CharactersFragment8;
import app.guide.pages.CharactersFragment9;
import app.guide.pages.CharactersFragment10;
import app.guide.pages.CharactersFragment11;
import app.guide.pages.CharactersFragment12;
import app.guide.pages.CharactersFragment13;
import app.guide.pages.CharactersFragment14;
import app.guide.pages.CharactersFragment15;
import app.guide.pages.CharactersRateClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.guide.freefire.skills.free.diamond.R;

import java.util.ArrayList;
import java.util.List;

public class PersonajesActivity extends AppCompatActivity {

    // [START] MEMBER ATTRIBUTES
    public AdView adView;
    /**
     * Opened on the same "myprefs" file as the other screens, so all of them read one shared
     * "Valoracion" flag.
     */
    public SharedPreferences pref;
    public Animation shakeAnimation;
    // [END] MEMBER ATTRIBUTES

    // [START] MEMBER METHODS
    public void setupViewPager(final ViewPager viewPager) {
        // Fifteen pairs are added, each fragment immediately followed by its title, so index 0 is
        // Hayato and index 14 is Caroline, and the add order is the tab order. Inserting a page
        // means adding both entries at the same spot; otherwise labels shift or getPageTitle
        // throws for the last index.
        final CharactersPagerAdapter adapter =
            new CharactersPagerAdapter(getSupportFragmentManager());

        final CharactersFragment1 hayato =
            new CharactersFragment1();
        final String textHayato = "Hayato";

        adapter.fragments.add(hayato);
        adapter.titles.add(textHayato);

        final CharactersFragment2 moco =
            new CharactersFragment2();
        final String textMoco = "Moco";

        adapter.fragments.add(moco);
        adapter.titles.add(textMoco);

        final CharactersFragment3 wukong =
            new CharactersFragment3();
        final String textWukong = "Wukong";

        adapter.fragments.add(wukong);
        adapter.titles.add(textWukong);

        final CharactersFragment4 antonio =
            new CharactersFragment4();
        final String textAntonio = "Antonio";

        adapter.fragments.add(antonio);
        adapter.titles.add(textAntonio);

        final CharactersFragment5 andrew =
            new CharactersFragment5();
        final String textAndrew = "Andrew";

        adapter.fragments.add(andrew);
        adapter.titles.add(textAndrew);

        final CharactersFragment6 kelly =
            new CharactersFragment6();
        final String textKelly = "Kelly";

        adapter.fragments.add(kelly);
        adapter.titles.add(textKelly);

        final CharactersFragment7 olivia =
            new CharactersFragment7();
        final String textOlivia = "Olivia";

        adapter.fragments.add(olivia);
        adapter.titles.add(textOlivia);

        final CharactersFragment8 ford =
            new CharactersFragment8();
        final String textFord = "Ford";

        adapter.fragments.add(ford);
        adapter.titles.add(textFord);

        final CharactersFragment9 nikita =
            new CharactersFragment9();
        final String textNikita = "Nikita";

        adapter.fragments.add(nikita);
        adapter.titles.add(textNikita);

        final CharactersFragment10 misha =
            new CharactersFragment10();
        final String textMisha = "Misha";

        adapter.fragments.add(misha);
        adapter.titles.add(textMisha);

        final CharactersFragment11 maxim =
            new CharactersFragment11();
        final String textMaxim = "Maxim";

        adapter.fragments.add(maxim);
        adapter.titles.add(textMaxim);

        final CharactersFragment12 kla =
            new CharactersFragment12();
        final String textKla = "Kla";

        adapter.fragments.add(kla);
        adapter.titles.add(textKla);

        final CharactersFragment13 paloma =
            new CharactersFragment13();
        final String textPaloma = "Paloma";

        adapter.fragments.add(paloma);
        adapter.titles.add(textPaloma);

        final CharactersFragment14 miguel =
            new CharactersFragment14();
        final String textMiguel = "Miguel";

        adapter.fragments.add(miguel);
        adapter.titles.add(textMiguel);

        final CharactersFragment15 caroline =
            new CharactersFragment15();
        final String textCaroline = "Caroline";

        adapter.fragments.add(caroline);
        adapter.titles.add(textCaroline);

        // Set after the lists are complete so the pager starts with a count of 15. Changing the
        // lists afterwards without notifyDataSetChanged makes ViewPager throw
        // IllegalStateException.
        viewPager.setAdapter(adapter);
    }
    // [END] MEMBER METHODS

    // [START] OVERRIDDEN METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personajes);

        // [START] INITIALIZE ADMOB PROPERTIES
        MobileAds.initialize(this, getString(R.string.admobid),
            null);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // [END] INITIALIZE ADMOB PROPERTIES
        pref = getSharedPreferences("myprefs", MODE_PRIVATE);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        final FloatingActionButton fab = findViewById(R.id.floatingActionButton2);
        // Get ViewPager from layout
        final ViewPager pager =
            findViewById(R.id.viewPager2);

        final TabLayout tabLayout =
            findViewById(R.id.tabLayout2);

        setupViewPager(pager);
        // Called after setupViewPager so the tabs are built from the filled adapter, with one tab
        // per page.
        tabLayout.setupWithViewPager(pager);

        // An absent key reads as false, so on a first run the button shows and shakes. Once the
        // flag is true the button is removed from layout and gets no listener.
        if (pref.getBoolean("Valoracion", false) == true)
            fab.setVisibility(View.GONE);
        else
        {
            // Overrides the resource's own length so the shake lasts 200 ms.
            shakeAnimation.setDuration(200);
            fab.startAnimation(shakeAnimation);

            fab.setOnClickListener(
                new CharactersRateClickListener(this));
        }
    }
    // [END] OVERRIDDEN METHODS

    // [START] NESTED DECLARATIONS
    static class CharactersPagerAdapter extends FragmentPagerAdapter {
        /**
         * Read by position: page p is fragments.get(p) with label titles.get(p). Both lists are
         * public so setupViewPager can fill them directly.
         */
        public List<Fragment> fragments =
            new ArrayList<>();
        public List<String> titles =
            new ArrayList<>();

        public CharactersPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        // Number of pages
        @Override
        public int getCount() {
            // Counts fragments only, so titles needs at least as many entries for getPageTitle to
            // succeed.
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
            // FragmentPagerAdapter calls this only for a position whose fragment is not already in
            // the FragmentManager. After recreation, the restored fragment may be shown rather
            // than this list's new instance.
            return this.fragments.get(position);
        }
    }
    // [END] NESTED DECLARATIONS
}
