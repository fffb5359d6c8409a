// Stand-in for PRDownloader's cleanUp Runnable (minified as e5.a_2): nothing is kept in the download database, so
// there are no old unfinished downloads to remove.
package e5;

public class a_2 implements Runnable {
    @Override
    public void run() {
    }
}
