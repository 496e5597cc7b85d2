/*
 * Shows the tips and tricks page with a banner ad and a floating button. onCreate loads the layout
 * and requests the banner, then reads the "Valoracion" flag from the shared "myprefs" file. When
 * the flag is true, floatingActionButton4 is hidden; otherwise it shakes for 200 ms and gets a
 * click listener built with this activity.
 */
package com.game.freefire.guide.diamond.free;

import android.support.v7.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.guide.pages.TipsRateClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.guide.freefire.skills.free.diamond.R;

public class TipsTricksActivity extends AppCompatActivity {

    // [START] MEMBER ATTRIBUTES
    public AdView adView;
    /**
     * Same "myprefs" file the other screens open, so they share the flag.
     */
    public SharedPreferences pref;
    public Animation shakeAnimation;
    // [END] MEMBER ATTRIBUTES

    // [START] OVERRIDE METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_tricks);

        // [START] INITIALIZE ADMOB PROPERTIES
        MobileAds.initialize(this, getString(R.string.admobid),
            null);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // [END] INITIALIZE ADMOB PROPERTIES
        pref = getSharedPreferences("myprefs", MODE_PRIVATE);

        // Its duration is overridden to 200 ms in the else branch before it starts.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        final FloatingActionButton fab = findViewById(R.id.floatingActionButton4);

        // getBoolean yields false for a missing key, so the button shows until the flag is stored
        // as true. A hidden button is left without a listener.
        if (pref.getBoolean("Valoracion", false) == true)
            fab.setVisibility(View.GONE);
        else {
            shakeAnimation.setDuration(200);
            fab.startAnimation(shakeAnimation);
            fab.setOnClickListener(new TipsRateClickListener(this));
        }
    }
    // [END] OVERRIDE METHODS
}
