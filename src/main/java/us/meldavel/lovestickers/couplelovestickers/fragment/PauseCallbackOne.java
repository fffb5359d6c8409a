/*
 * Empty pause handler that download attaches to each sticker request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public class PauseCallbackOne implements b_2 {
    public PauseCallbackOne() {

    }

    public final void onPause() {

    }
}
