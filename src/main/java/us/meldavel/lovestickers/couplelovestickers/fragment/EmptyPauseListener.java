/*
 * Implements b_2 with an empty onPause; download assigns it to g.n.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class EmptyPauseListener implements b_2 {
    @Override
    public final void onPause() {
    }
}
