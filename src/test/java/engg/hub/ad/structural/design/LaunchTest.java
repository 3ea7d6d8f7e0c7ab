/*
 * Tests the launch path. SplashScreen runs under MyApplication with OneSignal set up; with no
 * app-open ad it finishes and starts Start_Activity. With no active network it shows a dialog
 * whose OK finishes the splash and starts nothing. The two ad load callbacks either keep the
 * interstitial in MyApplication or show the app-open ad on the given splash.
 */
package engg.hub.ad.structural.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppOpenLoadCallback;
import unnamed.InterstitialLoadCallback;

public class LaunchTest extends AppFlow {

    @Test
    public void launchOpensStartScreenWhenNoAppOpenAd() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(OneSignal.getDeviceState());
        assertTrue(splash.isFinishing());
        Start_Activity start = next(splash, Start_Activity.class);
        // On a plain launch, Start_Activity's dialog exists but must not be showing.
        assertFalse(start.dialog.isShowing());
    }

    @Test
    public void noInternetAtLaunchShowsDialogWhoseOkCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // Setting a null active network is how the shadow ConnectivityManager reports no
        // connection, and the splash is expected to react before starting anything.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection!!!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loadedAdsAreKeptOrShown() {
        List<Activity> shownOn = new ArrayList<>();
        // An InterstitialAd with empty methods is enough, since only its identity is checked after
        // the callback stores it.
        InterstitialAd interstitial = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
            }
        };
        InterstitialAdLoadCallback interstitialLoaded = new InterstitialLoadCallback();
        interstitialLoaded.onAdLoaded(interstitial);
        assertSame(interstitial, MyApplication.mInterstitialAd);
        // Cleared so the static ad does not reach later tests, such as the one in
        // StudyMaterialTest that expects no interstitial.
        MyApplication.mInterstitialAd = null;

        // Built but not set up, so onCreate does not run and the splash's own flow cannot start
        // Start_Activity while the callback is tested.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
        AppOpenAd.AppOpenAdLoadCallback appOpenLoaded = new AppOpenLoadCallback(splash);
        appOpenLoaded.onAdLoaded(new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        });
        // The loaded ad must be shown exactly once, on the splash given to the callback.
        assertEquals(List.of(splash), shownOn);
    }
}
