/*
 * Empty start handler that download attaches to each sticker request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public class StartCallbackOne implements d_2 {
    public StartCallbackOne() {

    }

    public final void a() {

    }
}
