// Stand-in for PRDownloader's Error (minified as w9.ii): why a download failed.
package w9;

import downloaderrors.DownloadError;

public class ii extends DownloadError {
    public ii(com.downloader.Error error) {
        super(error);
    }
}
