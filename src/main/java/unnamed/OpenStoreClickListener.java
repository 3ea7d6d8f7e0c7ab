/*
 * Dialog button listener that opens one package's store page. It first tries the market scheme,
 * which only a store app handles. If startActivity throws ActivityNotFoundException, it retries
 * with the web page for the same package id, which a browser can open.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** Opens an app's store page: in the store app, else in the web store. */
public final class OpenStoreClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final String packageName;

    public OpenStoreClickListener(Fragment fragment, String packageName) {
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The activity starts through the fragment, so the fragment must still be attached to
            // an activity when the button is pressed.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
