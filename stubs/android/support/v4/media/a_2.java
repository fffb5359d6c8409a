// Stand-in for an R8 outline holder (minified as android.support.v4.media.a_2):
// f(color, window) = window.setBackgroundDrawable(new ColorDrawable(color)).
package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class a_2 {
    private a_2() {
    }

    public static void f(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
