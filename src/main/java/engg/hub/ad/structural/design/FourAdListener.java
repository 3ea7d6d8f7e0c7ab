/*
 * Places a loaded native ad into Four's RelativeLayout container using the standard ad_unified
 * layout. The inflated view is stored in activity.adViewN and filled before it is attached.
 */
package engg.hub.ad.structural.design;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class FourAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final Four activity;

    public FourAdListener(Four activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        activity.adViewN = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(nativeAd, activity.adViewN);

        RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.native_ad_container);
        // Emptying the container first keeps only the newest ad on screen.
        container.removeAllViews();
        container.addView(activity.adViewN);
    }
}
