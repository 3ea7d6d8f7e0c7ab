/*
 * Shared click handler whose action code decides both the target's type and the effect. Action 0
 * finishes an ActionModeHandle. Action 1 sends a DialogController button's message, then sends
 * message code 1 with the dialog to the controller's handler. Action 2 selects the pager page of
 * the clicked tab, and any other code collapses a Toolbar's action view. A target of the wrong
 * type for its code fails with a ClassCastException.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import engg.hub.ad.structural.design.SlidingTabLayout;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ViewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean found = false;
        Message message = null;
        switch (this.action) {
            case 0:
                ((ActionModeHandle) this.target).finish();
                return;
            case 1:
                DialogController controller = (DialogController) this.target;
                // Pick the message registered for the clicked dialog button
                Message buttonMessage = controller.firstButton == view ? controller.firstButtonMessage : controller.secondButton == view ? controller.secondButtonMessage : controller.thirdButton == view ? controller.thirdButtonMessage : null;
                if (buttonMessage != null) {
                    // Sends a copy, so the registered message stays usable for later clicks.
                    message = Message.obtain(buttonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This runs on every click, including a click on a view that matches no button.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 2:
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) this.target;
                int i = 0;
                while (true) {
                    if (i < slidingTabLayout.mTabStrip.getChildCount()) {
                        if (view == slidingTabLayout.mTabStrip.getChildAt(i)) {
                            found = true;
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        break;
                    }
                }
                if (found) {
                    // The tab's index among the strip's children is used as the page index; a view
                    // not found among them changes nothing.
                    slidingTabLayout.mViewPager.setCurrentItem(i);
                    return;
                }
                return;
            default:
                ((Toolbar) this.target).collapseActionView();
                return;
        }
    }
}
