/*
 * Dialog button listener that cancels its dialog, which also runs any cancel listener set on that
 * dialog.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
