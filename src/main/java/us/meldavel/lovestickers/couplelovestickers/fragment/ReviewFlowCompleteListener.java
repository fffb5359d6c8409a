package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;

import ec.a_2;
import ec.e;

/**
 * Attached to the review info request in onActivityResult; ignores the result.
 */
public final class ReviewFlowCompleteListener implements a_2<ReviewInfo> {
    @Override
    public final void c(@NonNull e<ReviewInfo> task) {
    }
}
