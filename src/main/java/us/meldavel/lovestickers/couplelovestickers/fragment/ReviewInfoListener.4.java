package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;

import ec.a_2;
import ec.e;

/**
 * Receives the review request started in onActivityResult and does nothing with it.
 */
public  class ReviewInfoListener implements a_2<ReviewInfo> {
    @Override
    public void c(@NonNull e<ReviewInfo> task1) {
    }
}
