/*
 * Finds the NavController for a view by searching the view and its parents. AndroidX throws
 * IllegalStateException when none is found.
 */
package navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** AndroidX Navigation's Navigation.findNavController under a readable name. */
public final class ViewNavigation {

    private ViewNavigation() {
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
