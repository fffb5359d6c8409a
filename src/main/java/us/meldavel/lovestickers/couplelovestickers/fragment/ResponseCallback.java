/*
 * Callback for calls that return ResponseModel: b logs the failure's message under the tag mError,
 * and a calls response.a() and discards the result.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.util.Log;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public final class ResponseCallback implements d_2<ResponseModel> {
    @Override
    public final void b(b_2<ResponseModel> call, Throwable t) {
        // String.valueOf turns a null message into the text "null" before logging.
        Log.d("mError", String.valueOf(t.getLocalizedMessage()));
    }

    @Override
    public final void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
        response.a();
    }
}
