// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls.
// No ad is ever served: every load answers "no ad" through the caller's failure callback.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
