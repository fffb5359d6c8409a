/*
 * Implements a_2 for Void with an empty c; launchReviewFlow attaches it to manager.a's result.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import ec.a_2;
import ec.e;

public final class EmptyVoidTaskCallback implements a_2<Void> {
    @Override
    public final void c(e<Void> task) {

    }
}
