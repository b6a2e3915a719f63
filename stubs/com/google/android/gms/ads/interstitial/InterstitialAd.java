// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** The SDK's code for a request that no ad filled. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private FullScreenContentCallback callback;

    /**
     * With no ad network nothing fills the request: the callback hears of it on the main thread,
     * after this call has returned.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // The request and context are ignored, and adUnitId only goes into the message; the SDK
        // would send a real ad request.
        new Handler(Looper.getMainLooper()).post(() ->
                loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad network: no fill for " + adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * There is no screen to show, so the ad is reported shown and then dismissed.
     */
    public void show(Activity activity) {
        // The activity is ignored, where the SDK would draw the ad over it; with no callback set,
        // show does nothing.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
