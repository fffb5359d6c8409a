/*
 * Pause listener for the saveTry download in ViralFragment; onPause takes no action.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import downloadlisteners.PauseListener;

public final class TrySavePauseListener implements PauseListener {
    @Override
    public final void onPause() {
    }
}
