// Stand-in for PRDownloader's OnDownloadListener (minified as x4.a_2): b() is onDownloadComplete(), a(error) is onError.
package x4;

import downloaderrors.DownloadError;
import downloadlisteners.DownloadListener;

import w9.ii;

public interface a_2 extends DownloadListener {
    void b();

    void a(ii error);

    @Override
    default void onDownloadComplete() {
        b();
    }

    @Override
    default void onError(DownloadError error) {
        a(new ii(error));
    }
}
