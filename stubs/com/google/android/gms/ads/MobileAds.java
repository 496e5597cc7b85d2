// Stand-in for the ad SDK's MobileAds, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to set up: this stand-in serves no ads. */
    public static void initialize(Context context, String applicationId, Object settings) {
    }
}
