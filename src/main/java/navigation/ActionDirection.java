/*
 * A navigation action that has a fixed id and carries no arguments.
 */
package navigation;

import android.os.Bundle;

/** An action without arguments, as AndroidX Navigation's ActionOnlyNavDirections. */
public class ActionDirection implements Direction {
    private final int actionId;

    public ActionDirection(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // Builds a new empty Bundle on each call, so a caller that fills one does not change later
        // calls.
        return new Bundle();
    }
}
