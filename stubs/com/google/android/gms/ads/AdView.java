// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner place for layouts. With no ad network a load fills nothing, so the banner stays empty.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sends no request and calls no listener, unlike the SDK's AdView, which fetches a banner and
     * reports to its AdListener.
     */
    public void loadAd(AdRequest request) {
    }
}
