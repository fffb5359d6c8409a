/*
 * Start-or-resume listener attached to the tray image download; its callback does nothing.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnStartOrResumeListener;

public final class BrandedFragmentTryStartListener implements OnStartOrResumeListener {
    @Override
    public final void onStartOrResume(){}
}
