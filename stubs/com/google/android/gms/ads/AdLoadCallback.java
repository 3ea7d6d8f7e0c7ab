// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls.
// No ad is ever served: every load answers "no ad" through the caller's failure callback.
package com.google.android.gms.ads;

/** Base of the full-screen ads' load callbacks; the loaded ad is handed on as its own type. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
