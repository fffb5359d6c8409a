/*
 * Once the video is prepared, loops and starts it, then records its pixel width and height on the
 * activity reached through the loader.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnPreparedListener {

    public final VideoDecoActivity.VideoLoader loader;

    public VideoSizeListener(VideoDecoActivity.VideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        mp.start();
        this.loader.activity.videoWidth = mp.getVideoWidth();
        this.loader.activity.videoHeight = mp.getVideoHeight();
    }
}
