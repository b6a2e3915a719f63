// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * With nothing to set up, the start is complete at once and the listener is told so.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Unlike the SDK, which calls the listener later once setup finishes, this calls it before
        // initialize returns.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
