/*
 * Callback for the stored-notification call made by sendNotification. On success it calls
 * response.a() and drops the value, and on failure the Throwable is ignored.
 */
package us.meldavel.lovestickers.couplelovestickers.Notification;

import androidx.annotation.NonNull;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;

public final class NotificationResponseCallback implements d_2<ResponseModel> {
    @Override
    public final void a(@NonNull b_2<ResponseModel> call, @NonNull y_2<ResponseModel> response) {
        response.a();
    }

    @Override
    public final void b(@NonNull b_2<ResponseModel> call, @NonNull Throwable t) {


    }

}
