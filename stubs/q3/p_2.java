// Stand-in for Volley's RequestQueue (minified as q3.p_2): wraps a real RequestQueue; add() hands the request on.
package q3;

import com.android.volley.RequestQueue;

public class p_2 {
    private final RequestQueue queue;

    public p_2(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> o_2<T> add(o_2<T> request) {
        queue.add(request);
        return request;
    }
}
