package us.meldavel.lovestickers.couplelovestickers.fragment;

import downloadlisteners.PauseListener;

/**
 * Does nothing when a sticker download pauses.
 */
public final class DownloadPauseListener implements PauseListener {
    @Override
    public final void onPause() {
    }
}
