/*
 * Empty ec.a_2 listener typed for ReviewInfo tasks; its c method ignores the task.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.play.core.review.ReviewInfo;

import ec.a_2;
import ec.e;

public final class ReviewInfoListener implements a_2<ReviewInfo> {

    @Override
    public void c(e<ReviewInfo> taskResult) {

    }
}
