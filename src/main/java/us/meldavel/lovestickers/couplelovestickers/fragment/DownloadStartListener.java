/*
 * Empty x4.d_2 listener set on each sticker download request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class DownloadStartListener implements d_2 {

    @Override
    public void a() {
    }
}
