/*
 * Shows a feedback form. Its button hands the typed text to a mail app through an ACTION_SENDTO
 * intent, with the app's name as the subject. When no activity can take that intent, a short toast
 * says so and the activity does not crash.
 */
package engg.hub.ad.structural.design;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import unnamed.BaseActivity;

public class FeedBackAct extends BaseActivity implements View.OnClickListener {
    EditText feed;
    Button feedback;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.feedback_act);
        feed = (EditText) findViewById(R.id.feed);
        feedback = (Button) findViewById(R.id.feedback);
        // The activity itself is the listener, so onClick below serves only this button.
        feedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Send the typed feedback by mail
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The field is read at click time, so an empty field still opens the mail app, with an
        // empty body.
        intent.putExtra(Intent.EXTRA_TEXT, feed.getText().toString());
        try {
            // A mailto URI with no address makes only apps that handle mailto eligible; when none
            // is installed, startActivity throws ActivityNotFoundException and the catch shows the
            // toast.
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(getApplicationContext(), "No mail app found to send the feedback", Toast.LENGTH_SHORT).show();
        }
    }
}
