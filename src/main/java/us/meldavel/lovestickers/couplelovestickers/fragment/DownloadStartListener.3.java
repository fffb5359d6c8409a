package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

/**
 * No-op start handler for sticker downloads.
 */
class DownloadStartListener implements d_2 {
    @Override
    public void a() {

    }
}
