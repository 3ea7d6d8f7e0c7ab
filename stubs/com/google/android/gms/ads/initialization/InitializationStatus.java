// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls.
// No ad is ever served: every load answers "no ad" through the caller's failure callback.
package com.google.android.gms.ads.initialization;

/** The state of the ad networks after initialisation: the stand-in starts none. */
public final class InitializationStatus {
    @Override
    public String toString() {
        return "no ad networks";
    }
}
