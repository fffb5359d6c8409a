// Stand-in for PRDownloader's OnPauseListener (minified as x4.b_2; its onPause() kept its name).
package x4;

import downloadlisteners.PauseListener;

public interface b_2 extends PauseListener {
}
