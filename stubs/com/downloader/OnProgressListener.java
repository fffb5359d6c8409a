// Stand-in for PRDownloader's OnProgressListener (library not on the classpath): told the bytes received so far.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
