/*
 * Error callback for the push request; any VolleyError it receives is ignored.
 */
package us.meldavel.lovestickers.couplelovestickers.Notification;

import com.android.volley.VolleyError;

import q3.q;

public final class ErrorListener implements q.a_2 {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
