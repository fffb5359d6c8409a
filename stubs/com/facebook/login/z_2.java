// Stand-in for Facebook's LoginManager (minified as com.facebook.login.z_2): a() = getInstance(), a.a = isPublishPermission, b_2.a.a = getLogger, c = log tag.
package com.facebook.login;

import android.content.Context;

public class z_2 {
    public static final Companion a = new Companion();
    public static final String c = "LoginManager";
    private static final z_2 instance = new z_2();

    public static z_2 a() {
        return instance;
    }

    public static final class Companion {
        public boolean a(String permission) {
            return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
        }
    }

    // LoginLoggerHolder.
    public static final class b_2 {
        public static final b_2 a = new b_2();

        public w_2 a(Context context) {
            return new w_2();
        }
    }
}
