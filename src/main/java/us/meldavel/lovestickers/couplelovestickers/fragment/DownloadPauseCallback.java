/*
 * Empty onPause handler, set as fetch.n for each sticker file.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class DownloadPauseCallback implements b_2 {
    @Override
    public final void onPause() {
    }
}
