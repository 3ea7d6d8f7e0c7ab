/*
 * Screen that lists the topics of the category chosen by the "pos" extra. onCreate shows a banner
 * ad. It then either starts a DetailLoadTask or reuses DetailItem.items from an earlier load,
 * using the "check_point" preference to remember which position was loaded last. Finally it reads
 * the category id and name from CategoryItem.items, so that list must already hold an entry at
 * this position.
 */
package engg.hub.ad.structural.design;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CategoryItem;
import unnamed.DetailItem;

public class Three extends BaseActivity {

    SharedPreferences pref;
    RecyclerView recyclerView;
    Toolbar toolbar;


    RVAdapter rvAdapter;
    ArrayList<CategoryItem> arr_c = new ArrayList<CategoryItem>();
    /**
     * Static, so the list outlives this activity; DetailLoadTask appends to it and publishes it as
     * DetailItem.items.
     */
    static ArrayList<DetailItem> cat_arr = new ArrayList<DetailItem>();
    int main_pos;
    int cid;
    /**
     * Static so that ThreeItemClickListener can pass the current category name on to Four.
     */
    static String txt_name;
    TextView txt_title;

    public static String URL = "";
    public static String URL1 = GetDetail.LinkMe;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.second);

        arr_c = new ArrayList<CategoryItem>();
        // Starting from an empty list stops a new load from appending to the rows of the previous
        // category.
        cat_arr = new ArrayList<DetailItem>();

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        // permitAll turns off StrictMode's checks for this thread once the policy is applied
        // below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        StrictMode.setThreadPolicy(policy);


        final AdView adView = new AdView(this);

        adView.setAdSize(AdSize.SMART_BANNER);

        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The listener adds the AdView to the layout when an ad arrives; until then the AdView is
        // not on screen.
        adView.setAdListener(new ThreeBannerAdListener(this, adView));

        recyclerView = (RecyclerView) findViewById(R.id.listCategory);

        main_pos = getIntent().getIntExtra("pos", 0);

        GetDetail.pid = String.valueOf(main_pos + 1);


        // Reload only when a different category than the last one is opened
        if(pref.getInt("check_point", 0) != main_pos){
            new DetailLoadTask(this).execute();


            // The position is saved as soon as the load starts, before its result arrives.
            SharedPreferences.Editor editor = pref.edit();

            editor.putInt("check_point", main_pos);
            editor.commit();
        }

        else {

            // This branch is reached when the position matches the saved one, including position 0
            // on a first launch because the default is 0. An empty list from an earlier load still
            // forces a new load.
            if (DetailItem.items.size() < 1) {
                new DetailLoadTask(this).execute();
            }
            else {

                // This reuses the earlier result; cat_arr stays empty here because it was just
                // reset.
                rvAdapter = new RVAdapter(this, DetailItem.items);
                recyclerView.setAdapter(rvAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        arr_c = CategoryItem.items;

        // Throws IndexOutOfBoundsException when CategoryItem.items holds fewer than main_pos + 1
        // entries.
        cid = arr_c.get(main_pos).id;
        txt_name = arr_c.get(main_pos).name;

        setTitle(" "+ txt_name);


    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static class RVAdapter extends RecyclerView.Adapter<RVAdapter.ViewHolder> {
        /**
         * Highest position animated so far; starting at -1 lets row 0 animate.
         */
        private int lastPosition = -1;

        public static class ViewHolder extends RecyclerView.ViewHolder {
            CardView cardView;
            TextView textView;


            public ViewHolder(View itemView) {
                super(itemView);

                cardView = (CardView) itemView.findViewById(R.id.card_view);
                textView = (TextView) itemView.findViewById(R.id.info_text);

                // The listener is set once per holder and reads the position at click time, so a
                // recycled holder opens the row it currently shows.
                itemView.setOnClickListener(new ThreeItemClickListener(this));
            }
        }


        /**
         * Static, so each new adapter replaces this list for every instance and for
         * ThreeItemClickListener, which reads it directly.
         */
        static ArrayList<DetailItem> holders;
        Three context;
        public RVAdapter(Three context, ArrayList<DetailItem> holders) {
            this.holders = holders;
            this.context = context;
            Log.d("mag ", ""+this.holders);

        }

        @Override
        public RVAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.first_liadd2, viewGroup, false);
            return new RVAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RVAdapter.ViewHolder viewHolder, int i) {

            viewHolder.textView.setText(holders.get(i).name);

            setAnimation(viewHolder.cardView, i);


        }


        @Override
        public int getItemCount() {
            return holders.size();
        }

        private void setAnimation(View viewToAnimate, int position)
        {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition)
            {
                Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.push_up_in);
                viewToAnimate.startAnimation(animation);
                // For example, binding rows 0 to 5 animates each of them; scrolling back to row 3
                // does not, since 3 is not above 5.
                lastPosition = position;
            }
        }
    }

}
