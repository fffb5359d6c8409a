// Stand-in for Glide's RequestListener (minified as p4.f_2): a real RequestListener calling a(resource) when ready, b() on failure.
package p4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class f_2<R> implements RequestListener<R> {

    /** onResourceReady. */
    public abstract void a(Object resource);

    /** onLoadFailed. */
    public abstract void b();

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        b();
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        a(resource);
        return false;
    }
}
