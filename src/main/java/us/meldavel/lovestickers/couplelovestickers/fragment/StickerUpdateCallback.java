/*
 * Callback for the updateStickerView call sent from addToWhatsapp; a successful response changes
 * nothing, while a failure logs its message under the mError tag.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.util.Log;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public final class StickerUpdateCallback implements d_2<ResponseModel> {
    @Override
    public final void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
        if (response.a()) {
        }
    }

    @Override
    public final void b(b_2<ResponseModel> call, Throwable t) {
        Log.d("mError", String.valueOf(t.getLocalizedMessage()));
    }

}
