// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network here.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression hooks. The three methods kept have empty bodies,
 * as in the SDK.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
