/*
 * Closes the waiting dialog of the screen that asked for an ad, once the ad has either loaded or
 * failed. The type given at construction decides which class the stored BaseActivity is cast to: 0
 * means FirstActivity, 1 means Four, and any other value means Start_Activity. Both callbacks
 * dismiss the dialog in the same way, so it closes on either outcome; only their log text differs.
 */
package engg.hub.ad.structural.design;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import unnamed.BaseActivity;

public final class DialogAdListener extends AdListener {

    /**
     * Must match the runtime class of activity; otherwise the cast in either callback throws
     * ClassCastException when the ad SDK calls back.
     */
    public final int type;
    public final BaseActivity activity;

    public DialogAdListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The same switch appears in both callbacks. A new type therefore needs a case in each,
        // because any unknown value falls through to the Start_Activity cast.
        switch (type) {
            case 0: {
                super.onAdFailedToLoad(error);
                FirstActivity firstActivity = (FirstActivity) activity;
                if (firstActivity.dialog.isShowing()) {
                    firstActivity.dialog.dismiss();
                }
                Log.i("DDD", "native ad faile : " + error);
                return;
            }
            case 1: {
                super.onAdFailedToLoad(error);
                Four four = (Four) activity;
                if (four.dialog.isShowing()) {
                    four.dialog.dismiss();
                }
                Log.i("DDD", "native ad faile : " + error);
                return;
            }
            default: {
                super.onAdFailedToLoad(error);
                Start_Activity startActivity = (Start_Activity) activity;
                if (startActivity.dialog.isShowing()) {
                    startActivity.dialog.dismiss();
                }
                Log.i("DDD", "native ad faile : " + error);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (type) {
            case 0: {
                super.onAdLoaded();
                FirstActivity firstActivity = (FirstActivity) activity;
                if (firstActivity.dialog.isShowing()) {
                    firstActivity.dialog.dismiss();
                }
                Log.i("DDD", "native ad Loaded : ");
                return;
            }
            case 1: {
                super.onAdLoaded();
                Four four = (Four) activity;
                if (four.dialog.isShowing()) {
                    four.dialog.dismiss();
                }
                Log.i("DDD", "native ad Loaded : ");
                return;
            }
            default: {
                super.onAdLoaded();
                Start_Activity startActivity = (Start_Activity) activity;
                if (startActivity.dialog.isShowing()) {
                    startActivity.dialog.dismiss();
                }
                Log.i("DDD", "native ad Loaded : ");
                return;
            }
        }
    }
}
