/*
 * Empty start-or-resume listener attached to the tray image download in saveTry.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnStartOrResumeListener;

public final class StartCallbackAlt implements OnStartOrResumeListener {
  StartCallbackAlt() {}

  @Override
  public void onStartOrResume() {}
}
