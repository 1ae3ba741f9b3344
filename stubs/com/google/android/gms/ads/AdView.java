// Stand-in for the ads SDK's AdView, which no registry here serves: an empty view that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The SDK fetches and shows an ad here.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
