/*
 * Implements c_2 with an error callback that ignores its g_2 argument.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.c_2;
import x4.g_2;

public final class ErrorListener implements c_2 {
    @Override
    public final void a(g_2 error) {
    }
}
