// Stand-in for AndroidX Navigation's NavController (minified as k1.j_2): wraps the real controller.
package k1;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.ArrayList;

public class j_2 {
    private final NavController controller;

    /** The destination-changed listeners; the first one added hooks this wrapper to the real controller. */
    public final ArrayList<b_2> q = new ArrayList<b_2>() {
        @Override
        public boolean add(b_2 listener) {
            if (isEmpty()) {
                controller.addOnDestinationChangedListener((navController, destination, arguments) -> {
                    for (b_2 each : q) {
                        each.a(new v_2(destination));
                    }
                });
            }
            return super.add(listener);
        }
    };

    /** The back stack, read live from the real controller; its last entry is the current one. */
    public final BackQueue g_4 = new BackQueue();

    public j_2(NavController controller) {
        this.controller = controller;
    }

    /** navigate(resId, args) */
    public void k(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    /** popBackStack() */
    public boolean m() {
        return controller.popBackStack();
    }

    public boolean navigateUp() {
        return controller.navigateUp();
    }

    /** NavController.OnDestinationChangedListener */
    public interface b_2 {
        void a(v_2 destination);
    }

    public class BackQueue {
        public boolean isEmpty() {
            return controller.getCurrentBackStackEntry() == null;
        }

        public Entry last() {
            NavBackStackEntry entry = controller.getCurrentBackStackEntry();
            return new Entry(new v_2(entry.getDestination()));
        }
    }

    /** A back stack entry; b is its destination. */
    public static class Entry {
        public final v_2 b;

        Entry(v_2 destination) {
            this.b = destination;
        }
    }
}
