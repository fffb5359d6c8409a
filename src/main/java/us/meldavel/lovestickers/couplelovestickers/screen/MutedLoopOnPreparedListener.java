/*
 * Prepared listener that silences the MediaPlayer, turns looping on and starts it, setting zero
 * volume again once playback has begun.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.media.MediaPlayer;

public final class MutedLoopOnPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(0, 0);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        mediaPlayer.setVolume(0, 0);
    }
}
