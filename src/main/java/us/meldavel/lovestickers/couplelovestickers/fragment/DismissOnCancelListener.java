/*
 * Dismisses a dialog when it is cancelled, as done for the report reason list.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.content.DialogInterface;

public final class DismissOnCancelListener
        implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
