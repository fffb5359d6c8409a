/*
 * Wraps one ReviewManager built from the given context. The two Play Core methods return its tasks
 * as they are, while requestReviewInfo and launchReview wrap them as ResultTasks. The ReviewInfo
 * passed to launchReview is the result of a finished requestReviewInfo task.
 */
package review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import tasks.ResultTask;

/**
 * The review client: hands each call on to Play Core's ReviewManager.
 */
public class ReviewClientImpl implements ReviewClient {
    /**
     * Created once in the constructor and used by every call on this instance.
     */
    public final ReviewManager manager;

    public ReviewClientImpl(Context context) {
        manager = ReviewManagerFactory.create(context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }

    @Override
    public ResultTask<ReviewInfo> requestReviewInfo() {
        // Wrapping the task lets completion listeners receive a ResultTask.
        return new ResultTask<>(requestReviewFlow());
    }

    public ResultTask<Void> launchReview(Activity activity, ReviewInfo reviewInfo) {
        return new ResultTask<>(launchReviewFlow(activity, reviewInfo));
    }
}
