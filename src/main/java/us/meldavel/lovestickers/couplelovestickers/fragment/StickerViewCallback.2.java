package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

/**
 * Outcome of the view-count update call.
 */
class StickerViewCallback implements d_2<ResponseModel>{
    @Override
    public void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
        // The body is read and then discarded.
        response.a();
    }


    @Override
    public void b(@NonNull b_2<ResponseModel> call, @NonNull Throwable t) {
        // On failure the call is only logged; nothing is retried.
        String check = t.getLocalizedMessage();
        Log.d("mError", check);
    }
}
