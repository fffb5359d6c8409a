/*
 * No-op pause listener attached to the tray image download in EmojiFragment.saveTry.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnPauseListener;

public final class PauseCallbackAlt implements OnPauseListener {
  PauseCallbackAlt() {}

  @Override
  public void onPause() {}
}
