/*
 * Empty pause handler that saveTry attaches to its try.png request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public class PauseCallbackTwo implements b_2 {
    public PauseCallbackTwo() {

    }

    public final void onPause() {

    }
}
