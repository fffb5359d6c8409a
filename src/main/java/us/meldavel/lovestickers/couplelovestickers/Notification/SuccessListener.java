/*
 * Success callback for the push request; the response is discarded unread.
 */
package us.meldavel.lovestickers.couplelovestickers.Notification;

import bh.c_2;

import q3.q;

public final class SuccessListener implements q.b_2<c_2> {
    @Override
    public void onResponse(c_2 response) {
    }
}
