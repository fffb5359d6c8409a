/*
 * Pause callback for the try-image download that takes no action when the download is paused.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class SaveTryPauseListener implements b_2 {
    @Override
    public void onPause() {

    }
}
