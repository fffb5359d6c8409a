// Stand-in for Facebook's CrashShieldHandler (minified as v7.a_2): a(t, o) logs t and marks o as crashed, b(o) tells whether it has.
package v7;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class a_2 {
    private static final Set<Object> crashed = Collections.newSetFromMap(new WeakHashMap<>());

    public static boolean b(Object o) {
        return crashed.contains(o);
    }

    public static void a(Throwable t, Object o) {
        Log.w("CrashShieldHandler", t);
        crashed.add(o);
    }
}
