/*
 * Start-or-resume listener for the saveTry download in ViralFragment; it takes no action.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import downloadlisteners.StartOrResumeListener;

public final class TrySaveStartListener implements StartOrResumeListener {
    @Override
    public final void onStartOrResume() {
    }
}
