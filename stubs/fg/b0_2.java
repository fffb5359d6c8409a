// Stand-in for AndroidX Navigation's Navigation (minified as fg.b0_2): d(view) = findNavController(view).
package fg;

import android.view.View;

import androidx.navigation.Navigation;

import k1.j_2;

public final class b0_2 {
    private b0_2() {
    }

    public static j_2 d(View view) {
        return new j_2(Navigation.findNavController(view));
    }
}
