/*
 * Empty start-or-resume listener attached to each sticker download in download.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnStartOrResumeListener;

public final class StartCallback implements OnStartOrResumeListener {
  StartCallback() {}

  @Override
  public void onStartOrResume() {}
}
