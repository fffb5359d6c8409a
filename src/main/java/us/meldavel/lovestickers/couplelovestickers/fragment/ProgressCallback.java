/*
 * Ignores progress of the tray image download; sticker downloads report progress through their own
 * listener.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class ProgressCallback implements OnProgressListener {
  ProgressCallback() {}

  @Override
  public void onProgress(Progress progress) {}
}
