/*
 * Pause listener attached to each sticker download; its callback does nothing.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnPauseListener;

public final class BrandedFragmentStickerPauseListener implements OnPauseListener {
    @Override
    public final void onPause() {
    }
}
