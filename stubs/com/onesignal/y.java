// Stand-in for the OneSignal SDK's entry class (obfuscated name com.onesignal.y; not served
// here): only the members the app calls. It sends no push notifications.
package com.onesignal;

import android.content.Context;

public final class y {
    /** Log level and visual log level. */
    public static int g0;
    public static int f0;
    /** The application context the SDK was initialised with. */
    public static Context b_2;
    /** The OneSignal app id set with {@link #N(String)}. */
    public static String appId;

    private y() {
    }

    /** Initialises the SDK with the application's context. */
    public static void y(Context context) {
        b_2 = context;
    }

    /** Sets the OneSignal app id. */
    public static void N(String id) {
        appId = id;
    }

    /** Asks for the push notification permission; there is no push service here, so it is never granted. */
    public static void G(boolean fallbackToSettings, PromptHandler handler) {
        if (handler != null) {
            handler.response(false);
        }
    }

    public interface PromptHandler {
        void response(boolean accepted);
    }
}
