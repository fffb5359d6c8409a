/*
 * Callback for updateView's single-view request: a successful response logs the returned status
 * under the @@@ tag, and a failed call is ignored. No state changes either way, so the screen
 * never depends on the result.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.util.Log;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public class StatusResponseCallback implements d_2<ResponseModel> {

    public StatusResponseCallback() {

    }

    @Override
    public final void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
        if (response.a()) {
            Log.d("@@@", "onResponse:" + response.b.getStatus().toString());


        }
    }


    @Override
    public final void b(b_2<ResponseModel> call, Throwable t) {

    }
}
