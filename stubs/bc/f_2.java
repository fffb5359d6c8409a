// Stand-in for Play Core's ReviewManager implementation (minified as bc.f_2), handing on to the real ReviewManager.
package bc;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

import review.ReviewClientImpl;

public class f_2 extends ReviewClientImpl implements b_2 {
    public f_2(Context context) {
        super(context);
    }

    @Override
    public ec.e<ReviewInfo> b() {
        return new ec.e<>(requestReviewFlow());
    }

    @Override
    public ec.e<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return new ec.e<>(launchReviewFlow(activity, reviewInfo));
    }
}
