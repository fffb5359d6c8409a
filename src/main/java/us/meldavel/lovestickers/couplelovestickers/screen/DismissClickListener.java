/*
 * Dialog button listener that only dismisses its dialog; AdminActivity uses it for its NO button.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
         dialogInterface.dismiss();
    }
}
