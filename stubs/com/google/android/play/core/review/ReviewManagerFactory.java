// Stand-in for Play Core's ReviewManagerFactory: the Play Store's in-app review service is not on these machines, so
// create(context) answers with Play Core's own FakeReviewManager (a request gives a ReviewInfo; launching it completes
// with no dialog).
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
