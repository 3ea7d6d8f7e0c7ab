/*
 * Loads the topic names of one category for the Three screen. The requested id is the category's
 * zero-based position plus one, so position 2 asks for id 3. onPostExecute appends one DetailItem
 * per "app_list" entry to Three's static cat_arr and publishes that list as DetailItem.items. It
 * then installs a new Three.RVAdapter with a vertical LinearLayoutManager. The progress dialog
 * created in onPreExecute is dismissed at the end, both on success and after a JSON failure.
 */
package engg.hub.ad.structural.design;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DetailItem;
import unnamed.JsonFetcher;

public final class DetailLoadTask extends AsyncTask<String, Void, JSONObject> {

    public final Three activity;
    public ProgressDialog progressDialog;
    public JSONArray topics = null;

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

            topics = jsonObject.getJSONArray("app_list");

            // Loop through all of the items in the array
            for (int i = 0; i < topics.length(); i++) {
                // Get the current item from the array
                JSONObject topic = topics.getJSONObject(i);


                // getInt throws JSONException when p_id is missing or not numeric, and that ends
                // the loop even though only c_name is stored on the item.
                int id = topic.getInt("p_id");
                String name = topic.getString("c_name");

                Log.w("res",""+topic.getString("c_desc"));

                DetailItem item = new DetailItem();

                item.name = name;

                // cat_arr is static and Three.onCreate resets it before starting this task, so
                // entries collect in that fresh list.
                activity.cat_arr.add(item);

            }


        }

        catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Could not load the list, please try again", Toast.LENGTH_SHORT).show();
        }

        // This runs after the catch as well, so a partly parsed list is still published and shown.
        DetailItem.items = activity.cat_arr;

        Log.w("mdata", "" + activity.cat_arr);


        activity.rvAdapter = new Three.RVAdapter(activity, activity.cat_arr);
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
