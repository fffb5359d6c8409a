// Stand-in for Retrofit's Response (minified as ch.y_2): a() = isSuccessful(), field b = body().
package ch;

import retrofit2.Response;

public class y_2<T> {
    public final T b;
    private final Response<T> response;

    public y_2(Response<T> response) {
        this.response = response;
        this.b = response.body();
    }

    public boolean a() {
        return response.isSuccessful();
    }
}
