// Stand-in for Retrofit's Callback (minified as ch.d_2): a = onResponse, b = onFailure, joined to retrofit2.Callback.
package ch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface d_2<T> extends Callback<T> {
    void a(b_2<T> call, y_2<T> response);

    void b(b_2<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        a((b_2<T>) call, new y_2<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        b((b_2<T>) call, t);
    }
}
