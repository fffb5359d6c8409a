/*
 * Empty x4.c_2 listener, so the try.png download reports no progress.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.c_2;
import x4.g_2;

public final class TryProgressListener implements c_2 {

    @Override
    public void a(g_2 progress) {

    }
}
