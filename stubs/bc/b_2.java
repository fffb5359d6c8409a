// Stand-in for Play Core's ReviewManager (minified as bc.b_2): b() is requestReviewFlow(), a(activity, info)
// launchReviewFlow(activity, info).
package bc;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import review.ReviewClient;

public interface b_2 extends ReviewClient {
    ec.e<ReviewInfo> b();

    ec.e<Void> a(Activity activity, ReviewInfo reviewInfo);
}
