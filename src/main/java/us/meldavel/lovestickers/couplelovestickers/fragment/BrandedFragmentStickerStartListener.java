/*
 * Start-or-resume listener attached to each sticker download; its callback does nothing.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnStartOrResumeListener;

public final class BrandedFragmentStickerStartListener implements OnStartOrResumeListener {
    @Override
    public final void onStartOrResume(){}
}
