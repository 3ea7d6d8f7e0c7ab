/*
 * Receives the Mobile Ads initialization callback and only logs its status under the tag "DDD". It
 * changes no state.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.i("DDD", "Mobile Ads initialised: " + initializationStatus);
    }
}
