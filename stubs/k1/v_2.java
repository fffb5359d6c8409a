// Stand-in for AndroidX Navigation's NavDestination (minified as k1.v_2): E is the destination's id.
package k1;

import androidx.navigation.NavDestination;

public class v_2 {
    public final int E;

    public v_2(NavDestination destination) {
        this.E = destination.getId();
    }
}
