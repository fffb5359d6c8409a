/*
 * Restarts the player from its completion callback, so a player using this listener replays
 * endlessly.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.media.MediaPlayer;

public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
