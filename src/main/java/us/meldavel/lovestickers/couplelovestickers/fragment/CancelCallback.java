/*
 * Implements b_2 with an empty onPause, so the call does nothing.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class CancelCallback implements b_2 {
    @Override
    public void onPause() {

    }
}
