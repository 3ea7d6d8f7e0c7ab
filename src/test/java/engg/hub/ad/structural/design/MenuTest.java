/*
 * Tests the two menu screens. On Start_Activity it covers the rate, privacy, share and card
 * buttons, the refusal of rate and privacy without a network, and the back path through Exiter. On
 * FirstActivity it covers the About, More books, Study material and Feedback entries. Each check
 * reads the intent a click started from Robolectric's record; next builds the started activity
 * only where that screen itself must be checked.
 */
package engg.hub.ad.structural.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppFlow {

    /**
     * Returns the intent the click started, taking it off the record, or null when the click
     * started nothing.
     */
    static Intent clickStarted(Start_Activity start, int id) {
        start.findViewById(id).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void startMenuRatesSharesAndOpensHomeMenu() {
        Start_Activity start = startScreen();
        Intent rate = clickStarted(start, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=engg.hub.ad.structural.design", rate.getDataString());
        Intent privacy = clickStarted(start, R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy-site.example/2018/10/privacy-policy.html", privacy.getDataString());
        Intent share = clickStarted(start, R.id.more);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the store link at the end is fixed; any text before it passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=engg.hub.ad.structural.design"));
        start.findViewById(R.id.card_view).performClick();
        next(start, FirstActivity.class);
    }

    @Test
    public void withoutNetworkRateAndPrivacyAskForIt() {
        Start_Activity start = startScreen();
        Context context = start.getApplicationContext();
        // The network is cut after the start screen is up, so the check must happen at click time.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.rate, R.id.privacy}) {
            assertNull(clickStarted(start, id));
            assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
            // Reset so each round reads its own toast and not the one left by the previous button.
            ShadowToast.reset();
        }
    }

    @Test
    public void backOpensExitScreenWhoseCancelReturnsAndExitCloses() {
        Start_Activity start = startScreen();
        // Back finishes Start_Activity and opens Exiter; Cancel there finishes Exiter and starts
        // Start_Activity again.
        start.onBackPressed();
        assertTrue(start.isFinishing());
        Exiter exiter = next(start, Exiter.class);
        exiter.findViewById(R.id.cancel).performClick();
        assertTrue(exiter.isFinishing());
        next(exiter, Start_Activity.class);

        // A fresh Exiter checks the other button: Exit finishes it and starts nothing.
        Exiter exit = Robolectric.buildActivity(Exiter.class).setup().get();
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void homeMenuOpensAboutMoreBooksAndStudyMaterial() {
        FirstActivity home = homeMenu();
        assertFalse(home.dialog.isShowing());
        click(home, "About");
        // next also checks the started class, so this fails if About opens any other screen.
        AboutAct about = next(home, AboutAct.class);
        assertNotNull(find(about.getWindow().getDecorView(), about.getString(R.string.about)));
        // Clicks still search home's window, so each entry is taken from the home menu and not
        // from the About screen just built.
        click(home, "More books");
        Intent books = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, books.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", books.getDataString());
        click(home, "Study material");
        next(home, MainActivity.class);
    }

    @Test
    public void feedbackIsSentByMail() {
        FirstActivity home = homeMenu();
        click(home, "Feedback");
        FeedBackAct feedback = next(home, FeedBackAct.class);
        ((EditText) feedback.findViewById(R.id.feed)).setText("Please add steel bridges.");
        feedback.findViewById(R.id.feedback).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The subject comes from R.string.app_name, so this value follows that resource.
        assertEquals("Advanced Structural Design", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Please add steel bridges.", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
