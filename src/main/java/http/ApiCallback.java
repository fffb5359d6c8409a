package http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit's Callback with ApiCall / ApiResponse arguments; the client's Retrofit callbacks are handed on to these.
 */
public interface ApiCallback<T> extends Callback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        onResponse((ApiCall<T>) call, new ApiResponse<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        onFailure((ApiCall<T>) call, t);
    }
}
