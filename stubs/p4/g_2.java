// Stand-in for Glide's RequestOptions (minified as p4.g_2): a real RequestOptions with the minified option names.
package p4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

public class g_2 extends RequestOptions {

    /** placeholder(int). */
    public g_2 k(int resourceId) {
        return (g_2) placeholder(resourceId);
    }

    /** transform(Transformation&lt;Bitmap&gt;) when required, else optionalTransform(...). */
    public g_2 u(Transformation<Bitmap> transformation, boolean isRequired) {
        return (g_2) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    /** The same for GifDrawable (w3.j_2) with a GifDrawableTransformation (w3.m_2). */
    public g_2 s(Class<w3.j_2> resourceClass, w3.m_2 transformation, boolean isRequired) {
        return (g_2) (isRequired ? transform(GifDrawable.class, transformation)
                : optionalTransform(GifDrawable.class, transformation));
    }
}
