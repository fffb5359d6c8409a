package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;

import ec.a_2;
import ec.e;

/**
 * Ignores the result of the task it is attached to.
 */
public final class ReviewFlowCompleteListener implements a_2<ReviewInfo> {
    @Override
    public final void c(@NonNull e<ReviewInfo> task) {
    }
}
