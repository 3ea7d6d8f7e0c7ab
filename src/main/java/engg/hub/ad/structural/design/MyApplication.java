/*
 * At process start this sets the AdMob request configuration, initialises OneSignal with the app
 * ID, initialises the Mobile Ads SDK and starts the first interstitial load. mInterstitialAd is a
 * static slot that Four reads to decide whether to show an interstitial. loadInterStial can be
 * called again from any screen to request another one.
 */
package engg.hub.ad.structural.design;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;

import java.util.Arrays;

import unnamed.InterstitialLoadCallback;
import unnamed.MobileAdsInitListener;

public class MyApplication extends Application {

    /**
     * Also used as the password in FirstActivity's key derivation, so changing it changes the key
     * used to decrypt Start_Activity's values.
     */
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";


    /**
     * Four reads this field. This class only starts loads and never assigns it.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * The load is asynchronous, and its result goes to InterstitialLoadCallback.
     */
    public static void loadInterStial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,
                context.getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, new InterstitialLoadCallback());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("52C27904587C0FD78D916B24E1883493"))
                .build();
        // The configuration is applied before MobileAds.initialize and the first ad request.
        MobileAds.setRequestConfiguration(configuration);


        // OneSignal log levels, then initialisation with the app ID
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new MobileAdsInitListener());
        // Runs right after initialize is called, without waiting for the init listener.
        loadInterStial(getApplicationContext());
    }
}
