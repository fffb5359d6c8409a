/*
 * Empty x4.b_2 listener set on the try.png download in saveTry.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class TryPauseListener implements b_2 {

    @Override
    public void onPause() {
    }
}
