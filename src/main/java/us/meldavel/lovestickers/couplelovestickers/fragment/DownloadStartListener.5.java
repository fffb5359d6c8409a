package us.meldavel.lovestickers.couplelovestickers.fragment;

import downloadlisteners.StartOrResumeListener;

/**
 * Does nothing when a sticker download starts or resumes.
 */
public final class DownloadStartListener implements StartOrResumeListener {
    @Override
    public final void onStartOrResume() {
    }
}
