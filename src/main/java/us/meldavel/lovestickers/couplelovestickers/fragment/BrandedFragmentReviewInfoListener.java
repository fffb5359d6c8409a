/*
 * Completion listener for a ReviewInfo task whose onComplete does nothing, so the task's result or
 * error is ignored.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class BrandedFragmentReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    @Override
    public final void onComplete(Task<ReviewInfo> result) {
    }
}
