// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network here.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This builder has no setters, unlike the SDK's, which adds keywords and a content URL.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
