/*
 * Shows frames of the trimmed video cached at folder/trimvid.mp4, lets the user scrub through them
 * with a seek bar, and saves the shown frame as a PNG for VideoDecoActivity. In this class the
 * VideoView is used only to read the duration. Once the video is prepared, the duration picks how
 * many frames to grab, and getFrames decodes them on a worker thread into imgList behind a loading
 * dialog. The seek bar position indexes imgList directly. Tapping the select text copies the
 * ImageView's drawing cache to customBG/copy.png and opens VideoDecoActivity with that path and a
 * Static sticker type.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;

public class GifFrameActivity extends AppCompatActivity {

    public Dialog dialog;
    public ImageView imgMain;
    /**
     * Decoded frames whose index equals the seek bar position; filled by the worker thread in
     * getFrames.
     */
    public List<Bitmap> imgList;
    /**
     * Spacing between grabbed frames in milliseconds: the duration divided by the frame count.
     */
    public int newTime;
    public String fileName;
    public SeekBar seekBar;
    public Uri uri;
    public VideoView videoView;
    public TextView tvSelect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_frame);
        Objects.requireNonNull(getSupportActionBar()).hide();
        videoView = findViewById(R.id.videoViewGif);
        seekBar = findViewById(R.id.seekBar);
        imgMain = findViewById(R.id.imageView31);
        tvSelect = findViewById(R.id.textView38);

        Dialog dialog = new Dialog(this);
        this.dialog = dialog;
        // 1 is Window.FEATURE_NO_TITLE and ColorDrawable(0) is fully transparent, so only the
        // loading layout shows. It cannot be cancelled and is dismissed only after the frames are
        // decoded.
        dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.loading_dialog);
        this.dialog.show();

        File file = new File(getApplicationContext().getCacheDir(), "/folder/");
        this.fileName = file + "/trimvid.mp4";
        Uri parse = Uri.parse(this.fileName);
        this.uri = parse;
        videoView.setVideoURI(parse);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {

                // The duration in ms picks the frame count in one-second steps: up to 2 s gives 5
                // frames (seek max 4), up to 3 s gives 7, 4 s gives 9, 5 s gives 11 and 6 s gives
                // 13, and anything longer gives 15 (max 14). For 2500 ms the j > 2000 branch
                // passes j <= 3000 and calls getFrames(6, 7, ...).
                int j = videoView.getDuration();
                Log.d("vidTime", j + "");
                int i = 1000;
                if (j > 1000) {
                    i = 2000;
                    if (j > 2000) {
                        i = 3000;
                        if (j <= 3000) {
                            getFrames(6, 7, i, j);
                            return;
                        }
                        i = 4000;
                        if (j <= 4000) {
                            getFrames(8, 9, i, j);
                            return;
                        }
                        i = 5000;
                        if (j <= 5000) {
                            getFrames(10, 11, i, j);
                            return;
                        }
                        i = 6000;
                        if (j > 6000) {
                            getFrames(14, 15, 7000, j);
                            return;
                        }
                        getFrames(12, 13, i, j);
                        return;
                    }
                    getFrames(4, 5, i, j);
                    return;
                }
                getFrames(4, 5, i, j);
            }

        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBitmap2(takeScreenshot2());
            }
        });
    }

    /**
     * j is the seek bar maximum and j2 = j + 1 is the number of frames, so every position 0..j has
     * a frame; j3 is the duration in ms.
     */
    public void getFrames(int j, int j2, int i, int j3) {
        this.seekBar.setMax(j);
        this.seekBar.incrementProgressBy(1);
        this.seekBar.setProgress(0);
        // Integer division; for 2500 ms and 7 frames, newTime is 357.
        this.newTime = j3 / j2;
        this.imgList = new ArrayList<>();
        // The frames are decoded off the UI thread; the loading dialog keeps the seek bar from
        // being used until they are all there.
        new Thread(() -> {
            int i2 = this.newTime;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(this.fileName);
                for (int i3 = 0; i3 < j2; i3++) {
                    // getFrameAtTime takes microseconds, and option 3 (OPTION_CLOSEST) picks the
                    // frame nearest that time rather than a sync frame. The first time is newTime
                    // itself, read as 357 µs, next to the start. Each step adds newTime * 1000 µs
                    // (newTime ms), so the seventh frame sits at 357 + 6 * 357000 = 2142357 µs,
                    // about 2.14 s.
                    this.imgList.add(mediaMetadataRetriever.getFrameAtTime((long) i2, 3));
                    i2 += this.newTime * 1000;
                }
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    // nothing more to free
                }
            }
            runOnUiThread(() -> {
                // Shows the first frame and removes the loading dialog on the UI thread once every
                // frame is in the list.
                this.imgMain.setImageBitmap(this.imgList.get(0));
                this.dialog.dismiss();
            });
        }).start();
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // Each position shows the frame at the same index. The maximum is at most 14, so
                // cases 0 to 14 cover every position the bar can report.
                if (i == 0) {
                    imgMain.setImageBitmap(imgList.get(0));
                } else if (i == 1) {
                    imgMain.setImageBitmap(imgList.get(1));
                } else if (i == 2) {
                    imgMain.setImageBitmap(imgList.get(2));
                } else if (i == 3) {
                    imgMain.setImageBitmap(imgList.get(3));
                } else if (i == 4) {
                    imgMain.setImageBitmap(imgList.get(4));
                } else if (i != 5) {
                    if (i == 6) {
                        imgMain.setImageBitmap(imgList.get(6));
                    } else if (i == 7) {
                        imgMain.setImageBitmap(imgList.get(7));
                    } else if (i == 8) {
                        imgMain.setImageBitmap(imgList.get(8));
                    } else if (i == 9) {
                        imgMain.setImageBitmap(imgList.get(9));
                    } else if (i == 10) {
                        imgMain.setImageBitmap(imgList.get(10));
                    } else if (i == 11) {
                        imgMain.setImageBitmap(imgList.get(11));
                    } else if (i == 12) {
                        imgMain.setImageBitmap(imgList.get(12));
                    } else if (i == 13) {
                        imgMain.setImageBitmap(imgList.get(13));
                    } else if (i == 14) {
                        imgMain.setImageBitmap(imgList.get(14));
                    }
                } else {
                    imgMain.setImageBitmap(imgList.get(5));
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void saveBitmap2(Bitmap bitmap) {
        // The output is always customBG/copy.png in the cache, replaced on each save. The
        // directory is created only when the file is absent, since an existing file implies the
        // directory exists.
        File file = new File(getApplicationContext().getCacheDir(), "/customBG/");
        String file_to_save = file + "/copy.png";
        File file2 = new File(file_to_save);
        if (file2.exists()) {
            file2.delete();
        } else {
            file.mkdirs();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The next screen opens only after a complete write; on an exception the stack trace
            // is printed and the user stays here.
            Intent intent1 = new Intent(this.getApplicationContext(), VideoDecoActivity.class);
            intent1.putExtra("imageUri", file_to_save);
            intent1.putExtra("stickerType", "Static");
            startActivity(intent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bitmap takeScreenshot2() {
        // Captures imgMain as rendered at its on-screen size and scaling, not the decoded frame
        // bitmap itself.
        View rootView = findViewById(R.id.imageView31);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }
}
