/*
 * Completion listener that calls start on the same MediaPlayer whenever playback ends, so the clip
 * plays again from its beginning.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.media.MediaPlayer;

public final class RestartOnCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
