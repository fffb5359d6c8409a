// Stand-in for Google Mobile Ads' banner AdView: an empty view that never loads an ad, so it takes no space.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ads are not part of this build: the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
