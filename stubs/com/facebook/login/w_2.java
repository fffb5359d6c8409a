// Stand-in for Facebook's LoginLogger (minified as com.facebook.login.w_2): b writes the login events to logcat; c = Facebook app version (none here).
package com.facebook.login;

import android.os.Bundle;
import android.util.Log;

public class w_2 {
    public final InternalAppEventsLogger b = new InternalAppEventsLogger();
    public final String c = null;

    // Companion: a(authId) = the parameters bundle of a login event.
    public static final class a_2 {
        public static Bundle a(String authId) {
            Bundle bundle = new Bundle();
            bundle.putString("0_auth_logger_id", authId);
            return bundle;
        }
    }

    public static final class InternalAppEventsLogger {
        public void a(String eventName, Bundle parameters) {
            Log.d("LoginLogger", eventName + " " + parameters);
        }
    }
}
