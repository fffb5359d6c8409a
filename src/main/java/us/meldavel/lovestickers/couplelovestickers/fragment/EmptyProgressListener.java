/*
 * Implements c_2 with an a method that ignores each g_2; saveTry uses it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.c_2;
import x4.g_2;

public final class EmptyProgressListener implements c_2 {
    @Override
    public final void a(g_2 p) {
    }
}
