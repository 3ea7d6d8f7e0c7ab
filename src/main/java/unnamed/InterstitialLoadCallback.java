/*
 * Stores the result of an interstitial load in the shared MyApplication.mInterstitialAd field.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import engg.hub.ad.structural.design.MyApplication;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load clears the field, so readers see null instead of an earlier ad.
        MyApplication.mInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        MyApplication.mInterstitialAd = interstitialAd;
    }
}
