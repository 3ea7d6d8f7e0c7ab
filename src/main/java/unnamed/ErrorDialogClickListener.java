/*
 * Click handler for a dialog button, where the action code picks the behaviour. Action 0 asks
 * Google Play services for an intent that resolves the current availability error and launches it.
 * Any other code finishes the activity, which must then be a SplashScreen or the cast fails.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;

import engg.hub.ad.structural.design.SplashScreen;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int action;

    public ErrorDialogClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                try {
                    GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
                    // The error code comes from a fresh availability check at click time, and the
                    // intent is sent only when a resolution exists.
                    PendingIntent errorResolutionPendingIntent = instance.getErrorResolutionPendingIntent(activity, instance.isGooglePlayServicesAvailable(activity.getApplicationContext()), 9000);
                    if (errorResolutionPendingIntent != null) {
                        errorResolutionPendingIntent.send();
                    }
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
                return;
            default:
                ((SplashScreen) this.activity).finish();
                return;
        }
    }
}
