package downloadlisteners;

import com.downloader.OnProgressListener;

/**
 * PRDownloader's progress listener under the name ViralFragment uses.
 */
public interface ProgressListener extends OnProgressListener {
    void onProgress(Progress progress);

    @Override
    default void onProgress(com.downloader.Progress progress) {
        onProgress(new Progress(progress.currentBytes, progress.totalBytes));
    }
}
