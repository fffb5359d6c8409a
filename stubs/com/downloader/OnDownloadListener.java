// Stand-in for PRDownloader's OnDownloadListener (library not on the classpath): told when a download ends.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
