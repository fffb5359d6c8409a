/*
 * Completion listener for a Play review task that carries ReviewInfo; onComplete ignores the task,
 * so completion has no effect.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewFlowCallback implements OnCompleteListener<ReviewInfo> {
  ReviewFlowCallback() {}

  @Override
  public void onComplete(@NonNull Task<ReviewInfo> task) {}
}
