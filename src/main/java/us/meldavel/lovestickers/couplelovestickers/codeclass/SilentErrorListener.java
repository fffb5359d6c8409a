/*
 * Implements c_2 with a handler a that ignores each g_2 error.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import x4.c_2;
import x4.g_2;

public final class SilentErrorListener implements c_2 {
    @Override
    public void a(g_2 error) {
        // Do nothing
    }
}
