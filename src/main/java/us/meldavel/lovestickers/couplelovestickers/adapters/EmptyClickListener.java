package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.view.View;

/**
 * Shared no-op listener. Setting it also makes the view clickable.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Consumes the click without any action
    }
}
