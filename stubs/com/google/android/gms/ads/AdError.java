// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network here.
package com.google.android.gms.ads;

/**
 * Holds the code and message as public fields with no domain, unlike the SDK's AdError, which also
 * takes a domain and exposes values through getters.
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
