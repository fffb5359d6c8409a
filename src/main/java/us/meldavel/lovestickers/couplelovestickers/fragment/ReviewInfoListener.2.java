package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;

import ec.a_2;
import ec.e;

/**
 * No-op; the review-info result is not used.
 */
class ReviewInfoListener implements a_2<ReviewInfo> {
    @Override
    public void c(@NonNull e<ReviewInfo> task) {

    }
}
