/*
 * Implements d_2 with an empty a method; download assigns it to g.m.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class EmptyStartListener implements d_2 {
    @Override
    public final void a() {
    }
}
