// Stand-in for PRDownloader's DownloadRequestQueue (minified as c5.b_2): downloads start as soon as they are asked for,
// so there is no queue to set up.
package c5;

public class b_2 {
    public static void a() {
    }
}
