package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import engg.hub.ad.structural.design.MyApplication;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        MyApplication.mInterstitialAd = null;
    }

    public final void onAdLoaded(Object obj) {
        MyApplication.mInterstitialAd = (InterstitialAd) obj;
    }
}
