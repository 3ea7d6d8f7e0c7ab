/*
 * Attaches Three's banner AdView to its adView container the first time an ad arrives.
 */
package engg.hub.ad.structural.design;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class ThreeBannerAdListener extends AdListener {

    public final Three activity;
    public final AdView adView;

    public ThreeBannerAdListener(Three activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.adView);
        // A refreshed banner is loaded again into the view that is already shown
        if (this.adView.getParent() == null) {
            // ViewGroup.addView throws IllegalStateException for a child that already has a
            // parent, which is why the parent check above is needed.
            layout.addView(this.adView);
        }
    }
}
