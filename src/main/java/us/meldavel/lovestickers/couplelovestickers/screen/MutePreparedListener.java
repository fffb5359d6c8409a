/*
 * Mutes a player as soon as it is prepared by setting both its left and right volumes to zero.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.media.MediaPlayer;

public final class MutePreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(0.0f, 0.0f);
    }
}
