package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

/**
 * No-op pause handler for the tray download.
 */
class TryPauseListener implements b_2 {
    @Override
    public void onPause() {


    }
}
