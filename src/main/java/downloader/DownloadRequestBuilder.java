package downloader;

/**
 * PRDownloader's request builder under the name ViralFragment uses.
 */
public class DownloadRequestBuilder extends com.downloader.request.DownloadRequestBuilder {
    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        super(url, dirPath, fileName);
    }
}
