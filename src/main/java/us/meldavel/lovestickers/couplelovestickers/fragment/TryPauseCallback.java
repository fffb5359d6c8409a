/*
 * Empty onPause handler, set as fetch.n for the try image.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class TryPauseCallback implements b_2 {
    @Override
    public final void onPause() {
    }
}
