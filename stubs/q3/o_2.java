// Stand-in for Volley's Request (minified as q3.o_2): extends the real Request; getHeaders() hands on to i().
package q3;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

public abstract class o_2<T> extends Request<T> {
    public o_2(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    public Map<String, String> i() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return i();
    }
}
