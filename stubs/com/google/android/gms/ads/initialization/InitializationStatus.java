// Stand-in for the mobile ads SDK, which no registry here serves: there is no ad network here.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the SDK's status, this holds no adapter statuses.
 */
public class InitializationStatus {
}
