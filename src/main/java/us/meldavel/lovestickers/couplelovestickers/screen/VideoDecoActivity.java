/*
 * Screen where the user decorates a still picture or a video clip with emoji and text, then
 * flattens the result into a file under the app cache and opens PackNameActivity. onCreate picks
 * one of three setups from the "stickerType" extra. "AnimatedGif" plays
 * cacheDir/folder/trimvid.mp4 muted in a loop. "Animated" cuts the video at "vidPath" in two
 * ffmpeg-style passes, TrimVideo then TrimVideo2, behind the loading dialog. Any other value shows
 * a PNG in imgSticker. Every setup wires the same emoji sheet, font and color strips and text
 * panel onto cons_move, the layer that holds the draggable items, and the next button snapshots a
 * view: video types go through saveBitmap and compVid, which overlays the snapshot on trimvid.mp4,
 * and the still type goes through saveBitmap2. All paths share the folder field and fixed file
 * names inside it, so the trim and save steps delete their output file before producing it.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.ColorAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.EmojiAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.FontsAdapter;
import us.meldavel.lovestickers.couplelovestickers.classes.ColorClass;
import us.meldavel.lovestickers.couplelovestickers.classes.FontsClass;
import us.meldavel.lovestickers.couplelovestickers.editing.Christmas_MultiTouchListener;
import us.meldavel.lovestickers.couplelovestickers.editing.Christmas_MultiTouchListner2;
import us.meldavel.lovestickers.couplelovestickers.models.EmojiModel;

public class VideoDecoActivity extends AppCompatActivity {
    public static final int NONE = 0; // initial state
    private static final int FRAME_RATE = 30;
    public static String path;
    public LinearLayout linearOption;
    public LinearLayout linear_Emoji;
    public LinearLayout linearRemove;
    public ImageView imgSticker;
    public ImageView imgRemove;
    public ImageView imgTest;
    /**
     * Chooses the setup in onCreate and the save path of the next button: "AnimatedGif" and
     * "Animated" take the video route, and any other value takes the still-image route. It is
     * compared with equals called on this value, so a missing extra throws a NullPointerException
     * at the first check in onCreate.
     */
    public String stickerType;
    public ConstraintLayout consBBack;
    public ConstraintLayout consNextScreen;
    public ConstraintLayout cons_move;
    public ConstraintLayout consAnimText;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetDialog bottomSheetDialog2;
    /**
     * Emoji entries filled from assets by getImage. Each branch of onCreate assigns a fresh list
     * before getImage runs at its end, and the emoji sheet's adapter is built on this same list
     * each time the sheet opens.
     */
    public List<EmojiModel> listData;
    public List<ColorClass> listColors;
    public List<FontsClass> listFonts;
    public RecyclerView recyclerView;
    public RecyclerView rvFonts;
    public RecyclerView rvColors;
    public EmojiAdapter adapter;
    public FontsAdapter fontAdapter;
    public ColorAdapter colorAdapter;
    public LinearLayout linear_text;
    public ImageView imgTextCancel;
    public TextView tvFontDone;
    public EditText etFinalText;
    public boolean clicked = false;
    public TextView tvNext;
    public VideoView videoView;
    public int itemId = 0;
    /**
     * Set to cacheDir/folder by onCreate, saveBitmap and the handler in compImage; the trimmed
     * clips, the screenshot and the composite video are all named inside it.
     */
    public File folder;
    public int videoHeight;
    public int videoWidth;
    /**
     * Trim bounds in seconds, as strings from the "minTime" and "maxTime" extras. They go
     * unchanged into the -ss and -to arguments of both trim passes, except that onCreate may first
     * move finalMin 0.3 s earlier.
     */
    public String finalMin;
    public String finalMax;
    /**
     * Loading dialog without a title and not cancelable. It is shown during the Animated trim and
     * during a save, and it is dismissed by the handlers in TrimVideo2, compVid and zoomVid or by
     * the save methods when writing fails.
     */
    public Dialog dialog;
    private Handler handler;
    private ScaleGestureDetector mScaleGestureDetector;
    private float mScaleFactor = 1.f;
    public int mSize = 0;

    private int mode = NONE;
    /**
     * Receives the int that the handler in compVid or zoomVid is given; it stays -1 until one of
     * them runs.
     */
    public int returnRes = -1;
    public String vidPath = "";
    public String selectedVideoUri;
    /**
     * Playback position in milliseconds, saved in onPause and used again in onResume.
     */
    public int playPosition;
    private int screenshotCount = 0;
    private boolean isCapturing = false;
    public File file;
    /**
     * Public Downloads directory as a string; takeScreenshott writes its timestamped PNGs here.
     */
    public String screenshotsDirectory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));

    /**
     * First of the two Animated trim passes. It deletes trimvidnor.mp4, the output of the second
     * pass, then passes cmd to s3.c_2.a together with a handler. That handler deletes compvid.mp4,
     * builds a second command over the same [finalMin, finalMax] range of vidPath and hands it to
     * TrimVideo2.
     */
    public void TrimVideo(String[] cmd) {
        File outFile = new File(folder + "/trimvidnor.mp4");
        if (outFile.exists()) {
            outFile.delete();
        }
        s3.c_2.a(cmd, new s3.b_2() {
            @Override
            public void a(int i) {
                File outFile = new File(folder + "/compvid.mp4");
                if (outFile.exists()) {
                    outFile.delete();
                }
                // Unlike the first command in onCreate, this one has no fps filter and no -crf, so
                // the clip keeps its source frame rate. Its output trimvidnor.mp4 is what
                // TrimVideo2 plays on screen, while trimvid.mp4 stays the input that saveBitmap
                // overlays.
                String[] com = {"-ss", finalMin, "-to", finalMax, "-i", vidPath, "-preset", "ultrafast", "-an", folder + "/trimvidnor.mp4"};
                TrimVideo2(com);

            }
        });
    }

    /**
     * Inflates the layout, hides the action bar (requireNonNull throws if the theme provides
     * none), builds the loading dialog and then runs the branch for stickerType. Every branch
     * finds the same option views and builds the same emoji, font and color pickers; they differ
     * in which of imgSticker and videoView is shown and where the media comes from. The steps
     * after the branch set up the next button, fill the emoji list and fix the final visibility of
     * videoView. They rely on every branch having assigned listData and videoView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_deco);
        Objects.requireNonNull(getSupportActionBar()).hide();
        Intent intent = getIntent();
        stickerType = intent.getStringExtra("stickerType");
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        consBBack = findViewById(R.id.consBack);
        //setting sticker type/////
        if (stickerType.equals("AnimatedGif")) {
            imgSticker = findViewById(R.id.imageView13);
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));
            imgSticker.setVisibility(View.GONE);
            videoView = findViewById(R.id.videoView_Deco);
            videoView.setVisibility(View.VISIBLE);
            tvNext = findViewById(R.id.tvDone_next);

            File sdCard = getApplicationContext().getCacheDir();
            folder = new File(sdCard, "/folder/");
            String vidpath = folder + "/trimvid.mp4";
            videoView.setVideoURI(Uri.fromFile(new File(vidpath)));
            videoView.setOnCompletionListener(new RestartOnCompletionListener());
            videoView.setOnPreparedListener(new MutedLoopOnPreparedListener());
            imgRemove = findViewById(R.id.img_Remove);
            linearOption = findViewById(R.id.linear_Option);
            linearRemove = findViewById(R.id.linear_remove);
            cons_move = findViewById(R.id.cons_move);
            linear_Emoji = findViewById(R.id.linear_Emoji);
            linear_text = findViewById(R.id.linear_text);
            consAnimText = findViewById(R.id.cosAnimText);
            consAnimText.setVisibility(View.GONE);
            // The sheet and its adapter are built again on every tap, over the shared listData.
            // imgClick later closes this sheet through the bottomSheetDialog field.
            linear_Emoji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog = new BottomSheetDialog(VideoDecoActivity.this);
                    bottomSheetDialog.setContentView(R.layout.emoji_bottomsheet);
                    recyclerView = bottomSheetDialog.findViewById(R.id.recycler_Emoji);
                    // Eight emoji per row in the sheet's grid.
                    recyclerView.setLayoutManager(new GridLayoutManager(VideoDecoActivity.this, 8));
                    adapter = new EmojiAdapter(listData, VideoDecoActivity.this, cons_move, stickerType);
                    recyclerView.setAdapter(adapter);
                    bottomSheetDialog.show();
                }
            });
            rvFonts = findViewById(R.id.rvFonts);
            imgTextCancel = findViewById(R.id.imgTextCancel);
            tvFontDone = findViewById(R.id.tvFontDone);
            etFinalText = findViewById(R.id.etFinalFont);
            etFinalText.setTextColor(Color.parseColor("#000000"));
            etFinalText.setHintTextColor(Color.parseColor("#000000"));
            consNextScreen = findViewById(R.id.consNextScreen);
            listFonts = new ArrayList<>();
            listFonts.add(new FontsClass("Normal", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.normal)));
            listFonts.add(new FontsClass("Freehand", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.freehand)));
            listFonts.add(new FontsClass("Coiny", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.coiny)));
            listFonts.add(new FontsClass("Balsamiq", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.balsamiq_sans)));
            listFonts.add(new FontsClass("Lilita", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.lilita)));
            listFonts.add(new FontsClass("jelly", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.jelly)));
            listFonts.add(new FontsClass("Luckiest", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.luckiest_guy)));
            listFonts.add(new FontsClass("Thick", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.thick)));
            listFonts.add(new FontsClass("Retro", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.retro)));
            listFonts.add(new FontsClass("Subway", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.subway)));
            listFonts.add(new FontsClass("Italic", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.italic)));
            listFonts.add(new FontsClass("Classic", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.classic)));
            // Reversing the list and then using reverseLayout true cancel each other on screen. In
            // a left-to-right layout the strip reads Normal first and Classic last, while adapter
            // position 0 is Classic, shown at the right edge.
            Collections.reverse(listFonts);
            rvFonts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
            fontAdapter = new FontsAdapter(listFonts, VideoDecoActivity.this, cons_move, tvFontDone, etFinalText, stickerType);
            rvFonts.setAdapter(fontAdapter);
            rvColors = findViewById(R.id.rvColors);
            listColors = new ArrayList<>();
            listColors.add(new ColorClass("#000000", "#000000", "#000000"));
            listColors.add(new ColorClass("#FFFFFF", "#FFFFFF", "#FFFFFF"));
            listColors.add(new ColorClass("#F26041", "#F26041", "#F26041"));
            listColors.add(new ColorClass("#F1D440", "#F1D440", "#F1D440"));
            listColors.add(new ColorClass("#40F158", "#40F158", "#40F158"));
            listColors.add(new ColorClass("#40E4F1", "#40E4F1", "#40E4F1"));
            listColors.add(new ColorClass("#F7874F", "#F7874F", "#F7874F"));
            listColors.add(new ColorClass("#A04FF7", "#A04FF7", "#A04FF7"));
            Collections.reverse(listColors);
            rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
            colorAdapter = new ColorAdapter(listColors, VideoDecoActivity.this, cons_move, tvFontDone, etFinalText);
            rvColors.setAdapter(colorAdapter);
            // Opening the text panel hides the option bar and the next area. imgTextCancel and
            // setFont both undo exactly these three visibility changes.
            linear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    consAnimText.setVisibility(View.VISIBLE);
                }
            });
            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    consAnimText.setVisibility(View.GONE);
                }
            });
            // Must exist before getImage runs at the end of onCreate, which appends the emoji
            // names to it.
            listData = new ArrayList<>();
            videoView.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));
        } else if (stickerType.equals("Animated")) {
            imgSticker = findViewById(R.id.imageView13);
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));
            imgSticker.setVisibility(View.GONE);
            videoView = findViewById(R.id.videoView_Deco);
            videoView.setVisibility(View.INVISIBLE);
            tvNext = findViewById(R.id.tvDone_next);
            vidPath = intent.getStringExtra("vidPath");
            selectedVideoUri = intent.getStringExtra("vidUri");
            finalMin = intent.getStringExtra("minTime");
            finalMax = intent.getStringExtra("maxTime");
            dialog.show();
            // Starts the cut 0.3 s earlier when there is room. "1.0" becomes about 0.7, while
            // "0.3" or "0.2" is left unchanged, so -ss cannot go negative. A missing or
            // non-numeric minTime makes parseDouble throw here.
            double maxTime2 = Double.parseDouble(finalMin);
            if (maxTime2 > 0.3) {
                double res = maxTime2 - 0.3;
                finalMin = String.valueOf(res);
            }
            imgRemove = findViewById(R.id.img_Remove);
            linearOption = findViewById(R.id.linear_Option);
            linearRemove = findViewById(R.id.linear_remove);
            cons_move = findViewById(R.id.cons_move);
            linear_Emoji = findViewById(R.id.linear_Emoji);
            linear_text = findViewById(R.id.linear_text);
            consAnimText = findViewById(R.id.cosAnimText);
            consAnimText.setVisibility(View.GONE);
            Log.d("vidHW", videoHeight + "/" + videoWidth);
            linear_Emoji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog = new BottomSheetDialog(VideoDecoActivity.this);
                    bottomSheetDialog.setContentView(R.layout.emoji_bottomsheet);
                    recyclerView = bottomSheetDialog.findViewById(R.id.recycler_Emoji);
                    recyclerView.setLayoutManager(new GridLayoutManager(VideoDecoActivity.this, 8));
                    adapter = new EmojiAdapter(listData, VideoDecoActivity.this, cons_move, stickerType);
                    recyclerView.setAdapter(adapter);
                    bottomSheetDialog.show();
                }
            });

            rvFonts = findViewById(R.id.rvFonts);
            imgTextCancel = findViewById(R.id.imgTextCancel);
            tvFontDone = findViewById(R.id.tvFontDone);
            etFinalText = findViewById(R.id.etFinalFont);
            etFinalText.setTextColor(Color.parseColor("#000000"));
            etFinalText.setHintTextColor(Color.parseColor("#000000"));
            consNextScreen = findViewById(R.id.consNextScreen);
            listFonts = new ArrayList<>();
            listFonts.add(new FontsClass("Normal", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.normal)));
            listFonts.add(new FontsClass("Freehand", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.freehand)));
            listFonts.add(new FontsClass("Coiny", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.coiny)));
            listFonts.add(new FontsClass("Balsamiq", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.balsamiq_sans)));
            listFonts.add(new FontsClass("Lilita", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.lilita)));
            listFonts.add(new FontsClass("jelly", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.jelly)));
            listFonts.add(new FontsClass("Luckiest", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.luckiest_guy)));
            listFonts.add(new FontsClass("Thick", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.thick)));
            listFonts.add(new FontsClass("Retro", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.retro)));
            listFonts.add(new FontsClass("Subway", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.subway)));
            listFonts.add(new FontsClass("Italic", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.italic)));
            listFonts.add(new FontsClass("Classic", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.classic)));
            Collections.reverse(listFonts);
            rvFonts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
            fontAdapter = new FontsAdapter(listFonts, VideoDecoActivity.this, cons_move, tvFontDone, etFinalText, stickerType);
            rvFonts.setAdapter(fontAdapter);
            rvColors = findViewById(R.id.rvColors);
            listColors = new ArrayList<>();
            listColors.add(new ColorClass("#000000", "#000000", "#000000"));
            listColors.add(new ColorClass("#FFFFFF", "#FFFFFF", "#FFFFFF"));
            listColors.add(new ColorClass("#F26041", "#F26041", "#F26041"));
            listColors.add(new ColorClass("#F1D440", "#F1D440", "#F1D440"));
            listColors.add(new ColorClass("#40F158", "#40F158", "#40F158"));
            listColors.add(new ColorClass("#40E4F1", "#40E4F1", "#40E4F1"));
            listColors.add(new ColorClass("#F7874F", "#F7874F", "#F7874F"));
            listColors.add(new ColorClass("#A04FF7", "#A04FF7", "#A04FF7"));
            Collections.reverse(listColors);
            rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
            colorAdapter = new ColorAdapter(listColors, VideoDecoActivity.this, cons_move, tvFontDone, etFinalText);
            rvColors.setAdapter(colorAdapter);
            linear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    consAnimText.setVisibility(View.VISIBLE);
                }
            });
            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    consAnimText.setVisibility(View.GONE);
                }
            });
            listData = new ArrayList<>();
            // trimvid.mp4 is removed first, so the first pass writes a new file under the same
            // name.
            File sdCard = getApplicationContext().getCacheDir();
            folder = new File(sdCard, "/folder/");
            File outFile = new File(folder + "/trimvid.mp4");
            if (outFile.exists()) {
                outFile.delete();
            }
            // This local Handler shadows the field. It posts to the main looper, so the runnable
            // runs one second later, after onCreate has returned.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Creates cacheDir/folder on first use and logs when mkdir fails.
                    if (!folder.exists()) {
                        boolean wasSuccessful = folder.mkdir();
                        if (!wasSuccessful) {
                            Log.e("ERROR", "Cannot create a directory!");
                        } else {
                            folder.mkdirs();
                        }
                    }
                    // ffmpeg-style arguments. Cuts [finalMin, finalMax] from vidPath at 10 fps,
                    // -crf 37, with no audio. The times are passed as plain seconds, e.g.
                    // "0.7". saveBitmap later overlays the stickers onto this file.
                    String[] com = {"-ss", finalMin, "-to", finalMax, "-i", vidPath, "-vf", "fps=" + 10, "-crf", "37", "-preset", "ultrafast", "-an", folder + "/trimvid.mp4"};
                    TrimVideo(com);
                }
            }, 1000);
            videoView.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));

        } else {
            consAnimText = findViewById(R.id.cosAnimText);
            consAnimText.setVisibility(View.GONE);
            imgRemove = findViewById(R.id.img_Remove);
            linearOption = findViewById(R.id.linear_Option);
            linearRemove = findViewById(R.id.linear_remove);
            cons_move = findViewById(R.id.cons_move);
            linear_Emoji = findViewById(R.id.linear_Emoji);
            linear_text = findViewById(R.id.linear_text);
            consAnimText = findViewById(R.id.cosAnimText);
            consAnimText.setVisibility(View.GONE);
            linear_Emoji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog = new BottomSheetDialog(VideoDecoActivity.this);
                    bottomSheetDialog.setContentView(R.layout.emoji_bottomsheet);
                    recyclerView = bottomSheetDialog.findViewById(R.id.recycler_Emoji);
                    recyclerView.setLayoutManager(new GridLayoutManager(VideoDecoActivity.this, 8));
                    adapter = new EmojiAdapter(listData, VideoDecoActivity.this, cons_move, stickerType);
                    recyclerView.setAdapter(adapter);
                    bottomSheetDialog.show();
                }
            });
            rvFonts = findViewById(R.id.rvFonts);
            imgTextCancel = findViewById(R.id.imgTextCancel);
            tvFontDone = findViewById(R.id.tvFontDone);
            etFinalText = findViewById(R.id.etFinalFont);
            etFinalText.setTextColor(Color.parseColor("#000000"));
            etFinalText.setHintTextColor(Color.parseColor("#000000"));
            consNextScreen = findViewById(R.id.consNextScreen);
            listFonts = new ArrayList<>();
            listFonts.add(new FontsClass("Normal", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.normal)));
            listFonts.add(new FontsClass("Freehand", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.freehand)));
            listFonts.add(new FontsClass("Coiny", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.coiny)));
            listFonts.add(new FontsClass("Balsamiq", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.balsamiq_sans)));
            listFonts.add(new FontsClass("Lilita", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.lilita)));
            listFonts.add(new FontsClass("jelly", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.jelly)));
            listFonts.add(new FontsClass("Luckiest", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.luckiest_guy)));
            listFonts.add(new FontsClass("Thick", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.thick)));
            listFonts.add(new FontsClass("Retro", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.retro)));
            listFonts.add(new FontsClass("Subway", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.subway)));
            listFonts.add(new FontsClass("Italic", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.italic)));
            listFonts.add(new FontsClass("Classic", ResourcesCompat.getFont(VideoDecoActivity.this, R.font.classic)));
            Collections.reverse(listFonts);
            rvFonts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
            // This branch keeps its font adapter in a local variable and sets the fontAdapter
            // field to null, so any read of that field gets null in the still-image setup.
            FontsAdapter fontsAdapter = new FontsAdapter(listFonts, VideoDecoActivity.this, cons_move, tvFontDone, etFinalText, stickerType);
            fontAdapter = null;
            rvFonts.setAdapter(fontsAdapter);
            rvColors = findViewById(R.id.rvColors);
            listColors = new ArrayList<>();
            listColors.add(new ColorClass("#000000", "#000000", "#000000"));
            listColors.add(new ColorClass("#FFFFFF", "#FFFFFF", "#FFFFFF"));
            listColors.add(new ColorClass("#F26041", "#F26041", "#F26041"));
            listColors.add(new ColorClass("#F1D440", "#F1D440", "#F1D440"));
            listColors.add(new ColorClass("#40F158", "#40F158", "#40F158"));
            listColors.add(new ColorClass("#40E4F1", "#40E4F1", "#40E4F1"));
            listColors.add(new ColorClass("#F7874F", "#F7874F", "#F7874F"));
            listColors.add(new ColorClass("#A04FF7", "#A04FF7", "#A04FF7"));
            Collections.reverse(listColors);
            rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
            colorAdapter = new ColorAdapter(listColors, VideoDecoActivity.this, cons_move, tvFontDone, etFinalText);
            rvColors.setAdapter(colorAdapter);
            linear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    consAnimText.setVisibility(View.VISIBLE);
                }
            });
            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    consAnimText.setVisibility(View.GONE);
                }
            });
            imgSticker = findViewById(R.id.imageView13);
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));
            imgSticker.setVisibility(View.VISIBLE);
            videoView = findViewById(R.id.videoView_Deco);
            videoView.setVisibility(View.GONE);
            File sdCard;
            // The presence of an "imageUri" extra, whatever its value, selects customBG/copy.png;
            // without it the sticker is folder/cropped.png.
            if (getIntent().getStringExtra("imageUri") != null) {
                sdCard = new File(getApplicationContext().getCacheDir(), "/customBG");
                file = new File(sdCard, "copy.png");
            } else {
                sdCard = new File(getApplicationContext().getCacheDir(), "/folder");
                file = new File(sdCard, "cropped.png");
            }
            imgSticker.setImageURI(Uri.fromFile(file));
            listData = new ArrayList<>();
        }
        // Looked up again after the branch because the still-image branch never assigns tvNext.
        tvNext = findViewById(R.id.tvDone_next);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video types snapshot only cons_move, which saveBitmap lays over the video.
                // The still type snapshots the consBack view.
                if (stickerType.equals("AnimatedGif") || stickerType.equals("Animated")) {
                    saveBitmap(takeScreenshot());
                } else {
                    saveBitmap2(takeScreenshot2());
                }
            }
        });
        // An IOException from listing the assets is rethrown unchecked, so a failure there ends
        // onCreate with a crash.
        try {
            getImage();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // In the Animated setup this hides the view again until the handler in TrimVideo2 makes it
        // visible with the trimmed clip. In the still setup it was already hidden.
        if (!stickerType.equals("AnimatedGif")) {
            videoView.setVisibility(View.GONE);
        }
    }

    /**
     * Video save. It deletes any old screenshot.png and compvid.mp4, writes the snapshot to
     * folder/screenshot.png, then builds the overlay command over folder/trimvid.mp4 and passes it
     * to compVid. The dialog shown here is dismissed only by the handler in compVid or when
     * writing the PNG throws an IOException.
     */
    public void saveBitmap(Bitmap bitmap) {
        dialog.show();
        File sdCard = getApplicationContext().getCacheDir();
        folder = new File(sdCard, "/folder/");
        String imgPath = folder + "/screenshot.png";
        String outvidPath = folder + "/compvid.mp4";
        File imgpa = new File(imgPath);
        if (imgpa.exists()) {
            imgpa.delete();
        }
        File outPath = new File(outvidPath);
        if (outPath.exists()) {
            outPath.delete();
        }
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(imgPath);
            // The quality value of 50 has no effect here, because Bitmap.compress writes PNG
            // losslessly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.flush();
            fOut.close();
            Log.d("vidHW", videoHeight + "/" + videoWidth);
            // overlay the screenshot on the trimmed video, scaled to the video's size
            String[] com = {"-i", folder + "/trimvid.mp4", "-i", imgPath,
                    "-filter_complex", "[1][0]scale2ref=[i][m];[m][i]overlay[v]", "-map", "[v]", "-map", "0:a?", "-crf", "37", "-preset", "ultrafast", "-an", outvidPath};
            // Because of -an the composite compvid.mp4 has no audio; the only output stream is the
            // overlaid [v].
            compVid(com);

        } catch (IOException e) {
            dialog.dismiss();
            Log.e("GREC", e.getMessage(), e);
        }
    }

    /**
     * Saves the videoView's drawing cache as a PNG at quality 100 in the public Downloads
     * directory, named with the current time in milliseconds. The cache is enabled only around the
     * bitmap creation, and write errors are only printed.
     */
    public void takeScreenshott() {
        File imgFile = new File(screenshotsDirectory, "screenshot_" + System.currentTimeMillis() + ".png");

        // Create a bitmap to capture the screenshot
        videoView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(videoView.getDrawingCache());
        videoView.setDrawingCacheEnabled(false);

        // Save the screenshot to the file
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imgFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes cmd to s3.c_2.a. The handler only sets folder back to cacheDir/folder.
     */
    private void compImage(String[] cmd, String finalPath) {
        s3.c_2.a(cmd, new s3.b_2() {
            @Override
            public void a(int i) {
                File sdCard = getApplicationContext().getCacheDir();
                folder = new File(sdCard, "/folder/");
            }
        });
    }

    /**
     * Last step of the video save. The handler stores the int it receives in returnRes, closes the
     * dialog opened by saveBitmap and starts PackNameActivity, whatever that int is.
     */
    private void compVid(String[] cmd) {
        s3.c_2.a(cmd, new s3.b_2() {
            @Override
            public void a(int i) {
                returnRes = i;
                dialog.dismiss();
                Intent intent = new Intent(VideoDecoActivity.this, PackNameActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Handled exactly like compVid, for whatever command it is given: the int goes into returnRes,
     * the dialog is closed and PackNameActivity is started.
     */
    private void zoomVid(String[] cmd) {
        s3.c_2.a(cmd, new s3.b_2() {
            @Override
            public void a(int i) {
                returnRes = i;
                dialog.dismiss();
                Intent intent = new Intent(VideoDecoActivity.this, PackNameActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Second trim pass. Its handler is a VideoLoader so that the VideoSizeListener it installs can
     * reach this activity, because inside the anonymous class this is the loader and not the
     * activity. The handler shows videoView, points it at trimvidnor.mp4, closes the dialog opened
     * in onCreate and sets the two player listeners.
     */
    public void TrimVideo2(String[] cmd) {

        s3.c_2.a(cmd, new VideoLoader(this) {

            @Override
            public void a(int i) {
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoURI(Uri.parse(folder + "/trimvidnor.mp4"));
                dialog.dismiss();
                videoView.setOnCompletionListener(new LoopCompletionListener());
                videoView.setOnPreparedListener(new VideoSizeListener(this));

            }

        });

    }


    /**
     * Adds one EmojiModel for each entry of the assets "emoji" folder, pairing the name with the
     * "emoji/" prefix. Names are lower-cased with Locale.ROOT, so the result does not depend on
     * the device language. An empty folder leaves listData empty, and because entries are
     * appended, a second call would list each emoji twice.
     */
    public void getImage() throws IOException {
        AssetManager assetManager = getAssets();
        List<String> imgList = Arrays.asList(assetManager.list("emoji"));
        for (int i = 0; i < imgList.size(); i++) {
            listData.add(new EmojiModel(imgList.get(i).toLowerCase(Locale.ROOT), "emoji/"));
        }

    }

    /**
     * Takes a chosen emoji view, raises it above its siblings, makes it draggable with
     * Christmas_MultiTouchListener and closes the emoji sheet. It relies on bottomSheetDialog,
     * which is set only once the emoji button has been tapped.
     */
    public void imgClick(ImageView img) {
        img.bringToFront();
        img.setOnTouchListener(new Christmas_MultiTouchListener(imgRemove, cons_move, linearRemove));
        bottomSheetDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Saves the position before pausing so onResume can seek back to it. videoView is assigned in
     * every setup, even where it is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        playPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume video playback from the saved position
        videoView.seekTo(playPosition);
        // On the first start playPosition is still 0, so the seek above goes to the beginning.
        videoView.resume();
    }

    /**
     * Still-image save. It replaces cacheDir/folder/created.png with the snapshot as a PNG at
     * quality 100, then closes the dialog and starts PackNameActivity. Any exception closes the
     * dialog and leaves the user on this screen. The local folder shadows the field, so the field
     * is left as it was.
     */
    public void saveBitmap2(Bitmap bitmap) {
        dialog.show();
        File sdCard = getApplicationContext().getCacheDir();
        File folder = new File(sdCard, "/folder");
        File outputFile = new File(folder, "created.png");
        if (outputFile.exists()) {
            outputFile.delete();
        }
        FileOutputStream outStream;
        try {
            outStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            dialog.dismiss();
            Intent intent = new Intent(VideoDecoActivity.this, PackNameActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Turns the typed text into a draggable label on cons_move in the given font. The new TextView
     * takes whatever shader etFinalText's paint currently has, so a shader set on the input
     * carries over to the label on top of its black text color.
     */
    public void setFont(Typeface font) {
        Shader shader = etFinalText.getPaint().getShader();
        TextView textView = new TextView(VideoDecoActivity.this);
        textView.setText(etFinalText.getText().toString());
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(font);
        // setTextSize(float) uses sp units, so the label is 25 sp.
        textView.setTextSize(25);
        textView.getPaint().setShader(shader);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setPadding(10, 10, 10, 10);
        textView.setLayoutParams(params);
        textView.setId(View.generateViewId());
        // Inserted at index 0, the bottom of the stacking order, so the ConstraintSet can
        // reference it by id. bringToFront at the end raises it above the items added earlier.
        cons_move.addView(textView, 0);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.constrainWidth(textView.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(textView.getId(), ConstraintSet.WRAP_CONTENT);
        // Anchors 1 to 4 are ConstraintSet.LEFT, RIGHT, TOP and BOTTOM, each tied to the same side
        // of the parent, which centres the label in cons_move.
        constraintSet.connect(textView.getId(), 1, ConstraintSet.PARENT_ID, 1);
        constraintSet.connect(textView.getId(), 2, ConstraintSet.PARENT_ID, 2);
        constraintSet.connect(textView.getId(), 3, ConstraintSet.PARENT_ID, 3);
        constraintSet.connect(textView.getId(), 4, ConstraintSet.PARENT_ID, 4);
        constraintSet.applyTo(cons_move);
        // The same visibility reset as imgTextCancel, and the input is cleared for the next label.
        linearOption.setVisibility(View.VISIBLE);
        consNextScreen.setVisibility(View.VISIBLE);
        consAnimText.setVisibility(View.GONE);
        etFinalText.setText("");
        textView.setOnTouchListener(new Christmas_MultiTouchListener(imgRemove, cons_move, linearRemove));
        textView.bringToFront();
    }


    /**
     * Returns the drawing cache bitmap of cons_move for saveBitmap. The cache is left enabled
     * after the call.
     */
    public Bitmap takeScreenshot() {
        View v1 = findViewById(R.id.cons_move);
        v1.setDrawingCacheEnabled(true);
        Bitmap bitmap = v1.getDrawingCache();
        return bitmap;
    }

    /**
     * Sets cons_move visible, then returns the drawing cache of consBack for saveBitmap2. As in
     * takeScreenshot, the cache is left enabled.
     */
    public Bitmap takeScreenshot2() {
        cons_move.setVisibility(View.VISIBLE);
        View v1 = findViewById(R.id.consBack);
        v1.setDrawingCacheEnabled(true);
        Bitmap bitmap = v1.getDrawingCache();
        return bitmap;
    }

    /**
     * FFmpeg callback that knows its activity, so the player listeners it sets can store the video
     * size there (VideoSizeListener).
     */
    public abstract static class VideoLoader implements s3.b_2 {
        /**
         * The activity given at construction. In TrimVideo2 the loader instance itself is passed
         * to VideoSizeListener, so the activity is reachable there only through this field.
         */
        public final VideoDecoActivity activity;

        public VideoLoader(VideoDecoActivity activity) {
            this.activity = activity;
        }
    }
}
