// Stand-in for Picasso (minified as if_.s_2): get().load(path).into(view, callback) on the real Picasso.
package if_;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class s_2 {
    private final Picasso picasso;

    private s_2(Picasso picasso) {
        this.picasso = picasso;
    }

    /** Picasso.get(). */
    public static s_2 d() {
        return new s_2(Picasso.get());
    }

    /** load(String). */
    public Request e(String path) {
        return new Request(picasso.load(path));
    }

    /** The RequestCreator that load returns. */
    public static final class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** into(ImageView, Callback). */
        public void a(ImageView target, Callback callback) {
            creator.into(target, callback);
        }
    }
}
