/*
 * Pause listener attached to the tray image download; its callback does nothing.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnPauseListener;

public final class BrandedFragmentTryPauseListener implements OnPauseListener {
    @Override
    public final void onPause() {
    }
}
