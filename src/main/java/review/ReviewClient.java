package review;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import tasks.ResultTask;

/**
 * Play Core's ReviewManager under the name the app uses.
 */
public interface ReviewClient extends ReviewManager {
    ResultTask<ReviewInfo> requestReviewInfo();
}
