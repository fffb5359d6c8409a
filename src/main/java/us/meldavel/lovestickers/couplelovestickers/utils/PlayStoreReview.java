/*
 * Constructing the object starts the Google Play in-app review: it reads a stored count from the
 * "UserDetail" preferences, asks the ReviewManager for a ReviewInfo, and on success immediately
 * launches the review flow over the given activity. Results are shown only as short toasts, and
 * request failures go to RequestFailureListener on the main thread. No further calls are needed
 * after the constructor.
 */
package us.meldavel.lovestickers.couplelovestickers.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

public class PlayStoreReview {
    public String PREFS_USER="UserDetail";
    public Context context;
    public SharedPreferences preferences;
    /**
     * Loaded from preferences in the constructor; it is 0 when the key has never been stored.
     */
    public int reviewCount=0;
    public ReviewManager manager;
    public ReviewInfo reviewInfo;
    public PlayStoreReview(HomeActivity activity){
        context=activity;

        // Mode 0 is Context.MODE_PRIVATE.
        preferences=activity.getSharedPreferences(PREFS_USER,0);
        reviewCount=preferences.getInt("reviewCount",0);
            manager = ReviewManagerFactory.create(activity);
            // The request is asynchronous, so the constructor returns before any listener runs.
            Task<ReviewInfo> request=manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public final void onComplete(Task<ReviewInfo> task) {
                    // An unsuccessful request does nothing here; the failure listener added below
                    // shows its toast.
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        // The flow must use the ReviewInfo from this request; Play itself decides
                        // whether a dialog actually appears.
                        Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                        flow.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public final void onFailure(Exception e) {
                                Toast.makeText(activity, "Rating Failed", Toast.LENGTH_SHORT).show();
                            }
                        });
                        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public final void onComplete(Task<Void> task) {
                                Toast.makeText(activity, "Review Completed, Thank You!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
            // Runs on the main thread so the toast is created on the UI thread.
            request.addOnFailureListener(TaskExecutors.MAIN_THREAD, new RequestFailureListener(activity));
        }
}
