/*
 * Click handler for the start screen, where the action code picks one of four behaviours. Action 0
 * opens this app's store listing, action 1 opens the privacy policy page, action 2 shares a store
 * link as plain text, and any other code starts FirstActivity. Actions 0 and 1 first check
 * Start_Activity.isOnline and show a toast instead when offline. Action 2 and the default run
 * without that check.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import engg.hub.ad.structural.design.FirstActivity;
import engg.hub.ad.structural.design.Start_Activity;

public final class StartMenuClickListener implements View.OnClickListener {
    public final Start_Activity activity;
    public final int action;

    public StartMenuClickListener(Start_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (activity.isOnline()) {
                    try {
                        // The store URI is built from the running package name; for example, a
                        // package named a.b gives id=a.b in the query.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // No store app installed: fall back to the web store page
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        return;
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                if (activity.isOnline()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-site.example/2018/10/privacy-policy.html")));
                    return;
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check once this awesome app at: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.setType("text/plain");
                // The text/plain type lets the system offer only apps that accept shared text.
                activity.startActivity(intent);
                return;
            default:
                // The default covers action 3 and any other value.
                activity.startActivity(new Intent(activity, FirstActivity.class));
                return;
        }
    }
}
