/*
 * Tests the More Apps tab, page 1 of MainActivity's pager. Its grid fills from the app list the
 * server returns for this package name and loads each icon through Picasso. A cell asks for
 * confirmation before opening that app's store page. With no network, the grid stays empty and no
 * list request is made.
 */
package engg.hub.ad.structural.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MoreAppsTest extends AppFlow {

    static Tab2 moreApps(MainActivity main) {
        return (Tab2) main.adapter.instantiateItem(main.pager, 1);
    }

    @Test
    public void gridShowsTheServersOtherAppsWithIcons() throws Exception {
        MainActivity main = studyMaterial();
        GridView grid = moreApps(main).adGrid;
        // The grid gets its adapter only after the app list arrives from a background task, so the
        // test waits instead of idling once.
        idleUntil(() -> grid.getAdapter() != null);
        List<String> names = new ArrayList<>();
        List<ImageView> icons = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Invalidating the icon URL in Picasso's cache forces a fresh load, so the icon
            // request appears in this test's server log.
            Picasso.with(main).invalidate(Tab2.AdData.getArrAdData().get(i).getApp_icon());
            View cell = grid.getAdapter().getView(i, null, grid);
            names.add(((TextView) cell.findViewById(R.id.app_name)).getText().toString());
            icons.add((ImageView) cell.findViewById(R.id.appicon));
        }
        assertEquals(List.of("Strength of Materials", "Soil Mechanics", "Surveying"), names);
        // Log entries read method, path, then body; for example, the app list is a POST to /apps
        // whose body sets pid to this package.
        assertTrue(server.requests.contains("POST /apps pid=engg.hub.ad.structural.design"));
        idleUntil(() -> icons.stream().allMatch(icon -> icon.getDrawable() != null));
        // The trailing space is the empty body of a GET in that log format.
        assertTrue(server.requests.contains("GET /icon/engg.hub.soil.mechanics.png "));
    }

    @Test
    public void withoutNetworkNothingIsAsked() throws Exception {
        FirstActivity home = homeMenu();
        Context context = home.getApplicationContext();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(home, "Study material");
        MainActivity main = next(home, MainActivity.class);
        // Waiting for the categories tab gives background work time to run, so an absent apps
        // request is not simply one that has not happened yet.
        idleUntil(() -> StudyMaterialTest.categoriesLoaded(main));
        assertNull(moreApps(main).adGrid.getAdapter());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("POST /apps")));
    }

    @Test
    public void cellOffersToOpenTheAppInTheStore() throws Exception {
        MainActivity main = studyMaterial();
        GridView grid = moreApps(main).adGrid;
        idleUntil(() -> grid.getAdapter() != null);

        // Position and id 1 pick the second app, whose name the dialog's title and message then
        // carry.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Soil Mechanics", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure, you want to open Soil Mechanics in Play Store?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=engg.hub.soil.mechanics", intent.getDataString());

        // The first app's dialog is closed with its negative button, which only dismisses it, so
        // no intent is recorded.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(second.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
