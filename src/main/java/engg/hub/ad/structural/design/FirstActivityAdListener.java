/*
 * Shows a newly loaded native ad on FirstActivity. It inflates the large unified ad layout, keeps
 * the view in activity.adViewN, and has the activity fill it from the NativeAd before attaching
 * it.
 */
package engg.hub.ad.structural.design;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class FirstActivityAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final FirstActivity activity;

    public FirstActivityAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        activity.adViewN = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_large, null);
        activity.populateNativeAdView(nativeAd, activity.adViewN);

        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // Clearing the container first means a later ad replaces the earlier one instead of
        // stacking below it.
        linearLayout.removeAllViews();
        linearLayout.addView(activity.adViewN);
    }
}
