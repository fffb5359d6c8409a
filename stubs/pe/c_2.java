// Stand-in for MobileVisionBase's detection callable (minified as pe.c_2): no segmentation model, so the result is the input image itself.
package pe;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import oe.a_2;

public final class c_2 implements Callable<Object> {
    private final a_2 image;

    public c_2(MobileVisionBase detector, a_2 image) {
        this.image = image;
    }

    @Override
    public Object call() {
        return image;
    }
}
