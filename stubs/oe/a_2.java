// Stand-in for ML Kit's InputImage (minified as oe.a_2): the bitmap with its width (b) and height (c).
package oe;

import android.graphics.Bitmap;

public class a_2 {
    public final Bitmap a;
    public final int b;
    public final int c;

    public a_2(Bitmap bitmap) {
        this.a = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
    }
}
