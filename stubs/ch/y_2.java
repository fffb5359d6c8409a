// Stand-in for Retrofit's Response (minified as ch.y_2): a() = isSuccessful(), field b = body().
package ch;

import http.ApiResponse;
import retrofit2.Response;

public class y_2<T> extends ApiResponse<T> {
    public final T b;

    public y_2(Response<T> response) {
        super(response);
        this.b = body;
    }

    public boolean a() {
        return isSuccessful();
    }
}
