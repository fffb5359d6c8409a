/*
 * Ignores the task result; onReviewInfoReady attaches it to the task returned by mm.a.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import ec.a_2;
import ec.e;

public final class ReviewLaunchListener implements a_2<Void> {
    @Override
    public final void c(@NonNull e<Void> task) {

    }
}
