/*
 * Builds the main menu screen. onCreate shows a progress dialog, starts a native ad load, assigns
 * fixed values to five static string fields and wires four clickable views to
 * StartMenuClickListener with codes 0 to 3. A loaded ad reaches populateNativeAdView through
 * StartActivityAdListener, and the loader's other ad events go to DialogAdListener with code 2.
 * Back opens Exiter instead of returning to the previous screen.
 */
package engg.hub.ad.structural.design;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.onesignal.OneSignal;

import unnamed.BaseActivity;
import unnamed.StartMenuClickListener;

public class Start_Activity extends BaseActivity {

    /**
     * Held in a field rather than a local variable, so the progress dialog stays reachable after
     * onCreate returns.
     */
    Dialog dialog;

    /**
     * These fields are static, so they are shared by every instance and reassigned each time
     * onCreate runs.
     */
    static String AD = "";
    static String CATEGORY = "";
    static String DESCRIPTION = "";
    static String linking = "";
    static String mST = "";
    NativeAdView adViewN;
    Button rate, privacy, more;

    /**
     * Returns false both when there is no active network and when the active one is not connected.
     */
    public final boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_placement));
        // The native ad itself is delivered to StartActivityAdListener, which is given this
        // activity.
        builder.forNativeAd(new StartActivityAdListener(Start_Activity.this));

        // The AdListener with code 2 receives the loader's lifecycle events, separately from the
        // native ad callback above.
        AdLoader adLoader = builder.withAdListener(new DialogAdListener(this, 2)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Copies each asset of a loaded native ad into the matching child view of adView. Optional
     * assets that are null are hidden with INVISIBLE rather than GONE, so the layout keeps their
     * space.
     */
    final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());

        // Registering the button as the call-to-action view lets the ads SDK treat clicks on it as
        // ad clicks.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.findViewById(R.id.ad_icon).setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.findViewById(R.id.ad_icon)).setImageDrawable(icon.getDrawable());
            adView.findViewById(R.id.ad_icon).setVisibility(View.VISIBLE);
        }

        // A null call to action hides the button while keeping its place in the layout.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The star rating is a Double. For example, 4.5 becomes 4.5f on the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.findViewById(R.id.ad_stars).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.findViewById(R.id.ad_stars)).setRating(nativeAd.getStarRating().floatValue());
            adView.findViewById(R.id.ad_stars).setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.findViewById(R.id.ad_advertiser).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.findViewById(R.id.ad_advertiser)).setText(nativeAd.getAdvertiser());
            adView.findViewById(R.id.ad_advertiser).setVisibility(View.VISIBLE);
        }
        // Assign  native ad object to the native view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // The ad is attached only after every asset view has been set and registered, so the SDK
        // sees the finished view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // finish removes this activity from the back stack, so Back inside Exiter cannot land
        // here.
        startActivity(new Intent(this, Exiter.class));
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);

        // Passes false and no callback, so nothing in this class reacts to the user's answer.
        OneSignal.promptForPushNotifications(false, null);

        AlertDialog.Builder progBuilder = new AlertDialog.Builder(Start_Activity.this);
        progBuilder.setView(R.layout.progress);
        dialog = progBuilder.create();
        // The dialog is shown before loadNativeAd starts, so it is already visible while the ad
        // request is in progress.
        dialog.show();

        loadNativeAd();

        // These five assignments run on every onCreate and overwrite any earlier values in the
        // static fields.
        mST = "K7SyE/Med2P7+NRxkca0yUIR96cJpLwLfoBo/hamlsWowL1zxoZShnt2P7lNNl2ubmoLOivL+ICQaBv/CWFk0X12JexSIidM6fxS8CO1A1RgbCqRme8x5hKc8Dr/azO8ch4apwhmFiVwxopauOyiOvOS+FGQ+hQcAjFG0Bf8K94=";


        linking = "N5Syj40n7nQzDQab3zsbRg==:diPNN1SE+lkhOLXC9Roi0jMIsWyd6gfx2dREGeueO/I=:LBlPLKxjCCDFfD0TBDKJan9u+OM6u7EOhyb73rYeczE=";

        CATEGORY = "Hu4ozNjGXfBxXFrPKFbVBg==:Jb0Up7k0/PVXzIGr6Xzg9AWiCc7wgNfHauDLLBlEJGw=:1JDzsrK6cj2Zv9FWQgyQxVpNtVT+Zsfy+HLb2kY2IKNb3XayraldDE5QlaeQbYtJ";

        DESCRIPTION = "jysvmdFlSwhvOr54HvkOAQ==:FEKP64YIJYjlRjeIoeGeniyBw3gyFFwrDmWZUm442UU=:CgIOrozj43ZH1O/lJ6lPGGerUJzOanGcWK80WeoJISQ=";

        AD = "GrLm9arEgvEj28Frf/q9ag==:o8ZXUwVspUEfs+lWwIbxuYTjGlDkf13YwJdxwjEq5Rw=:mlfCf6B8thlHXvO3JGa6ttXWaEe2TQe0/z1k+uWX71o=";

        CardView luckView = findViewById(R.id.card_view);
        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more);
        privacy = findViewById(R.id.privacy);

        // The second argument tells the shared listener class which item was tapped: 0 is rate, 1
        // is privacy, 2 is more and 3 is the card.
        rate.setOnClickListener(new StartMenuClickListener(this, 0));
        privacy.setOnClickListener(new StartMenuClickListener(this, 1));
        more.setOnClickListener(new StartMenuClickListener(this, 2));
        luckView.setOnClickListener(new StartMenuClickListener(this, 3));
    }
}
