package downloader;

import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;

import downloadlisteners.DownloadListener;

/**
 * PRDownloader's request under the name ViralFragment uses; its listeners are set as fields and handed on when the
 * download starts. The fields take any of PRDownloader's listener types, so every copy of the app's listeners fits.
 */
public class DownloadRequest extends com.downloader.request.DownloadRequest {
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    public OnProgressListener onProgressListener;

    public DownloadRequest(com.downloader.request.DownloadRequestBuilder builder) {
        super(builder);
    }

    public int start(DownloadListener listener) {
        setOnStartOrResumeListener(onStartOrResumeListener);
        setOnPauseListener(onPauseListener);
        setOnProgressListener(onProgressListener);
        return super.start(listener);
    }
}
