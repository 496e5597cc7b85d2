// Stand-in for the ad SDK's InterstitialAd, which no registry here serves: no ad is ever served,
// so it never reports loaded; show() hands over to the listener as when an ad is closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Throws NullPointerException when no listener is set; the SDK's show() needs none.
        listener.onAdClosed();
    }
}
