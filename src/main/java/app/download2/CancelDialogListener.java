/*
 * Shared, stateless listener for dialog buttons. Any button routed to it only dismisses the
 * dialog, whatever button index arrives.
 */
package app.download2;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
