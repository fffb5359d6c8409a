// Stand-in for Glide (minified as com.bumptech.glide.b_2): with(...) and load(...) hand on to the real Glide RequestManager.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * f/g stand for Glide.with(...); the instance they return plays the RequestManager, whose
 * load(String) and load(File) are n and m.
 */
public final class b_2 {
    private final RequestManager requestManager;
    private final Context context;

    private b_2(RequestManager requestManager, Context context) {
        this.requestManager = requestManager;
        this.context = context;
    }

    /** Glide.with(Context). */
    public static b_2 f(Context context) {
        return new b_2(Glide.with(context), context);
    }

    /** Glide.with(FragmentActivity). */
    public static b_2 g(FragmentActivity activity) {
        return new b_2(Glide.with(activity), activity);
    }

    /** RequestManager.load(String). */
    public h_2<Drawable> n(String string) {
        return (h_2<Drawable>) asDrawable().load(string);
    }

    /** RequestManager.load(File). */
    public h_2<Drawable> m(File file) {
        return (h_2<Drawable>) asDrawable().load(file);
    }

    private h_2<Drawable> asDrawable() {
        return new h_2<>(Glide.get(context), requestManager, Drawable.class, context);
    }
}
