package downloadlisteners;

import com.downloader.OnStartOrResumeListener;

/**
 * PRDownloader's start listener under the name ViralFragment uses.
 */
public interface StartOrResumeListener extends OnStartOrResumeListener {
}
