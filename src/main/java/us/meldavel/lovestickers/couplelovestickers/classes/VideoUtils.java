package us.meldavel.lovestickers.couplelovestickers.classes;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Video helpers for the editing screens.
 */
public class VideoUtils {

    /**
     * Returns the duration of the video file at path in milliseconds, read as VideoTrimActivity
     * reads it (METADATA_KEY_DURATION).
     */
    public static float getVideoDuration(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            retriever.release();
        }
    }
}
