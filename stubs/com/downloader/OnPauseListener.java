// Stand-in for PRDownloader's OnPauseListener (library not on the classpath): told when a download pauses.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
