/*
 * Empty callback set as field m on each sticker download request; does nothing.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class DownloadStartHandler implements d_2 {
    @Override
    public final void a() {
    }
}
