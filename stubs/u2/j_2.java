// Stand-in for Lottie's LottieDrawable (minified as u2.j_2): the real com.airbnb.lottie.LottieDrawable.
package u2;

import com.airbnb.lottie.LottieDrawable;

public class j_2 extends LottieDrawable {

    /** setComposition */
    public void l(c_2 composition) {
        setComposition(composition.composition);
    }

    /** setProgress */
    public void v(float progress) {
        setProgress(progress);
    }
}
