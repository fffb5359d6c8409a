/*
 * Result callback whose handler ignores the g_2 value passed in.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import x4.c_2;
import x4.g_2;

public final class EmptyResultCallback implements c_2 {
    @Override
    public final void a(g_2 result) {
    }
}
