// Stand-in for the auto-background-remover's BackgroundRemover object (minified as hf.f_2): holds its segmenter.
package hf;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class f_2 {
    public static final MobileVisionBase b = new MobileVisionBase();
}
