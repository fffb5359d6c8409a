package http;

import retrofit2.Response;

/**
 * Retrofit's Response as the follow screens read it: the body as a field or through body().
 */
public class ApiResponse<T> {
    public final T body;
    private final Response<T> response;

    public ApiResponse(Response<T> response) {
        this.response = response;
        this.body = response.body();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public T body() {
        return body;
    }
}
