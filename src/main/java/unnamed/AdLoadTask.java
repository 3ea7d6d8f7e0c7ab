/*
 * Runs Tab2.getAdData on a background thread, then calls Tab2.showAd on the main thread once that
 * work is done.
 */
package unnamed;

import android.os.AsyncTask;

import engg.hub.ad.structural.design.Tab2;

public final class AdLoadTask extends AsyncTask {
    public final Tab2 tab;

    public AdLoadTask(Tab2 tab) {
        this.tab = tab;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        this.tab.getAdData();
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        // This runs only after doInBackground returns, so showAd always follows getAdData.
        this.tab.showAd();
    }
}
