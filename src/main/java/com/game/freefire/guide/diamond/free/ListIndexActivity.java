/*
 * Main menu: a list of five entries, each opening one guide screen. onCreate starts the Mobile Ads
 * SDK and the banner, and preloads five interstitials that all share one unit id. It then builds
 * the TipItem entries and wires ItemClickListener to the list. A tap shows that entry's
 * interstitial if it has loaded, and the matching AdListener opens the screen when the ad is
 * closed; otherwise the screen opens at once. Back press asks for confirmation through a dialog
 * instead of leaving directly.
 */
package com.game.freefire.guide.diamond.free;

import android.support.v7.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import app.guide.pages.ActivityFinishListener;
import app.guide.pages.StoreOpenListener;
import app.guide.pages.TipItem;
import app.guide.pages.TipsAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.guide.freefire.skills.free.diamond.R;

import java.util.ArrayList;
import java.util.List;

public class ListIndexActivity extends AppCompatActivity {

    // [START] INNER DECLARATIONS
    class ItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * Reads the outer listView and ad fields, so it must only receive clicks after onCreate
         * has assigned them, which holds because it is registered there.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final TipItem selectedItem =
                (TipItem)listView.getItemAtPosition(position);

            // The item's backgroundRes acts as the routing key. For example, position 1 holds the
            // weapons item, so weapons_gradient selects weaponsAd or ArmasActivity. A drawable
            // matching no case does nothing, and two items sharing a drawable go to the same
            // screen.
            switch (selectedItem.backgroundRes) {
                case R.drawable.character_gradient:

                    // When the ad is shown, the screen is not started here:
                    // CharactersAdListener.onAdClosed starts it after the user closes the ad. When
                    // no ad is ready, the screen opens at once, so a tap always leads to the
                    // screen.
                    if (charactersAd.isLoaded())

                        charactersAd.show();

                    else ListIndexActivity.this.startActivity(
                        new Intent(ListIndexActivity.this,
                            PersonajesActivity.class));
                    break;
                case R.drawable.weapons_gradient:

                    if (weaponsAd.isLoaded())

                        weaponsAd.show();

                    else ListIndexActivity.this.startActivity(
                        new Intent(ListIndexActivity.this,
                            ArmasActivity.class));
                    break;
                case R.drawable.tips_gradiient:

                    if (tipsAd.isLoaded())

                        tipsAd.show();

                    else
                        ListIndexActivity.this.startActivity(
                            new Intent(ListIndexActivity.this,
                                TipsTricksActivity.class));
                    break;
                case R.drawable.diamond_gradient:

                    if (diamondsAd.isLoaded())

                        diamondsAd.show();

                    else ListIndexActivity.this.startActivity(
                        new Intent(ListIndexActivity.this,
                            DiamantesActivity.class));
                    break;
                case R.drawable.vehicle_gradient:

                    if (vehiclesAd.isLoaded())

                        vehiclesAd.show();

                    else ListIndexActivity.this.startActivity(
                        new Intent(ListIndexActivity.this,
                            VehiculosActivity.class));
                    break;
            }
        }
    }
    // [END] INNER DECLARATIONS

    // [START] MEMBER ATTRIBUTES
    public AdView adView;
    /**
     * One interstitial per destination, each with its own listener, so closing an ad opens the
     * screen that belongs to the tapped entry.
     */
    public InterstitialAd tipsAd;
    public InterstitialAd weaponsAd;
    public InterstitialAd charactersAd;
    public InterstitialAd diamondsAd;
    public InterstitialAd vehiclesAd;
    public ListView listView;
    public TipsAdapter adapter;
    /**
     * Filled in onCreate in display order; the cast in onItemClick expects the adapter to return
     * these TipItem objects.
     */
    public List<TipItem> items = new ArrayList<>();
    // [END] MEMBER ATTRIBUTES

    // [START] OVERRIDDEN METHODS
    // Initializes the ads, the list items and the list click handling.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_index);

        // [START] INITIALIZE ADMOB PROPERTIES
        MobileAds.initialize(this, getString(R.string.admobid), null);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loading starts here, long before any tap, so an ad may already be ready by the first
        // click; each ad is reloaded after it closes.
        tipsAd = new InterstitialAd(this);
        tipsAd.setAdUnitId(getString(R.string.interstitialid));
        tipsAd.loadAd(new AdRequest.Builder().build());

        weaponsAd =  new InterstitialAd(this);
        weaponsAd.setAdUnitId(getString(R.string.interstitialid));
        weaponsAd.loadAd(new AdRequest.Builder().build());

        charactersAd = new InterstitialAd(this);
        charactersAd.setAdUnitId(getString(R.string.interstitialid));
        charactersAd.loadAd(new AdRequest.Builder().build());

        diamondsAd = new InterstitialAd(this);
        diamondsAd.setAdUnitId(getString(R.string.interstitialid));
        diamondsAd.loadAd(new AdRequest.Builder().build());

        vehiclesAd = new InterstitialAd(this);
        vehiclesAd.setAdUnitId(getString(R.string.interstitialid));
        vehiclesAd.loadAd(new AdRequest.Builder().build());

        // [END] INITIALIZE ADMOB PROPERTIES
        AnimationUtils.loadAnimation(this, R.anim.left_right);
        // Instanciate the items adapter
        adapter = new TipsAdapter(items, this);
        // Instanciate and initialize the tips and tricks tab
        final TipItem tipsAndTricks = new TipItem();
        // Items are added as tips, weapons, characters, diamonds, vehicles, which gives list
        // positions 0 to 4. The backgroundRes of each item is what onItemClick routes on.
        tipsAndTricks.title = getString(R.string.tipstricks);
        tipsAndTricks.description = getString(R.string.ttdesc);
        tipsAndTricks.action = getString(R.string.seett);
        tipsAndTricks.backgroundRes = R.drawable.tips_gradiient;
        // Add the tab to the list of items...
        items.add(tipsAndTricks);
        // Instanciate and initialize the weapons tab
        final TipItem weapons = new TipItem();
        weapons.title = getString(R.string.weapons);
        weapons.description = getString(R.string.weapdescrip);
        weapons.action = getString(R.string.seewea);
        weapons.backgroundRes = R.drawable.weapons_gradient;
        // Add the tab to the list of items...
        items.add(weapons);
        // Instanciate and initialize the characters tab
        final TipItem characters = new TipItem();
        characters.title = getString(R.string.characters);
        characters.description = getString(R.string.chardesc);
        characters.action = getString(R.string.seechar);
        characters.backgroundRes = R.drawable.character_gradient;
        // Add the tab to the list of items...
        items.add(characters);
        // Instanciate and initialize the diamonds tab
        final TipItem diamonds = new TipItem();
        diamonds.title = getString(R.string.diamonds);
        diamonds.description = getString(R.string.diamondes);
        diamonds.action = getString(R.string.seedia);
        diamonds.backgroundRes = R.drawable.diamond_gradient;
        // Add the tab to the list of items...
        items.add(diamonds);
        // Instanciate and initialize the vehicles tab
        final TipItem vehicles = new TipItem();
        vehicles.title = getString(R.string.vehicles);
        vehicles.description = getString(R.string.vehidesc);
        vehicles.action = getString(R.string.seevehi);
        vehicles.backgroundRes = R.drawable.vehicle_gradient;
        // Add the tab to the list of items...
        items.add(vehicles);
        // Get the reference to the ListView control
        // that displays the application options...
        listView = findViewById(R.id.guidelist);
        // Make the list view to receives the adapter instance
        // so we display the adapter items within the ListView control...
        listView.setAdapter(adapter);
        // We register a click listener that will manage list view clicks
        listView.setOnItemClickListener(new ItemClickListener());

        // Listeners are set after loading began, which is enough here because only onAdClosed is
        // overridden, and it can fire only after show(), which needs a tap.
        tipsAd.setAdListener(new TipsAdListener());

        weaponsAd.setAdListener(new WeaponsAdListener());

        charactersAd.setAdListener(new CharactersAdListener());

        diamondsAd.setAdListener(new DiamondsAdListener());

        vehiclesAd.setAdListener(new VehiclesAdListener());
    }
    // [END] OVERRIDDEN METHODS

    // [START] MEMBER METHODS
    // The method that handles the back pressed event...
    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour without calling super, so the activity stays open
        // until "Yes" runs ActivityFinishListener. "Rate" hands over to StoreOpenListener, and
        // "No" has a null listener, which only dismisses the dialog.
        new AlertDialog.Builder(this)
            .setIcon(R.drawable.dialog_alert)
            .setTitle("Confirm")
            .setMessage("Are you sure you want to exit from Teen Wallpaper 2019")
            .setPositiveButton("Yes",
                new ActivityFinishListener(this))
            .setNeutralButton("Rate", new StoreOpenListener(this))
            .setNegativeButton("No", null).show();
    }
    // [END] MEMBER METHODS

    class VehiclesAdListener extends AdListener {

        /**
         * Reloads before navigating so the next tap on the vehicles entry can show a fresh ad
         * rather than opening the screen directly.
         */
        @Override
        public void onAdClosed(){
            vehiclesAd.loadAd(new AdRequest.Builder().build());
            ListIndexActivity.this.startActivity(
                new Intent(ListIndexActivity.this,
                    VehiculosActivity.class));
        }
    }

    /**
     * Same pattern as VehiclesAdListener: after the diamonds ad closes, reload it and open
     * DiamantesActivity.
     */
    class DiamondsAdListener extends AdListener {

        @Override
        public void onAdClosed(){
            diamondsAd.loadAd(new AdRequest.Builder().build());
            ListIndexActivity.this.startActivity(
                new Intent(ListIndexActivity.this,
                    DiamantesActivity.class));
        }
    }

    /**
     * After the characters ad closes, reloads it and opens PersonajesActivity.
     */
    class CharactersAdListener extends AdListener {

        @Override
        public void onAdClosed(){
            charactersAd.loadAd(new AdRequest.Builder().build());
            ListIndexActivity.this.startActivity(
                new Intent(ListIndexActivity.this,
                    PersonajesActivity.class));
        }
    }

    /**
     * After the weapons ad closes, reloads it and opens ArmasActivity.
     */
    class WeaponsAdListener extends AdListener {

        @Override
        public void onAdClosed(){
            weaponsAd.loadAd(new AdRequest.Builder().build());
            ListIndexActivity.this.startActivity(
                new Intent(ListIndexActivity.this,
                    ArmasActivity.class));
        }
    }

    /**
     * After the tips ad closes, reloads it and opens TipsTricksActivity.
     */
    class TipsAdListener extends AdListener {

        @Override
        public void onAdClosed(){
            tipsAd.loadAd(new AdRequest.Builder().build());
            ListIndexActivity.this.startActivity(
                new Intent(ListIndexActivity.this,
                    TipsTricksActivity.class));
        }
    }
}
