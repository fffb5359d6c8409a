/*
 * Receives the result of the review flow launched in onReviewFlowReady and ignores it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import ec.a_2;
import ec.e;

public final class ReviewResultListener implements a_2<Void> {
    @Override
    public final void c(@NonNull e<Void> task) {

    }
}
