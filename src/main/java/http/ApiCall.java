package http;

import retrofit2.Call;

/**
 * Retrofit's Call under the name the follow screens use; every call of the app's client (ch.b_2) is one.
 */
public interface ApiCall<T> extends Call<T> {
}
