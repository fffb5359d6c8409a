// Stand-in for Retrofit's Call (minified as ch.b_2): one call of the ch.z_2 client, run on OkHttp; p = enqueue.
package ch;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import http.ApiCall;
import mg.f0_2;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds one OkHttp call for each instance from the owning z_2 client and decodes its response as
 * Retrofit's call does. The raw call can be made only once, so clone() gives a fresh call, and
 * enqueue posts every callback to the main looper.
 */
public class b_2<T> implements ApiCall<T> {
    private final z_2 retrofit;
    private final Method method;
    private final Object[] args;
    private final Type responseType;
    private okhttp3.Call rawCall;
    private volatile boolean canceled;

    b_2(z_2 retrofit, Method method, Object[] args) {
        this.retrofit = retrofit;
        this.method = method;
        this.args = args;
        this.responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
    }

    public void p(d_2<T> callback) {
        enqueue(callback);
    }

    /** Runs the request on OkHttp's threads and calls back on the main looper, as Retrofit does on Android. */
    @Override
    public void enqueue(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        okhttp3.Call call;
        try {
            call = rawCall();
        } catch (RuntimeException e) {
            main.post(() -> callback.onFailure(this, e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    response = parse(raw);
                } catch (Throwable t) {
                    main.post(() -> callback.onFailure(b_2.this, t));
                    return;
                }
                // Retrofit's Android callback wrapper reports a call that was canceled before
                // delivery as onFailure with an IOException. This code posts onResponse even when
                // cancel() was called after the response arrived.
                main.post(() -> callback.onResponse(b_2.this, response));
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                main.post(() -> callback.onFailure(b_2.this, e));
            }
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        return parse(rawCall().execute());
    }

    private synchronized okhttp3.Call rawCall() {
        if (rawCall != null) {
            throw new IllegalStateException("Already executed.");
        }
        rawCall = z_2.CLIENT.newCall(retrofit.request(method, args));
        if (canceled) {
            rawCall.cancel();
        }
        return rawCall;
    }

    /** A 2xx body is decoded into the declared type (mg.f0_2 is kept raw); any other code gives an error response. */
    @SuppressWarnings("unchecked")
    private Response<T> parse(okhttp3.Response raw) throws IOException {
        ResponseBody body = raw.body();
        okhttp3.Response bare = raw.newBuilder().body(null).build();
        try {
            if (!raw.isSuccessful()) {
                return Response.error(ResponseBody.create(body.bytes(), body.contentType()), bare);
            }
            if (raw.code() == 204 || raw.code() == 205) {
                return Response.success(null, bare);
            }
            if (responseType == f0_2.class) {
                return Response.success((T) new f0_2(ResponseBody.create(body.bytes(), body.contentType())), bare);
            }
            return Response.success((T) retrofit.converter.fromBody(body, responseType), bare);
        } finally {
            body.close();
        }
    }

    @Override
    public synchronized boolean isExecuted() {
        return rawCall != null;
    }

    @Override
    public void cancel() {
        canceled = true;
        synchronized (this) {
            if (rawCall != null) {
                rawCall.cancel();
            }
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public b_2<T> clone() {
        return new b_2<>(retrofit, method, args);
    }

    @Override
    public Request request() {
        return retrofit.request(method, args);
    }

    @Override
    public synchronized Timeout timeout() {
        return rawCall != null ? rawCall.timeout() : Timeout.NONE;
    }
}
