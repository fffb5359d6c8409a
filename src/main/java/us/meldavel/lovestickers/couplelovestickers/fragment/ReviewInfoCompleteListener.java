/*
 * Completion listener for ReviewInfo tasks; its c() ignores the finished task entirely.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.play.core.review.ReviewInfo;

import ec.a_2;
import ec.e;

public final class ReviewInfoCompleteListener implements a_2<ReviewInfo> {
    @Override
    public final void c(e<ReviewInfo> task) {
    }
}
