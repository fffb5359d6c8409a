package us.meldavel.lovestickers.couplelovestickers.Notification;

import android.content.Context;

import q3.o_2;
import q3.p_2;

import r3.l_2;

/**
 * Process-wide holder of one request queue. Only the first caller's application context is kept,
 * and the queue is built from it.
 */
public class MySingleton {
    private static MySingleton instance;
    private p_2 requestQueue;
    private Context ctx;

    private MySingleton(Context context) {
        ctx = context.getApplicationContext();
        requestQueue = getRequestQueue();


    }

    public static synchronized MySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new MySingleton(context);
        }
        return instance;
    }

    public p_2 getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = l_2.a(ctx.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(o_2<T> req) {
        p_2 queue = getRequestQueue();
        // register the request with the queue, then dispatch it
        queue.add(req);
    }


}
