package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

/**
 * Start callback for each sticker download. Nothing happens on start.
 */
public final class DownloadStartListener implements d_2 {
    @Override
    public void a() {
        // Download Started
    }
}
