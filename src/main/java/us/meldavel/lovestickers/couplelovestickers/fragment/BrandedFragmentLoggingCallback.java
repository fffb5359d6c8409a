/*
 * Retrofit callback for the sticker view-count update that ignores every response and logs a
 * failure's localized message under "mError"; String.valueOf turns a null message into "null".
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public final class BrandedFragmentLoggingCallback implements Callback<ResponseModel> {
    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        Log.d("mError",String.valueOf(t.getLocalizedMessage()));
    }
}
