// Stand-in for PRDownloader's AppDbHelper (minified as x1.r_2): downloads are not resumed across runs here, so the
// database keeps nothing beyond its context.
package x1;

import android.content.Context;

public class r_2 {
    public final Context context;

    public r_2(Context context) {
        this.context = context;
    }
}
