// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls.
// No ad is ever served: every load answers "no ad" through the caller's failure callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
