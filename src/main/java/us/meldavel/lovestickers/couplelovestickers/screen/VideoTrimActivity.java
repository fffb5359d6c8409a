/*
 * Lets the user pick a clip of about half a second to five seconds from a video of at most one
 * minute and passes the bounds to the video editor. onCreate shows a blocking loading dialog and
 * defers openFilePicker by 100 ms. openFilePicker reads the duration, rejects long videos, sizes
 * the range bar in whole seconds and starts muted playback. The range listener turns thumb
 * positions into formatted second strings and millisecond bounds. A 100 ms timer keeps playback
 * looping between those bounds until Done or destruction cancels it.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.VideoTimeline;
import us.meldavel.lovestickers.couplelovestickers.videoedit.VideoEditActivity;

public class VideoTrimActivity extends AppCompatActivity {

    public ConstraintLayout consVidBack;
    public VideoTimeline videoTimeline;
    public VideoView videoView;
    public TextView tvRange,tvDone;
    public CrystalRangeSeekbar rangeSeekbar;

    public int playPosition;
    public Timer playbackTimer;
    /**
     * Clip bounds in milliseconds, written by the range listener and, for short videos, by
     * openFilePicker; the timer loops playback between them.
     */
    public long vidStart,vidEnd;

    public Dialog dialog;

    /**
     * finalMin and finalMax are set only by the range listener and reach the editor as second
     * strings such as "2.5".
     */
    public String fullFilePath,finalMin,finalMax;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_trim);

        Objects.requireNonNull(getSupportActionBar()).hide();

        fullFilePath = getIntent().getStringExtra("videoUri");

        consVidBack = findViewById(R.id.videoTrimBack);
        consVidBack.setVisibility(View.INVISIBLE);
        videoTimeline = findViewById(R.id.videoTimelineLayout);
        videoView = findViewById(R.id.videoView2);
        tvRange = findViewById(R.id.tvRange);
        tvDone = findViewById(R.id.tvDone_Trim);
        rangeSeekbar = findViewById(R.id.rangeSeekbar5);
        // Starts the thumbs at 0 and 5 before the duration is known; openFilePicker sets the real
        // maximum.
        rangeSeekbar.setMinStartValue(0);
        rangeSeekbar.setMaxStartValue(5);
        rangeSeekbar.apply();

        dialog  = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the loading layout shows; it stays up
        // until openFilePicker dismisses it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false); //Optional
        dialog.setContentView(R.layout.loading_dialog); // Setting your XML layout
        dialog.show(); // Showing the dialog here

        // Posting to the main looper lets onCreate return before the metadata read in
        // openFilePicker runs.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                openFilePicker();
            }
        },100);



        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                String strMin = String.valueOf(minValue);
                String strMax = String.valueOf(maxValue);

                float flMin = Float.parseFloat(strMin);
                float flMax = Float.parseFloat(strMax);

                float minu = flMax - flMin;
                // "#.#" keeps at most one decimal and Locale.ROOT forces a dot separator, so 2.5
                // prints "2.5" and 3.0 prints "3" under any device locale.
                DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
                String hh = decimalFormat.format(minu);

                // A span under half a second is widened only in the reported values: thumbs at 2
                // and 2.3 give minu 0.3, become 2 and 2.5, bounds 2000 to 2500 ms, while the thumb
                // stays put.
                if (minu <0.5){
                    flMax = flMin+.5f;
                }

                // Limit the selection to a five second window
                if (minu>5.1f){
                    // The end thumb is moved back to five seconds after the start, e.g. 2..10
                    // becomes 2..7, and this call reports that range.
                    rangeSeekbar.setMinStartValue(flMin);
                    rangeSeekbar.setMaxStartValue(flMin + 5);
                    rangeSeekbar.apply();
                    flMax = flMin + 5;

                }

                String finalMin = decimalFormat.format(flMin);
                String finalMax = decimalFormat.format(flMax);

                tvRange.setText(finalMin +"sec ~ "+ finalMax+"sec");

                VideoTrimActivity.this.finalMin = String.valueOf(finalMin);
                VideoTrimActivity.this.finalMax = String.valueOf(finalMax);

                // Seconds become milliseconds, e.g. 2.5 gives 2500; seeking to the start shows the
                // new clip's first frame at once.
                vidStart = (long) (flMin*1000);
                vidEnd = (long) (flMax*1000);
                videoView.seekTo((int) vidStart);

            }
        });


        playbackTimer = new Timer();
        playbackTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The video view and the bounds are only touched on the UI thread.
                runOnUiThread(() -> {
                    int ct = videoView.getCurrentPosition();
                    Log.d("time",ct+"");


                    // Past the end, playback jumps back to the start and is restarted below;
                    // within the range a playing video is left alone and a stopped one is started
                    // again.
                    if (ct > vidEnd ){
                        videoView.seekTo((int) vidStart);
                    } else {
                        if (videoView.isPlaying()){
                            return;
                        }
                    }

                    videoView.start();
                });

            }
        },0,100);

        // Cancelling the timer first stops it driving the view after the editor opens; the path is
        // sent twice, raw and as a parsed Uri string.
        tvDone.setOnClickListener(view -> {
            playbackTimer.cancel();
            Intent intent = new Intent(VideoTrimActivity.this, VideoEditActivity.class);
            intent.putExtra("vidPath", fullFilePath);
            intent.putExtra("vidUri", Uri.parse(fullFilePath).toString());
            intent.putExtra("minTime", finalMin);
            intent.putExtra("maxTime", finalMax);
            intent.putExtra("stickerType", "Animated");
            intent.putExtra("gifPath", "");
            startActivity(intent);
            finish();

        });
    }

    public void openFilePicker() {

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String durationV;
        try {
            mmr.setDataSource(fullFilePath);

            durationV = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                // nothing more to free
            }
        }
        // Duration arrives as millisecond text and is truncated to whole seconds: "60999" gives 60
        // and passes, "61000" gives 61 and is rejected.
        int vidDuration = (int) (Long.parseLong(durationV) / 1000);

        if (vidDuration > 60) {
            Toast.makeText(getApplicationContext(),"You Cannot use a video longer than 1 minute",Toast.LENGTH_SHORT).show();
            // On rejection the dialog closes and the screen with it.
            dialog.dismiss();
            finish();
            return;
        }
        videoTimeline.setUri(Uri.parse(fullFilePath));
        videoTimeline.initialize();
        videoView.setVideoURI(Uri.parse(fullFilePath));
        videoView.seekTo(0);

        videoView.setOnPreparedListener(new MutePreparedListener());

        videoView.start();
        dialog.dismiss();
        consVidBack.setVisibility(View.VISIBLE);

        // The bar's range is in whole seconds, e.g. 0 to 45 for a 45.3 s video.
        rangeSeekbar.setMaxValue(vidDuration);
        rangeSeekbar.setMinValue(0);

        // Videos under 16 s get their thumbs reset to 0..5 with vidEnd 5000 so the loop bound
        // matches; longer videos keep whatever the listener last set.
        if (vidDuration<16){
            rangeSeekbar.setMinStartValue(0);
            rangeSeekbar.setMaxStartValue(5);
            rangeSeekbar.apply();
            vidEnd = 5000;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        playPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.seekTo(playPosition);
        videoView.resume();
    }

    @Override
    public void onDestroy() {
        // Stops the timer however the screen is left, so it no longer touches the video view.
        playbackTimer.cancel();
        super.onDestroy();
    }

}
