// Stand-in for Lottie's LottieCompositionFactory (minified as u2.d_2): runs a composition task on real Lottie.
package u2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

public class d_2 {

    /** The cache(cacheKey, callable) step of fromJsonString: starts the task that parses the JSON. */
    public static Task a(String cacheKey, i_2 callable) {
        return new Task(new LottieTask<>(callable));
    }

    /** The LottieTask<LottieComposition> the factory returns. */
    public static class Task {
        public final LottieTask<LottieComposition> task;

        Task(LottieTask<LottieComposition> task) {
            this.task = task;
        }

        /** addListener: the listener gets the composition, wrapped as a u2.c_2, on the main thread. */
        public Task b(final l_2 listener) {
            task.addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    listener.a(new c_2(composition));
                }
            });
            return this;
        }
    }
}
