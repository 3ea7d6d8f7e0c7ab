/*
 * A home screen that, on creation, decrypts four values held by Start_Activity into GetDetail's
 * static fields. Each value uses a key derived from MyApplication.ONESIGNAL_APP_ID as password and
 * Start_Activity.mST as salt. It then shows a progress dialog and requests one native ad.
 * FirstActivityAdListener receives the loaded ad and DialogAdListener receives load events.
 * populateNativeAdView binds an ad's assets into a NativeAdView. The button handlers open the
 * about, feedback and study screens or a store page.
 */
package engg.hub.ad.structural.design;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.BaseActivity;

public class FirstActivity extends BaseActivity {
    Dialog dialog;
    NativeAdView adViewN;


    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.first_act);

        // Each line derives the key again from identical inputs, so all four fields use the same
        // key. A decryption failure throws out of onCreate because decryptMe rethrows unchecked.
        GetDetail.LinkMe = AES.decryptMe(Start_Activity.linking, AES.passKey(true, MyApplication.ONESIGNAL_APP_ID, Start_Activity.mST));
        GetDetail.CATEGORY = AES.decryptMe(Start_Activity.CATEGORY, AES.passKey(true, MyApplication.ONESIGNAL_APP_ID, Start_Activity.mST));
        GetDetail.DESCRIPTION = AES.decryptMe(Start_Activity.DESCRIPTION, AES.passKey(true, MyApplication.ONESIGNAL_APP_ID, Start_Activity.mST));
        GetDetail.AD_LIST = AES.decryptMe(Start_Activity.AD, AES.passKey(true, MyApplication.ONESIGNAL_APP_ID, Start_Activity.mST));

        // The dialog goes into a field rather than a local, so it stays reachable after onCreate
        // returns while the ad request is still in flight.
        AlertDialog.Builder loaderDialogBuilder = new AlertDialog.Builder(FirstActivity.this);
        loaderDialogBuilder.setView(R.layout.progress);
        dialog = loaderDialogBuilder.create();
        dialog.show();

        loadNativeAd();

    }

    private void loadNativeAd() {
        // The ad unit comes from the native_placement string resource. Loading is asynchronous, so
        // onCreate returns before any listener runs.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_placement))
                .forNativeAd(new FirstActivityAdListener(this))
                .withAdListener(new DialogAdListener(this, 0))
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * This method is package-private, so the ad listener classes in this package can call it. Each
     * optional asset is hidden when the ad lacks it, and INVISIBLE keeps its space in the layout.
     * setNativeAd comes last, once every asset view is filled and registered with the SDK.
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
        // The media view is registered before setNativeAd, so the SDK has a view to render the
        // ad's main image or video into.
        adView.setMediaView(mediaView);

        adView.setNativeAd(nativeAd);
    }



    /**
     * Each handler takes a View, which matches the signature the android:onClick layout attribute
     * needs.
     */
    public void btnAbout(View view) {
        Intent be = new Intent(this, AboutAct.class);
        startActivity(be);
    }





    public void btnFeedback(View view) {
        Intent be = new Intent(this, FeedBackAct.class);
        startActivity(be);
    }

    public void btnMoreBooks(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // startActivity throws ActivityNotFoundException if no installed app can handle this
        // ACTION_VIEW link.
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }

    public void btnStudyMat(View view) {
        Intent be = new Intent(this, MainActivity.class);
        startActivity(be);
    }

}
