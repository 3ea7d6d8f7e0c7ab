/*
 * Shows the splash layout, then either requests an app-open ad or, when no connected network is
 * active, shows an alert whose OK button is handled by ErrorDialogClickListener with code 1. The
 * ad load result goes to AppOpenLoadCallback, which is given this activity. homeScreen opens
 * Start_Activity and finishes the splash screen so that Back cannot return to it.
 */
package engg.hub.ad.structural.design;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import unnamed.AppOpenLoadCallback;
import unnamed.BaseActivity;
import unnamed.ErrorDialogClickListener;

public class SplashScreen extends BaseActivity {

    private void loadAppOpen() {

        AdRequest request = new AdRequest.Builder().build();

        // The ad unit id comes from the app_open string resource, and the ad is requested for
        // portrait orientation.
        AppOpenAd.load(this, getString(R.string.app_open), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback(SplashScreen.this));
    }

    public final void homeScreen() {
        startActivity(new Intent(getApplicationContext(), Start_Activity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // When offline, no ad request is made at all, and the alert is the only way forward.
        if (isNetworkConnected()) {
            loadAppOpen();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Internet Connection!!!");
            builder.setMessage("please start internet connection.");
            builder.setPositiveButton("OK", new ErrorDialogClickListener(this, 1));
            // Set the alert dialog icon.
            builder.setIcon(android.R.drawable.ic_dialog_alert);

            builder.show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A null active network short-circuits to false before isConnected is reached.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
