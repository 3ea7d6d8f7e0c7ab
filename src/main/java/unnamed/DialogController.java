package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/** A dialog's buttons and the messages they send (ViewClickListener, action 1). */
public class DialogController {
    /**
     * Plain public fields with no checks: each stays null until something sets it.
     */
    public View firstButton;
    public View secondButton;
    public View thirdButton;
    public Message firstButtonMessage;
    public Message secondButtonMessage;
    public Message thirdButtonMessage;
    public Handler handler;
    public DialogInterface dialog;
}
