package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

/**
 * No-op pause handler for sticker downloads.
 */
class DownloadPauseListener implements b_2 {
    @Override
    public void onPause() {


    }
}
