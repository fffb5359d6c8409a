// Stand-in for Glide's GifDrawableTransformation (minified as w3.m_2): the real one.
package w3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;

public class m_2 extends GifDrawableTransformation {
    public m_2(Transformation<Bitmap> wrapped) {
        super(wrapped);
    }
}
