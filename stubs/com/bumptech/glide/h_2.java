// Stand-in for Glide's RequestBuilder (minified as com.bumptech.glide.h_2): a real RequestBuilder with the minified option names.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Keeps Glide's RequestBuilder behaviour: each short-named method calls the matching option and
 * casts the result back.
 */
public class h_2<TranscodeType> extends RequestBuilder<TranscodeType> {

    h_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** apply(RequestOptions). */
    public h_2<TranscodeType> b(p4.g_2 options) {
        return (h_2<TranscodeType>) apply(options);
    }

    /** centerCrop(). */
    public h_2<TranscodeType> c() {
        return (h_2<TranscodeType>) centerCrop();
    }

    /** diskCacheStrategy(DiskCacheStrategy). */
    public h_2<TranscodeType> g(DiskCacheStrategy strategy) {
        return (h_2<TranscodeType>) diskCacheStrategy(strategy);
    }

    /** placeholder(int). */
    public h_2<TranscodeType> k(int resourceId) {
        return (h_2<TranscodeType>) placeholder(resourceId);
    }

    /** skipMemoryCache(boolean). */
    public h_2<TranscodeType> q(boolean skip) {
        return (h_2<TranscodeType>) skipMemoryCache(skip);
    }

    /** transform(Transformation&lt;Bitmap&gt;) when required, else optionalTransform(...). */
    public h_2<TranscodeType> u(Transformation<Bitmap> transformation, boolean isRequired) {
        return (h_2<TranscodeType>) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    /** The same for GifDrawable (w3.j_2) with a GifDrawableTransformation (w3.m_2). */
    public h_2<TranscodeType> s(Class<w3.j_2> resourceClass, w3.m_2 transformation, boolean isRequired) {
        // The resourceClass argument is ignored here, and GifDrawable.class is always passed.
        return (h_2<TranscodeType>) (isRequired ? transform(GifDrawable.class, transformation)
                : optionalTransform(GifDrawable.class, transformation));
    }

    /** into(ImageView). */
    public ViewTarget<ImageView, TranscodeType> C(ImageView view) {
        return into(view);
    }
}
