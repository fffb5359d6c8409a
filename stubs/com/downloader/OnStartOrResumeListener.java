// Stand-in for PRDownloader's OnStartOrResumeListener (library not on the classpath): told when a download starts.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
