package downloadlisteners;

import com.downloader.OnPauseListener;

/**
 * PRDownloader's pause listener under the name ViralFragment uses.
 */
public interface PauseListener extends OnPauseListener {
}
