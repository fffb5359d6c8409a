// Stand-in for PRDownloader's OnProgressListener (minified as x4.c_2): a(progress) is onProgress(progress).
package x4;

import downloadlisteners.Progress;
import downloadlisteners.ProgressListener;

public interface c_2 extends ProgressListener {
    void a(g_2 progress);

    @Override
    default void onProgress(Progress progress) {
        a(new g_2(progress.currentBytes, progress.totalBytes));
    }
}
