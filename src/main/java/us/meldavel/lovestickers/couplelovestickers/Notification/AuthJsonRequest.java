/*
 * Wraps a notification object and its two listeners into the request that sendNotification queues,
 * and supplies the headers that request needs.
 */
package us.meldavel.lovestickers.couplelovestickers.Notification;

import androidx.annotation.NonNull;

import bh.c_2;

import java.util.HashMap;
import java.util.Map;

import q3.q;

import r3.g_2;

public final class AuthJsonRequest extends g_2 {
    public AuthJsonRequest(@NonNull c_2 notification, @NonNull q.b_2 successListener, @NonNull q.a_2 errorListener) {
        super(notification, successListener, errorListener);
    }

    @NonNull
    @Override
    public final Map<String, String> i() {
        // A new map is built on every call. It carries the key-prefixed Authorization value and a
        // JSON content type.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "key=" + "YOUR_FCM_SERVER_KEY");
        headers.put("Content-Type", "application/json");
        return headers;
    }
}
