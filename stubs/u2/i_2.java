// Stand-in for Lottie's fromJsonString task body (minified as u2.i_2): parses a JSON string with LottieCompositionFactory.fromJsonStringSync.
package u2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public class i_2 implements Callable<LottieResult<LottieComposition>> {
    public final String json;
    public final String cacheKey;

    public i_2(String json, String cacheKey) {
        this.json = json;
        this.cacheKey = cacheKey;
    }

    @Override
    public LottieResult<LottieComposition> call() {
        return LottieCompositionFactory.fromJsonStringSync(json, cacheKey);
    }
}
