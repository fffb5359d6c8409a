/*
 * Retrofit callback for the view-count request sent from EmojiFragment.addToWhatsapp. A successful
 * response is not read, and a failure is logged under "mError" with its stack trace;
 * String.valueOf turns a null message into "null".
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public final class AuthorResponseCallback implements Callback<ResponseModel> {
  AuthorResponseCallback() {}

  @Override
  public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
    if (response.isSuccessful()) {
    }
  }

  @Override
  public void onFailure(Call<ResponseModel> call, Throwable throwable) {
    Log.d("mError", String.valueOf(throwable.getLocalizedMessage()), throwable);
  }
}
