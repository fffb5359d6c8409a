/*
 * Implements d_2 with a no-argument callback a that has no effect.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import x4.d_2;

public final class SilentStartListener implements d_2 {
    @Override
    public void a() {
        // Do nothing
    }
}
