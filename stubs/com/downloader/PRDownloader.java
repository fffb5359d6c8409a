// Stand-in for PRDownloader's PRDownloader (library not on the classpath): sets the shared download settings.
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        c5.a_2 settings = c5.a_2.f;
        // Always these defaults, where the library copies the timeouts and User-Agent from the
        // config.
        settings.a = 20000;
        settings.b = 20000;
        settings.c = "PRDownloader";
        settings.d = new b5.a_2();
        settings.e = config.databaseEnabled ? new x1.r_2(context) : null;
        if (config.databaseEnabled) {
            y4.a_2.a().a.b.execute(new e5.a_2());
        }
        c5.b_2.a();
    }
}
