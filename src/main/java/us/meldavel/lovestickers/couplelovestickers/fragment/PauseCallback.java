/*
 * No-op pause listener attached to each sticker download in EmojiFragment.download.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnPauseListener;

public final class PauseCallback implements OnPauseListener {
  PauseCallback() {}

  @Override
  public void onPause() {}
}
