// Stand-in for Facebook's CallbackManagerImpl (minified as com.facebook.internal.d_2): holds the callbacks by request code.
package com.facebook.internal;

import com.facebook.login.x_2;
import com.facebook.login.y_2;

import java.util.HashMap;

import x6.l_2;

public class d_2 implements l_2 {
    public static final a_2 b = new a_2();
    public static final HashMap<Integer, y_2> c = new HashMap<>();
    public final HashMap<Integer, x_2> a = new HashMap<>();

    // Companion (the lock of the static callbacks).
    public static final class a_2 {
    }

    // RequestCodeOffset: a() = toRequestCode().
    public enum b_2 {
        Login;

        public int a() {
            return 0xface + ordinal();
        }
    }
}
