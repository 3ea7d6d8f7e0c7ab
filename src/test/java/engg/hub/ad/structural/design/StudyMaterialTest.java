/*
 * Tests the Study Material tab and the screens under it. The tab strip follows the selected page,
 * and categories load from the server once behind a progress dialog and are kept for later
 * activities. Each category opens Three with its own topics, cached per category. A refreshed
 * banner is added only once, and a topic opens Four on its page URL. Helpers lay out RecyclerViews
 * by hand so rows exist as children before they are read or clicked.
 */
package engg.hub.ad.structural.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CategoryItem;

public class StudyMaterialTest extends AppFlow {

    static List<String> texts(RecyclerView list) {
        // Measuring and laying out at 1080 by 5000 pixels makes child views for the rows that fit,
        // which covers the short lists these tests use.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.info_text)).getText().toString());
        }
        return texts;
    }

    static boolean categoriesLoaded(MainActivity main) {
        // A non-null rvAdapter on the first tab is what these tests treat as categories loaded.
        return ((Tab1) main.adapter.instantiateItem(main.pager, 0)).rvAdapter != null;
    }

    static Tab1 categories(MainActivity main) throws InterruptedException {
        idleUntil(() -> categoriesLoaded(main));
        return (Tab1) main.adapter.instantiateItem(main.pager, 0);
    }

    static Three openCategory(Tab1 tab, int position) throws InterruptedException {
        RecyclerView list = tab.recyclerView;
        // Called only for its layout, so the row at the given position exists before it is
        // clicked.
        texts(list);
        list.getChildAt(position).performClick();
        Three three = next(tab.getActivity(), Three.class);
        // Three fills its list after a background load, so waiting for rvAdapter means its topics
        // have arrived.
        idleUntil(() -> three.rvAdapter != null);
        return three;
    }

    @Test
    public void tabsShowTitlesAndFollowTheSelectedPage() {
        MainActivity main = studyMaterial();
        assertEquals("Study Material", ((TextView) main.tabs.mTabStrip.getChildAt(0)).getText().toString());
        assertEquals("More Apps", ((TextView) main.tabs.mTabStrip.getChildAt(1)).getText().toString());
        assertEquals(0, main.pager.getCurrentItem());
        assertTrue(main.adapter.instantiateItem(main.pager, 0) instanceof Tab1);

        main.tabs.mTabStrip.getChildAt(1).performClick();
        // Thirty frames of 16 ms give the pager's smooth scroll about half a second; computeScroll
        // is called by hand so the scroll advances each frame.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.pager.computeScroll();
        }
        assertEquals(1, main.pager.getCurrentItem());
        Fragment second = (Fragment) main.adapter.instantiateItem(main.pager, 1);
        assertTrue(second instanceof Tab2);
        assertTrue(second.isVisible());
        assertEquals(1, main.tabs.mTabStrip.selectedPosition);
        assertTrue(main.tabs.mTabStrip.getChildAt(1).isSelected());
        assertFalse(main.tabs.mTabStrip.getChildAt(0).isSelected());
    }

    @Test
    public void categoriesLoadOnceWithProgressDialog() throws Exception {
        MainActivity main = studyMaterial();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        Tab1 tab = categories(main);
        assertFalse(progress.isShowing());
        assertEquals(List.of("Steel Structures", "Reinforced Concrete", "Prestressed Concrete"), texts(tab.recyclerView));
        // Exactly one categories request: the second MainActivity below must reuse
        // CategoryItem.items and must not ask the server again.
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("POST /categories")).count());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tab1 tabAgain = categories(again);
        assertEquals(3, tabAgain.rvAdapter.getItemCount());
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("POST /categories")).count());

        // Emptying the list and pointing CATEGORY at a path the server lacks checks that a failed
        // load still ends with an adapter of zero items.
        CategoryItem.items = new ArrayList<>();
        GetDetail.CATEGORY = GetDetail.LinkMe + "missing";
        assertEquals(0, categories(Robolectric.buildActivity(MainActivity.class).setup().get()).rvAdapter.getItemCount());
    }

    @Test
    public void categoryListsItsOwnTopicsAndReusesThemWhenReopened() throws Exception {
        Tab1 tab = categories(studyMaterial());
        Three three = openCategory(tab, 1);
        // The title is expected with a leading space before the category name.
        assertEquals(" Reinforced Concrete", three.getTitle().toString());
        assertEquals(List.of("Flat Slabs", "Retaining Walls"), texts(three.recyclerView));
        // The second category is asked for with pname=0 and pid=2, and GetDetail.pid keeps that 2.
        assertTrue(server.requests.contains("POST /topics pname=0&pid=2"));
        assertEquals("2", GetDetail.pid);

        Three other = openCategory(tab, 2);
        assertEquals(List.of("Losses of Prestress", "Post Tensioning"), texts(other.recyclerView));

        // After clearing the log, reopening the third category must show its topics with no
        // request, so they come from memory.
        server.requests.clear();
        Three reopened = openCategory(tab, 2);
        assertEquals(List.of("Losses of Prestress", "Post Tensioning"), texts(reopened.recyclerView));
        assertTrue(server.requests.isEmpty());

        // Category 0 was never opened in this test, so its topics must be fetched; from a missing
        // path, the list comes out empty.
        GetDetail.DESCRIPTION = GetDetail.LinkMe + "missing";
        assertEquals(List.of(), texts(openCategory(tab, 0).recyclerView));
    }

    @Test
    public void refreshedBannerStaysShownOnce() throws Exception {
        Three three = openCategory(categories(studyMaterial()), 0);
        // Two loads on the same listener act as a refreshed banner; the adView container must
        // still hold a single child.
        ThreeBannerAdListener banner = new ThreeBannerAdListener(three, new AdView(three));
        banner.onAdLoaded();
        banner.onAdLoaded();
        assertEquals(1, ((ViewGroup) three.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void topicOpensItsPageFromTheServer() throws Exception {
        Three three = openCategory(categories(studyMaterial()), 0);
        texts(three.recyclerView);
        three.recyclerView.getChildAt(1).performClick();
        Four four = next(three, Four.class);
        assertEquals(" Gantry Girders", four.getTitle().toString());
        String url = shadowOf(four.web).getLastLoadedUrl();
        assertEquals(GetDetail.LinkMe + "Gantry Girders", url);
        // Spaces are escaped only for this test's own request; the WebView was given the name with
        // its spaces as they are.
        HttpURLConnection page = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h1>Gantry Girders</h1>"));
        }
        assertFalse(four.dialog.isShowing());

        three.recyclerView.getChildAt(0).performClick();
        Four even = next(three, Four.class);
        assertEquals(" Plate Girders", even.getTitle().toString());
        // On this second opening, Four is expected to create no dialog, and MyApplication must
        // hold no interstitial.
        assertNull(even.dialog);
        assertNull(MyApplication.mInterstitialAd);
    }
}
