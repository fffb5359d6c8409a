package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

/**
 * Pause callback for each sticker download. Pausing changes no state.
 */
public final class DownloadPauseListener implements b_2 {
    @Override
    public void onPause() {

    }
}
