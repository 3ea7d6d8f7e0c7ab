/*
 * Static fields shared across the app. The four content fields start as empty strings until
 * FirstActivity.onCreate fills them with decrypted values, so earlier reads get "".
 */
package engg.hub.ad.structural.design;

import android.graphics.Bitmap;

public class GetDetail {

    public static String tname = "";
    public static String db = "AdvancesStructuralDesign";
    public static String pid = "1";
    public static String primary = "AK56";
    public static String secondnary = "BULLET";

    /**
     * These are written in FirstActivity.onCreate from Start_Activity's encrypted values.
     */
    public static String LinkMe="";
    public static String CATEGORY="";
    public static String DESCRIPTION="";
    public static String AD_LIST="";

    public static Bitmap lbm;
}
