// Stand-in for PRDownloader's DownloadRequestBuilder (minified as d5.d_2): one file to fetch from a URL into a folder.
package d5;

import downloader.DownloadRequestBuilder;

public class d_2 extends DownloadRequestBuilder {
    public d_2(String url, String dirPath, String fileName) {
        super(url, dirPath, fileName);
    }
}
