/*
 * Exit confirmation screen. Cancel reopens Start_Activity and closes this screen. Every other
 * click, such as the exit button, calls finishAffinity and closes this activity and those below it
 * with the same affinity.
 */
package engg.hub.ad.structural.design;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.BaseActivity;

public class Exiter extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exit_act);
        findViewById(R.id.exit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            startActivity(new Intent(this, Start_Activity.class));
            // Finishing after the start call leaves Start_Activity, not this screen, on the back
            // stack.
            finish();
        } else {
            finishAffinity();
        }
    }
}
