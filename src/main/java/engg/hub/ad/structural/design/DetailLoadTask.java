package engg.hub.ad.structural.design;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DetailItem;
import unnamed.JsonFetcher;

public final class DetailLoadTask extends AsyncTask<String, Void, JSONObject> {

    public final Three activity;
    public ProgressDialog progressDialog;
    public JSONArray categories = null;

    public DetailLoadTask(Three activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final JSONObject doInBackground(String... str_pos) {

        return JsonFetcher.fetchJsonWithId(activity.main_pos + 1, GetDetail.DESCRIPTION);
    }

    @Override
    public final void onPostExecute(JSONObject jsonObject) {
        try {

            categories = jsonObject.getJSONArray("app_list");

            // Loop through all of the items in the array
            for (int i = 0; i < categories.length(); i++) {
                // Get the current item from the array
                JSONObject movie = categories.getJSONObject(i);


                int id = movie.getInt("p_id");
                String name = movie.getString("c_name");

                Log.w("res",""+movie.getString("c_desc"));

                DetailItem arr_store = new DetailItem();

                arr_store.name = name;

                activity.cat_arr.add(arr_store);

            }


        }

        catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Could not load the list, please try again", Toast.LENGTH_SHORT).show();
        }

        ArrayList<DetailItem> store_movie = activity.cat_arr;

        DetailItem.items = store_movie;

        Log.w("mdata", "" + activity.cat_arr);


        activity.rvAdapter = new Three.RVAdapter(activity, store_movie);
        activity.recyclerView.setAdapter(activity.rvAdapter);
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));


        progressDialog.dismiss();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Create a progressdialog
        progressDialog = new ProgressDialog(activity);
        // Set progressdialog message
        progressDialog.setMessage("Loading Data, Please wait few seconds...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Show progressdialog
        progressDialog.show();
    }
}
