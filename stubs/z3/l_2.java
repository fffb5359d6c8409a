// Stand-in for Glide's DiskCacheStrategy (minified as z3.l_2): its constants, which are the real ones.
package z3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;

    private l_2() {
    }
}
