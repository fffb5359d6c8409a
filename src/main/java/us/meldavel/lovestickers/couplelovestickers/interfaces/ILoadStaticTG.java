/*
 * Declares a single callback, loadStickers, which is handed an Android Dialog.
 */
package us.meldavel.lovestickers.couplelovestickers.interfaces;

import android.app.Dialog;

public interface ILoadStaticTG {
    void loadStickers(Dialog mDialog);
}
