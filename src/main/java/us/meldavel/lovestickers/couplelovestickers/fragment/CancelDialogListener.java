/*
 * Dialog button listener that cancels whichever dialog it is clicked in, ignoring the button index
 * passed.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
