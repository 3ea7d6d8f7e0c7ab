/*
 * Shows a web page for a chosen section and puts one ad on screen first. The section index arrives
 * as the "sec_pos" intent extra and selects the toolbar title from Three.RVAdapter.holders. Even
 * indexes show the shared interstitial from MyApplication if one is loaded, or start a load if
 * not. Odd indexes show a progress dialog and request a native ad, handled by FourAdListener and
 * DialogAdListener in the same way as FirstActivity. Then Three.URL is loaded into a WebView with
 * its cache cleared and zoom and JavaScript enabled.
 */
package engg.hub.ad.structural.design;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CategoryItem;
import unnamed.FullScreenAdCallback;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Four extends BaseActivity {

    WebView web;
    int intposition = 0;
    int intPos = 0;
    Toolbar toolbar;
    ArrayList<CategoryItem> arr_t = new ArrayList<CategoryItem>();
    NativeAdView adViewN;
    Dialog dialog;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.third);
        // A missing extra gives 0. An index outside holders makes get throw
        // IndexOutOfBoundsException.
        int position = getIntent().getIntExtra("sec_pos", 0);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setTitle(" " + Three.RVAdapter.holders.get(position).name);


        intposition = getIntent().getIntExtra("sec_pos", 0);

        // For example, index 4 takes the interstitial branch and index 3 takes the native-ad
        // branch.
        if (intposition % 2 == 0) {
            if (MyApplication.mInterstitialAd != null) {
                MyApplication.mInterstitialAd.show(Four.this);
                MyApplication.mInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
            } else {
                // The application context is passed so the load does not hold a reference to this
                // activity.
                MyApplication.loadInterStial(getApplicationContext());
            }
        } else {
            AlertDialog.Builder loaderDialogBuilder = new AlertDialog.Builder(Four.this);
            loaderDialogBuilder.setView(R.layout.progress);
            dialog = loaderDialogBuilder.create();
            dialog.show();
            loadNativeAd();

        }

        intPos = intposition;

        // This assigns a reference, so arr_t and CategoryItem.items are the same list and changes
        // through either are seen by both.
        arr_t = CategoryItem.items;

        web = (WebView) findViewById(R.id.web);
        // Passing true clears disk-cached files as well as the in-memory cache.
        web.clearCache(true);
        web.loadUrl(Three.URL);


        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setJavaScriptEnabled(true);

    }
    private void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_placement))
                .forNativeAd(new FourAdListener(this))
                .withAdListener(new DialogAdListener(this, 1))
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same binding as FirstActivity.populateNativeAdView, including the rule that setNativeAd goes
     * last. It is reached from FourAdListener.
     */
    final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            adView.findViewById(R.id.ad_icon).setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.findViewById(R.id.ad_icon)).setImageDrawable(icon.getDrawable());
            adView.findViewById(R.id.ad_icon).setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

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

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setNativeAd(nativeAd);
    }

    /**
     * Only delegates to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
