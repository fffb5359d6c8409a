/*
 * Empty a() handler, set as fetch.m for the try image.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class TryStartCallback implements d_2 {
    @Override
    public final void a() {
    }
}
