package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import engg.hub.ad.structural.design.FirstActivity;
import engg.hub.ad.structural.design.Start_Activity;

public final class StartMenuClickListener implements View.OnClickListener {
    public final Start_Activity activity;
    public final int action;

    public StartMenuClickListener(Start_Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Start_Activity activity = this.activity;
                if (activity.isOnline()) {
                    try {
                        StringBuilder sb = new StringBuilder("market://details?id=");
                        sb.append(activity.getPackageName());
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // No store app installed: fall back to the web store page
                        StringBuilder sb2 = new StringBuilder("http://play.google.com/store/apps/details?id=");
                        sb2.append(activity.getPackageName());
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString())));
                        return;
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please check internet connection", 0).show();
                    return;
                }
            case 1:
                Start_Activity privacyActivity = this.activity;
                if (privacyActivity.isOnline()) {
                    privacyActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy-site.example/2018/10/privacy-policy.html")));
                    return;
                } else {
                    Toast.makeText(privacyActivity.getApplicationContext(), "Please check internet connection", 0).show();
                    return;
                }
            case 2:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Context shareContext = this.activity;
                StringBuilder sb3 = new StringBuilder("Check once this awesome app at: https://play.google.com/store/apps/details?id=");
                sb3.append(shareContext.getPackageName());
                intent.putExtra("android.intent.extra.TEXT", sb3.toString());
                intent.setType("text/plain");
                shareContext.startActivity(intent);
                return;
            default:
                Context menuContext = this.activity;
                menuContext.startActivity(new Intent(menuContext, FirstActivity.class));
                return;
        }
    }
}
