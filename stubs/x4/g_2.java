// Stand-in for PRDownloader's Progress (minified as x4.g_2): a is currentBytes, b is totalBytes.
package x4;

import downloadlisteners.Progress;

public class g_2 extends Progress {
    public long a;
    public long b;

    public g_2(long currentBytes, long totalBytes) {
        super(currentBytes, totalBytes);
        a = currentBytes;
        b = totalBytes;
    }
}
