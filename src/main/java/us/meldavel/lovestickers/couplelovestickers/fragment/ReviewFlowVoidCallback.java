/*
 * Listens for the end of the in-app review flow started by EmojiFragment.launchReviewFlow and
 * takes no action on it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewFlowVoidCallback implements OnCompleteListener<Void> {
  ReviewFlowVoidCallback() {}

  @Override
  public void onComplete(@NonNull Task<Void> task) {}
}
