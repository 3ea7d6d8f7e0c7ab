/*
 * Displays the about_act layout when created; nothing else is done here.
 */
package engg.hub.ad.structural.design;

import android.app.Dialog;
import android.os.Bundle;

import unnamed.BaseActivity;

public class AboutAct extends BaseActivity {
    Dialog dialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.about_act);
    }

}
