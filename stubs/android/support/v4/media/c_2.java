// Stand-in for an R8 outline holder (minified as android.support.v4.media.c_2): j(s) = new StringBuilder(s);
// m(t, context, duration) toasts the throwable's message.
package android.support.v4.media;

import android.content.Context;
import android.widget.Toast;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder j(String s) {
        return new StringBuilder(s);
    }

    public static void m(Throwable t, Context context, int duration) {
        Toast.makeText(context, t.getMessage(), duration).show();
    }
}
