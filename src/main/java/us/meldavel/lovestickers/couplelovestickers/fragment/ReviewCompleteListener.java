/*
 * Implements a Void callback whose one method ignores its argument, doing nothing.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import ec.a_2;
import ec.e;

public final class ReviewCompleteListener implements a_2<Void> {
    @Override
    public void c(e<Void> e) {
    }
}
