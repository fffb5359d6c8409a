/*
 * Empty a() handler, set as fetch.m for each sticker file.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class DownloadStartCallback implements d_2 {
    @Override
    public final void a() {
    }
}
