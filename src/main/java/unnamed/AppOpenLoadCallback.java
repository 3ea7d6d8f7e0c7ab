/*
 * Handles an app-open ad load for the splash screen: a failed load goes straight to homeScreen,
 * and a loaded ad is shown over the splash activity.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import engg.hub.ad.structural.design.SplashScreen;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashScreen splashScreen;

    public AppOpenLoadCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.splashScreen.homeScreen();
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // Mode 1 makes FullScreenAdCallback send the splash screen home once the ad is dismissed
        // or fails to show.
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
        appOpenAd.show(this.splashScreen);
    }
}
