/*
 * Base class for the app's Robolectric flow tests. One content server is shared by every test in
 * the run, and its request log and the static category and topic lists are cleared before each
 * test. Helpers run the main looper, follow started activities and find views by their shown text.
 * The chain startScreen, homeMenu, studyMaterial walks the screens in launcher order, building
 * each step's activity from the intent the previous screen started.
 */
package engg.hub.ad.structural.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CategoryItem;
import unnamed.DetailItem;

/** Walks the app as a user would, from its launcher, against the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFlow {
    static ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Started for the first test only; later tests reuse the same running server.
        if (server == null) {
            server = ContentServer.start();
        }
        server.requests.clear();
        // The app keeps loaded categories and topics in these static lists, so fresh lists make
        // each test begin with nothing loaded.
        CategoryItem.items = new ArrayList<>();
        DetailItem.items = new ArrayList<>();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and the clock until done, while background tasks work. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each 20 ms of looper time plus 20 ms of real sleep, gives about 10 s
        // of wall clock before the test fails. The sleep lets background threads finish.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Shows the activity that the given one started, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric records started intents instead of launching them. The class is checked
        // before the activity is built from that same intent, so its extras reach the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Start_Activity startScreen() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle();
        return next(splash, Start_Activity.class);
    }

    static FirstActivity homeMenu() {
        Start_Activity start = startScreen();
        start.findViewById(R.id.card_view).performClick();
        return next(start, FirstActivity.class);
    }

    static MainActivity studyMaterial() {
        FirstActivity home = homeMenu();
        click(home, "Study material");
        return next(home, MainActivity.class);
    }

    /** Clicks the view showing the given text. */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("no view shows " + text);
        }
        view.performClick();
    }

    /**
     * Depth-first and in child order, it returns the first TextView whose text matches exactly, or
     * null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
