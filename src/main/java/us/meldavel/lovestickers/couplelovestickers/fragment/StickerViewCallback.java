/*
 * Callback for the updateStickerView request sent on each add-button press: a reply only has a()
 * called, with the result dropped, and a failure logs its localized message under "mError".
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.util.Log;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public final class StickerViewCallback implements d_2<ResponseModel> {

    @Override
    public void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
        response.a();
    }

    @Override
    public void b(b_2<ResponseModel> call, Throwable t) {
        String str = "mError";
        Log.d(str, String.valueOf(t.getLocalizedMessage()));
    }
}
