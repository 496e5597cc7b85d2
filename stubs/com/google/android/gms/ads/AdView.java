// Stand-in for the ad SDK's banner view, which no registry here serves: a view that a layout can
// hold, which never loads an ad; the layout gives it a banner's place.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View, unlike the SDK's ViewGroup, so it holds no children.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
