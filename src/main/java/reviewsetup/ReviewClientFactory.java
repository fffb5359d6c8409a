package reviewsetup;

import android.content.Context;

import review.ReviewClient;
import review.ReviewClientImpl;

/**
 * Play Core's ReviewManagerFactory under the name the app uses.
 */
public final class ReviewClientFactory {
    private ReviewClientFactory() {
    }

    public static ReviewClient create(Context context) {
        return new ReviewClientImpl(context);
    }
}
