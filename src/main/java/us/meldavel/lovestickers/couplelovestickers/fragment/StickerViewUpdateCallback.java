/*
 * Handles the reply to the view-count update that ViralFragment.addToWhatsapp enqueues. A failure
 * is logged under tag mError, and String.valueOf turns a null message into the text null.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.util.Log;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public final class StickerViewUpdateCallback implements ApiCallback<ResponseModel> {
    @Override
    public final void onResponse(ApiCall<ResponseModel> call, ApiResponse<ResponseModel> response) {
        response.body();
    }

    @Override
    public final void onFailure(ApiCall<ResponseModel> call, Throwable t) {
        Log.d("mError", String.valueOf(t.getLocalizedMessage()));
    }
}
