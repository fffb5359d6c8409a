// Stand-in for PRDownloader's PRDownloaderConfig (minified as x4.f_2); its Builder is a_2 (b = databaseEnabled,
// a() = build()).
package x4;

import com.downloader.PRDownloaderConfig;

public class f_2 extends PRDownloaderConfig {
    public f_2(boolean databaseEnabled) {
        super(databaseEnabled);
    }

    public static class a_2 {
        public boolean b;

        public f_2 a() {
            return new f_2(b);
        }
    }
}
