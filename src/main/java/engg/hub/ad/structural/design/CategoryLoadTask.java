/*
 * Loads the category list in the background and shows it in a Tab1 list. onPreExecute shows a
 * progress dialog that cannot be cancelled. doInBackground fetches the JSON on a worker thread.
 * onPostExecute runs on the UI thread, turns each "app_list" entry into a CategoryItem, publishes
 * the list through the static CategoryItem.items, installs a new Tab1.RVAdapter and dismisses the
 * dialog. onPreExecute must run first, because the dialog it creates is the one dismissed at the
 * end.
 */
package engg.hub.ad.structural.design;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CategoryItem;
import unnamed.JsonFetcher;

public final class CategoryLoadTask extends AsyncTask<String, Void, JSONObject> {

    public final Tab1 tab;
    public ProgressDialog progressDialog;
    public JSONArray categories = null;
    public final ArrayList categoryList = new ArrayList();

    public CategoryLoadTask(Tab1 tab) {
        super();
        this.tab = tab;
    }

    @Override
    public final JSONObject doInBackground(String... str_pos) {

        // The arguments passed to execute are ignored; only GetDetail.CATEGORY decides what is
        // requested.
        JSONObject jObject = JsonFetcher.fetchJsonWithPid(GetDetail.CATEGORY);
        Log.w("msg", "" + jObject);

        return jObject;
    }

    @Override
    public final void onPostExecute(JSONObject jsonObject) {
        try {

            categories = jsonObject.getJSONArray("app_list");

            // Loop through all of the items in the array
            for (int i = 0; i < categories.length(); i++) {
                // Get the current item from the array
                JSONObject category = categories.getJSONObject(i);

                CategoryItem item = new CategoryItem();

                int id = category.getInt("cat_id");
                String title = category.getString("cat_name");

                item.id = id;
                item.name = title;

                categoryList.add(item);

                // This assignment sits inside the loop, so an empty "app_list" leaves
                // CategoryItem.items holding whatever it held before this task ran.
                CategoryItem.items = categoryList;


            }

        }

        catch (JSONException e) {
            e.printStackTrace();
            // A missing key or a malformed entry stops the loop at that item, and the items
            // already added stay in categoryList.
            Toast.makeText(tab.getActivity(), "Could not load the list, please try again", Toast.LENGTH_SHORT).show();
        }

        // This also runs after the catch, so on failure the adapter is built from whatever
        // CategoryItem.items already holds.
        tab.rvAdapter = new Tab1.RVAdapter(tab, CategoryItem.items);

        tab.recyclerView.setAdapter(tab.rvAdapter);

        // Close progressdialog
        progressDialog.dismiss();
        }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Create a progressdialog
        progressDialog = new ProgressDialog(tab.getActivity());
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
