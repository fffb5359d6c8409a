package navigation;

import androidx.navigation.NavDirections;

/** A navigation action (action id and arguments): AndroidX Navigation's NavDirections. */
public interface Direction extends NavDirections {
}
