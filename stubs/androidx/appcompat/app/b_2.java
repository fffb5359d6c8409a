// Stand-in for AppCompat's AlertDialog (minified as androidx.appcompat.app.b_2) and its Builder (b_2.a_2):
// wraps the real dialog; the builder's field a holds title, message and cancelable as AlertParams does.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    private final AlertDialog dialog;

    b_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a_2 extends AlertDialog.Builder {
        /** The title (e), message (g) and cancelable flag (l) of the dialog being built. */
        public final Params a = new Params();

        public a_2(Context context) {
            super(context);
        }

        /** create() */
        public b_2 a() {
            setTitle(a.e);
            setMessage(a.g);
            setCancelable(a.l);
            return new b_2(create());
        }

        /** setNegativeButton(text, listener) */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        /** setPositiveButton(text, listener) */
        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** show() */
        public b_2 d() {
            b_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }

    public static class Params {
        public CharSequence e;
        public CharSequence g;
        public boolean l = true;
    }
}
