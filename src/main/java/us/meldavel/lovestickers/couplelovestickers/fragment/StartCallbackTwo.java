/*
 * Empty start handler that saveTry attaches to its try.png request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public class StartCallbackTwo implements d_2 {
    public StartCallbackTwo() {

    }

    public final void a() {

    }
}
