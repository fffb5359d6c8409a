package downloaderrors;

import com.downloader.Error;

/**
 * PRDownloader's error under the name ViralFragment uses.
 */
public class DownloadError extends Error {
    public DownloadError(Error error) {
        super(error);
    }
}
