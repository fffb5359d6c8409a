// Stand-in for PRDownloader's PRDownloader (minified as x4.e): a(context) and b(context, config) are initialize.
package x4;

import android.content.Context;

import com.downloader.PRDownloader;

public class e {
    public static void a(Context context) {
        PRDownloader.initialize(context);
    }

    public static void b(Context context, f_2 config) {
        PRDownloader.initialize(context, config);
    }
}
