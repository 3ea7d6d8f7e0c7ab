/*
 * Fragment showing a grid of promoted apps fetched from a server. When online, onCreateView starts
 * AdLoadTask with this fragment. getAdData posts this app's package name to GetDetail.AD_LIST,
 * parses the JSON reply and publishes the results in the static AdData.arrAdData list. showAd
 * binds a GridAdAdapter, which reads that static list once, when the adapter is built. Grid taps
 * go to GridItemClickListener, and goToPlaystore asks for confirmation before
 * OpenStoreClickListener handles Yes with the chosen package name.
 */
package engg.hub.ad.structural.design;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdLoadTask;
import unnamed.NegativeButtonListener;
import unnamed.OpenStoreClickListener;

public class Tab2 extends Fragment {

    GridView adGrid;
    Context context;

    /**
     * Needs the fragment to be attached, because it reads a system service through getActivity().
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Performs blocking network I/O on the calling thread, and Android rejects network calls on
     * the main thread, so this method must run off the main thread.
     */
    public void getAdData() {

        ArrayList<AdData> arrAdData = new ArrayList<>();
        String setupServerURL = GetDetail.AD_LIST;

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(setupServerURL);

        try {

            // Add all the variables, which you would like to send, to an array of Name Value Pairs
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(3);

            // Only one form field, pid, is sent. The capacity of 3 above is just the list's
            // starting size.
            nameValuePairs.add(new BasicNameValuePair("pid", getActivity().getApplicationContext().getPackageName()));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute the HTTP Post Request
            String request = EntityUtils.toString(httpClient.execute(httpPost).getEntity());

            JSONObject jObject;
            JSONArray json;

            jObject = new JSONObject(request);
            // Only success == 1 publishes anything. Any other value, or an empty app_list, leaves
            // the static list as it was, for example still holding the results of an earlier load.
            if ((jObject.getInt("success")) == 1) {
                // Getting array of apps
                json = jObject.getJSONArray("app_list");

                // looping through all apps
                for (int i = 0; i < json.length(); i++) {
                    // A missing key in any entry throws JSONException. Because the static list is
                    // replaced inside this loop, the entries parsed before that point remain
                    // published.
                    JSONObject c = json.getJSONObject(i);
                    String app_name = c.getString("app_name");
                    String package_name = c.getString("package_name");
                    String app_icon = c.getString("infinity_icon");

                    AdData mAdData = new AdData();
                    mAdData.setApp_name(app_name);
                    mAdData.setPackage_name(package_name);
                    mAdData.setApp_icon(app_icon);

                    arrAdData.add(mAdData);
                    // Each pass republishes the same growing local list. For example, after three
                    // entries, arrAdData refers to a list of three.
                    AdData.setArrAdData(arrAdData);

                }
            }

        } catch (IOException | JSONException e) {
        }
    }

    /**
     * One promoted app: its display name, package name and icon location. The icon location is
     * loaded by Picasso in getView.
     */
    public static class AdData {
        String app_name = "", package_name = "", app_icon = "";
        /**
         * Starts empty, so an adapter built before any load shows zero cells.
         */
        public static ArrayList<AdData> arrAdData = new ArrayList<>();

        public static ArrayList<AdData> getArrAdData() {
            return arrAdData;
        }

        public static void setArrAdData(ArrayList<AdData> arrAdData) {
            AdData.arrAdData = arrAdData;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }
    }

    public void showAd() {
        // Each call builds a new adapter, and that is how the grid picks up the list that
        // getAdData published most recently.
        adGrid.setAdapter(new GridAdAdapter(getActivity().getApplicationContext()));
    }


    void goToPlaystore(final String appName, final String packageName) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(appName);
        // The dialog cannot be dismissed by tapping outside it or pressing Back, so the user must
        // choose Yes or No. No is handled by NegativeButtonListener with code 1.
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Are you sure, you want to open " + appName + " in Play Store?");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Yes", new OpenStoreClickListener(this, packageName));
        alertDialog.setNegativeButton("No", new NegativeButtonListener(1));
        alertDialog.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.tab_2, container, false);
        adGrid = rootView.findViewById(R.id.grid);
        adGrid.setOnItemClickListener(new GridItemClickListener(this));
        // When offline, no task runs and the grid stays without an adapter.
        if (isOnline()) {
            new AdLoadTask(this).execute();
        }

        return rootView;
    }

    public static class GridAdAdapter extends BaseAdapter {
        Context activity;
        LayoutInflater inflater;
        ScaleAnimation anim_2;

        /**
         * Read once, in the field initializer. A later setArrAdData replaces the static reference,
         * and this adapter keeps showing the list it captured.
         */
        ArrayList<AdData> adData = AdData.getArrAdData();

        public GridAdAdapter(Context activity) {
            this.activity = activity;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return adData.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position as a boxed Integer, not the AdData at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new cell is inflated only when no recycled view is offered. Its holder is stored
            // in the tag so that recycled cells skip findViewById, and the pulse animation starts
            // only on newly inflated cells.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.raw_gift, null);
                holder = new ViewHolder();
                holder.app_img = (ImageView) convertView.findViewById(R.id.appicon);
                holder.app_name = (TextView) convertView.findViewById(R.id.app_name);

                Animation animation = AnimationUtils.loadAnimation(convertView.getContext(), R.anim.pulse);
                holder.app_img.startAnimation(animation);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                convertView.setTag(holder);
                // Selecting the TextView is what starts marquee scrolling when the layout uses
                // marquee ellipsizing.
                holder.app_name.setSelected(true);
            } else
                holder = (ViewHolder) convertView.getTag();
            // Picasso loads the icon asynchronously. It also cancels any earlier request for the
            // same recycled ImageView, so a reused cell does not end up showing an older icon.
            Picasso.with(activity).load(adData.get(position).getApp_icon()).into(holder.app_img);
            holder.app_name.setText(adData.get(position).getApp_name());
            return convertView;
        }


        public static class ViewHolder {
            public ImageView app_img;
            public TextView app_name;
        }

    }
}
