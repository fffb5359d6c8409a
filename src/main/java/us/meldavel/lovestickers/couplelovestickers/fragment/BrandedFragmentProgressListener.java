/*
 * Progress listener that ignores every update; the tray download in saveTry uses it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class BrandedFragmentProgressListener implements OnProgressListener {
    @Override
    public final void onProgress(Progress result) {
    }

}
