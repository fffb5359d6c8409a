/*
 * Implements d_2 with an empty a(); download sets it as request.m.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class NoOpCompleteListener implements d_2 {
    @Override
    public void a() {
    }
}
