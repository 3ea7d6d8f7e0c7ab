/*
 * Reacts to full-screen ad events for one of two owners, chosen by mode. In mode 0, a dismissed
 * interstitial starts a new load through MyApplication.loadInterStial. In other modes, a dismissed
 * or failed app-open ad sends the splash screen to homeScreen. The owner's type must match the
 * mode, or the casts fail at event time.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import engg.hub.ad.structural.design.Four;
import engg.hub.ad.structural.design.MyApplication;

/**
 * Mode 0: the owner is a {@link Four} activity showing an interstitial.
 * Otherwise the owner is an {@link AppOpenLoadCallback} showing an app-open ad.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object owner;

    public FullScreenAdCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void reset() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                super.onAdDismissedFullScreenContent();
                MyApplication.loadInterStial(((Four) this.owner).getApplicationContext());
                return;
            default:
                ((AppOpenLoadCallback) this.owner).splashScreen.homeScreen();
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // This switch checks for 1 rather than 0, so a mode other than 0 or 1 takes the app-open
        // path on dismissal but the default path here.
        switch (this.mode) {
            case 1:
                ((AppOpenLoadCallback) this.owner).splashScreen.homeScreen();
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onAdShowedFullScreenContent();
                break;
        }
    }
}
