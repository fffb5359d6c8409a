package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

/**
 * No-op start handler for the tray download.
 */
class TryStartListener implements d_2 {
    @Override
    public void a() {

    }
}
