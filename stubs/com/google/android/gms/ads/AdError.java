// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls.
// No ad is ever served: every load answers "no ad" through the caller's failure callback.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
