/*
 * Finishes a StaticStickersTG run. If the owner's context implements ILoadStaticTG, it loads the
 * stickers with the owner's dialog. A toast then shows, the dialog text marks completion and the
 * dialog is dismissed.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import android.widget.Toast;

import us.meldavel.lovestickers.couplelovestickers.interfaces.ILoadStaticTG;

public final class StaticStickersCompleteRunnable implements Runnable {

    public final StaticStickersTG owner;

    public StaticStickersCompleteRunnable(StaticStickersTG owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.context instanceof ILoadStaticTG) {
            ((ILoadStaticTG) owner.context).loadStickers(owner.dialog);
        }

        Toast.makeText(owner.context, "download Completed", Toast.LENGTH_SHORT).show();
        owner.tvDownloadDialog.setText("Loading Completed");
        owner.dialog.dismiss();
    }
}
