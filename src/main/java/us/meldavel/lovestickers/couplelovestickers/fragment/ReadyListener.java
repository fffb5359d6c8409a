/*
 * Implements d_2 with a no-argument callback a whose body is empty.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class ReadyListener implements d_2 {
    @Override
    public final void a() {
    }
}
