/*
 * Tells the user with a short toast, on the HomeActivity it holds, that the review-info request
 * failed; PlayStoreReview registers it on that request.
 */
package us.meldavel.lovestickers.couplelovestickers.utils;

import android.widget.Toast;

import com.google.android.play.core.tasks.OnFailureListener;

import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

/** Shows a toast when the review info request fails. */
 final class RequestFailureListener implements OnFailureListener {

  private final HomeActivity activity;

  RequestFailureListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFailure(Exception e) {
    Toast.makeText(activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
  }
}
