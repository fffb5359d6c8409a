/*
 * Fills a horizontal row with equally wide thumbnails sampled across a video. setUri must come
 * before initialize, which clears old frames, opens the video, adds one ImageView per frame and
 * always releases the retriever.
 */
package us.meldavel.lovestickers.couplelovestickers.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

/**
 * Strip of evenly spaced frames of a video, shown under the range seek bar of the trim screen.
 * The frames are read with MediaMetadataRetriever.getFrameAtTime, as GifFrameActivity does.
 */
public class VideoTimeline extends LinearLayout {
    private static final int FRAME_COUNT = 8;
    private Uri uri;

    public VideoTimeline(Context context) {
        this(context, null);
    }

    public VideoTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Replaces the strip by FRAME_COUNT frames of the video set with setUri.
     */
    public void initialize() {
        removeAllViews();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A Uri with no scheme is treated as a plain file path; others are opened through the
            // Context.
            if (uri.getScheme() == null) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(getContext(), uri);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Duration metadata is in milliseconds but getFrameAtTime takes microseconds, hence
            // the factor 1000; with no duration every frame comes from time 0.
            long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
            for (int i = 0; i < FRAME_COUNT; i++) {
                // Frame i sits at i/8 of the length: a 4000 ms video gives 0, 500000, ..., 3500000
                // microseconds, so the very end is never shown.
                Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAME_COUNT, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(frame);
                // Zero width with weight 1 shares the row equally among the frames.
                addView(imageView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
