// Stand-in for Lottie's LottieComposition (minified as u2.c_2): wraps a real com.airbnb.lottie.LottieComposition.
package u2;

import android.graphics.Rect;

import com.airbnb.lottie.LottieComposition;

public class c_2 {
    public final LottieComposition composition;
    /** getBounds() */
    public final Rect j;
    /** getFrameRate() */
    public final float m;

    public c_2(LottieComposition composition) {
        this.composition = composition;
        this.j = composition.getBounds();
        this.m = composition.getFrameRate();
    }

    /** getDuration(), in milliseconds. */
    public float b() {
        return composition.getDuration();
    }
}
