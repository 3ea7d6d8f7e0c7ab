package unnamed;

import android.content.DialogInterface;

/** A dialog's negative button: closes the dialog and does nothing else. */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final int action;

    public NegativeButtonListener(int action) {
        this.action = action;
    }

    /**
     * Every button wired to this only dismisses the dialog, whatever the index i.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
