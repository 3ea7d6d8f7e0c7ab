/*
 * Fetches a JSON object with a form-encoded HTTP POST, for either a numeric id or a stored one.
 * Both methods take the same three steps: they clear the shared static state, send the request and
 * keep the response stream, then read the stream into responseText and parse that into jsonResult.
 * Each step catches its own exceptions, so a failure leaves the fields at their cleared values and
 * the next step runs on those. Both methods share the static fields, and every call overwrites
 * them.
 */
package unnamed;

import android.util.Log;

import engg.hub.ad.structural.design.GetDetail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonFetcher {
    /**
     * Holds the latest call's result. A later call assigns a new object here but does not change
     * results already returned.
     */
    public static JSONObject jsonResult = null;
    public static InputStream responseStream = null;
    public static String responseText = "";

    /** A failed call returns an empty result, never the previous call's. */
    private static void clearLastResult() {
        responseStream = null;
        responseText = "";
        jsonResult = new JSONObject();
    }

    /**
     * Posts the form fields "pname" and "pid" to the given URL and parses the response as JSON.
     */
    public static JSONObject fetchJsonWithId(int id, String url) {
        Log.e("DDD", "json 1");
        // The clear must come before the request so that a failure below cannot leave an earlier
        // call's stream or text in place.
        clearLastResult();
        try {
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            ArrayList arrayList = new ArrayList(3);
            // pname is always the string "0", and pid is the decimal form of id; for example, id
            // 42 sends "42".
            arrayList.add(new BasicNameValuePair("pname", String.valueOf(0)));
            arrayList.add(new BasicNameValuePair("pid", String.valueOf(id)));
            httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
            Log.e("DDD", "json 3");
            // If the request throws, responseStream stays null from clearLastResult.
            responseStream = defaultHttpClient.execute(httpPost).getEntity().getContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        try {
            Log.e("DDD", "json 8");
            // With a null stream, the reader constructor throws and the catch below absorbs it,
            // which leaves responseText empty.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);
            StringBuilder text = new StringBuilder();
            Log.e("DDD", "json 9");
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine drops line terminators, so the lines are joined with no separator
                // between them.
                text.append(readLine);
            }
            responseStream.close();
            responseText = text.toString();
        } catch (Exception unused) {
        }
        try {
            // Empty or unparseable text keeps the empty object from clearLastResult, so the method
            // returns an empty JSONObject rather than null.
            jsonResult = new JSONObject(responseText);
        } catch (JSONException unused2) {
        }
        return jsonResult;
    }

    /**
     * Same as {@link #fetchJsonWithId(int, String)}, using {@link GetDetail#pid} as the id.
     */
    public static JSONObject fetchJsonWithPid(String url) {
        clearLastResult();
        try {
            Log.e("DDD", "json 1");
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            Log.e("DDD", "json 2");
            ArrayList arrayList = new ArrayList(3);
            arrayList.add(new BasicNameValuePair("pname", String.valueOf(0)));
            Log.e("DDD", "json 3");
            Log.w("msg", "pos" + url);
            arrayList.add(new BasicNameValuePair("pid", GetDetail.pid));
            httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
            Log.e("DDD", "json 4");
            responseStream = defaultHttpClient.execute(httpPost).getEntity().getContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        try {
            Log.e("DDD", "json 9");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseStream, "iso-8859-1"), 8);
            StringBuilder text = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                text.append(readLine);
            }
            responseStream.close();
            Log.e("DDD", "json 10");
            responseText = text.toString();
        } catch (Exception unused) {
        }
        try {
            // On a parse failure the error is logged and jsonResult stays the empty object.
            jsonResult = new JSONObject(responseText);
        } catch (JSONException e4) {
            Log.e("DDD 13", "Error parsing data " + e4);
        }
        Log.w("msg", String.valueOf(jsonResult));
        return jsonResult;
    }
}
