// Stand-in for Volley's JsonObjectRequest (minified as r3.g_2): a POST of a JSON body to the FCM send URL (folded into
// the constructor by R8), whose JSON answer reaches the listener as a bh.c_2.
package r3;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

import bh.c_2;
import q3.o_2;
import q3.q;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;

public class g_2 extends o_2<c_2> {
    private final c_2 body;
    private final q.b_2<c_2> listener;

    public g_2(c_2 body, q.b_2<c_2> listener, q.a_2 errorListener) {
        super(Method.POST, RetrofitInstance.fcmUrl(), errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<c_2> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new c_2(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(c_2 response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
