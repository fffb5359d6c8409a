package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.play.core.review.ReviewInfo;

import tasks.ResultTask;
import tasks.ResultTaskListener;

/**
 * Ignores the review info result requested in onActivityResult.
 */
public final class ReviewInfoListener implements ResultTaskListener<ReviewInfo> {
    @Override
    public final void onComplete(ResultTask<ReviewInfo> task) {
    }
}
