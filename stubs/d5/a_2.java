// Stand-in for PRDownloader's DownloadRequest (minified as d5.a_2): m, n, k are the start, pause and progress
// listeners (typed by PRDownloader's own listener interfaces, so that every copy of the app's listeners fits);
// d(listener) starts the download.
package d5;

import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;

import downloader.DownloadRequest;

public class a_2 extends DownloadRequest {
    public OnStartOrResumeListener m;
    public OnPauseListener n;
    public OnProgressListener k;

    public a_2(d_2 builder) {
        super(builder);
    }

    public int d(x4.a_2 listener) {
        onStartOrResumeListener = m;
        onPauseListener = n;
        onProgressListener = k;
        return start(listener);
    }
}
