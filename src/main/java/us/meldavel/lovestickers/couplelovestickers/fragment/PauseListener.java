/*
 * Pause callback whose onPause does nothing when it is called.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class PauseListener implements b_2 {
    @Override
    public final void onPause() {
    }
}
