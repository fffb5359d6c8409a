/*
 * Progress listener for the saveTry download in ViralFragment; each progress update is ignored.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import downloadlisteners.Progress;
import downloadlisteners.ProgressListener;

public final class TrySaveProgressListener implements ProgressListener {
    @Override
    public final void onProgress(Progress progress) {
    }
}
