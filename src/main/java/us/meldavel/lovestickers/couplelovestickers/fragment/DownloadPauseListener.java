/*
 * Empty x4.b_2 listener set on each sticker download request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class DownloadPauseListener implements b_2 {

    @Override
    public void onPause() {
    }
}
