// Stand-in for PRDownloader's Error (library not on the classpath): why a download failed.
package com.downloader;

public class Error {
    public final String message;

    public Error(String message) {
        this.message = message;
    }

    public Error(Error error) {
        this(error.message);
    }

    @Override
    public String toString() {
        return "Error: " + message;
    }
}
