// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * Takes only a code and message, without the domain, cause and response info of the SDK's
     * LoadAdError.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
