// Stand-in for Google Play services' GoogleApiAvailability (not served here): only what the app
// calls. This host has no Play services, and there is no way to install them from here.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

public final class GoogleApiAvailability {
    /** The Play services code for "missing". */
    public static final int SERVICE_MISSING = 1;

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }

    /** No resolution can be offered on this host: null, as the SDK answers when it has none. */
    public PendingIntent getErrorResolutionPendingIntent(Activity activity, int errorCode, int requestCode) {
        return null;
    }
}
