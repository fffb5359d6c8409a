/*
 * Dialog button handler that just cancels its dialog; the delete-confirmation dialog uses it for
 * the "No" button.
 */
package us.meldavel.lovestickers.couplelovestickers.telegram;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
