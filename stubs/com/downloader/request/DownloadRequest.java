// Stand-in for PRDownloader's DownloadRequest (library not on the classpath): downloads with OkHttp on a background
// thread into dirPath/fileName (through a .temp file) and reports start, progress, completion or error on the main looper.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    /**
     * Stored but never called, since this stub has no way to pause a download, unlike the library.
     */
    private OnPauseListener onPauseListener;
    private OnProgressListener onProgressListener;

    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        // The id here is a running count, so the same URL and file get a new id on each start; the
        // library derives the id from the URL, folder and file name.
        int id = ids.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        c5.a_2 settings = c5.a_2.f;
        y4.a_2.a().a.b.execute(() -> {
            if (onStartOrResumeListener != null) {
                main.post(onStartOrResumeListener::onStartOrResume);
            }
            File dir = new File(dirPath);
            File temp = new File(dir, fileName + ".temp");
            try (Response response = settings.d.a(url, settings)) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Error error = new Error("HTTP " + response.code() + " for " + url);
                    main.post(() -> listener.onError(error));
                    return;
                }
                dir.mkdirs();
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (onProgressListener != null) {
                            Progress progress = new Progress(done, total);
                            main.post(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
                File target = new File(dir, fileName);
                if (target.exists()) {
                    target.delete();
                }
                if (!temp.renameTo(target)) {
                    throw new IOException("cannot rename " + temp + " to " + target);
                }
                main.post(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                temp.delete();
                Error error = new Error(e.toString());
                main.post(() -> listener.onError(error));
            }
        });
        return id;
    }
}
