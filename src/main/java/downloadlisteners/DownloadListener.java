package downloadlisteners;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import downloaderrors.DownloadError;

/**
 * PRDownloader's completion listener under the name ViralFragment uses.
 */
public interface DownloadListener extends OnDownloadListener {
    void onError(DownloadError error);

    @Override
    default void onError(Error error) {
        onError(new DownloadError(error));
    }
}
