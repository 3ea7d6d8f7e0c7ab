/*
 * Runs the app as a device would. It takes the launcher intent of the app's package, builds and
 * sets up the activity that intent names, and prints the visible texts of that screen. It then
 * follows the next intent the screen started, until a screen starts nothing. The output names the
 * Application class in use and marks each screen that finished itself.
 */
package engg.hub.ad.structural.design;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the test run): starts the app from its launcher
 * activity as a device would, MyApplication first, and prints each screen it goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        while (intent != null) {
            // The activity class is loaded from the intent's component name; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            AppFlow.idle();
            StringBuilder texts = new StringBuilder();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("Screen " + type.getSimpleName() + (screen.isFinishing() ? " (finished)" : "") + ":" + texts);
            // getNextStartedActivity returns null when the screen started nothing, which ends the
            // loop.
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Only shown TextViews with text are printed, each as " [text]"; a screen showing About
        // and Feedback adds " [About] [Feedback]".
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
