// Stand-in for Volley's Response (minified as q3.q): only its two listener interfaces, joined to the real ones.
package q3;

import com.android.volley.Response;

public final class q {
    private q() {
    }

    public interface a_2 extends Response.ErrorListener {
    }

    public interface b_2<T> extends Response.Listener<T> {
    }
}
