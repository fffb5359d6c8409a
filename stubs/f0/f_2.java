// Stand-in for AndroidX Core's ResourcesCompat (minified as f0.f_2): a(context, id) = getFont(context, id).
package f0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class f_2 {
    private f_2() {
    }

    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
