// Stand-in for PRDownloader's OnStartOrResumeListener (minified as x4.d_2): a() is onStartOrResume().
package x4;

import downloadlisteners.StartOrResumeListener;

public interface d_2 extends StartOrResumeListener {
    void a();

    @Override
    default void onStartOrResume() {
        a();
    }
}
