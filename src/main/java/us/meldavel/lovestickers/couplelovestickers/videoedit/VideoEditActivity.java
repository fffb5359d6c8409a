/*
 * Screen where the user places a still image, an animated clip or a GIF as a sticker, adds emoji
 * and styled text over it, and exports the result before opening PackNameActivity. onCreate
 * branches on the stickerType intent extra: "Gif", "Animated" and "AnimatedGif" set up an animated
 * sticker, and the two video modes first run TrimVideo2 to produce folder/trimvidnor.webp; any
 * other value loads a still PNG from the cache. The next button exports. In animated modes the
 * sticker is reloaded through Glide, takeScreenshott grabs consBack every frameDelayMillis for
 * vidTimer × targetFps frames, and MyTask writes those frames as 512×512 PNGs. In still mode a
 * single drawing-cache capture is saved by saveBitmap2. The methods share state through fields:
 * folder is the cache subfolder for intermediate files, vidTimer carries the clip length in
 * seconds from setup to capture, and dialog stays shown across asynchronous steps until a callback
 * or task dismisses it.
 */
package us.meldavel.lovestickers.couplelovestickers.videoedit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import f0.f_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import o5.e;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.ColorAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.EmojiAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.FontsAdapter;
import us.meldavel.lovestickers.couplelovestickers.classes.ColorClass;
import us.meldavel.lovestickers.couplelovestickers.classes.FontsClass;
import us.meldavel.lovestickers.couplelovestickers.classes.VideoUtils;
import us.meldavel.lovestickers.couplelovestickers.editing.Christmas_MultiTouchListener;
import us.meldavel.lovestickers.couplelovestickers.editing.Christmas_MultiTouchListner2;
import us.meldavel.lovestickers.couplelovestickers.models.EmojiModel;
import us.meldavel.lovestickers.couplelovestickers.screen.PackNameActivity;

import z3.l_2;

public class VideoEditActivity extends AppCompatActivity {
    private static final int FRAME_RATE = 10;
    public static String path;
    public RecyclerView recyclerView;
    public List<EmojiModel>listData;
    public EmojiAdapter adapter;
    public LinearLayout linearRemove,linear_Emoji,linear_text,linearOption;
    public ImageView imgSticker,imgRemove,imgTest;

    public ConstraintLayout cons_move,consAnimText,consNextScreen;
    public BottomSheetDialog bottomSheetDialog,bottomSheetDialog2;
    public static final int NONE = 0;
    private float mScaleFactor = 1.0f;
    private ScaleGestureDetector mScaleGestureDetector;
    public int mSize = 0;
    private int mode = NONE;
    public String gifPath = "";
    public String selectedVideoUri;
    public int playPosition;
    /**
     * Holds -1 until the compVid callback stores the code it receives.
     */
    public int returnRes=-1;
    /**
     * Clip length in seconds, rounded to one decimal, set during setup (or by gifDuration) and
     * read by takeScreenshott to size the capture; it stays 0 when no duration could be read.
     */
    public float vidTimer;
    public int videoWidth, videoHeight;
    public File file,folder;
    public boolean clicked = false;
    public TextView tvFontDone,tvNext;
    public EditText etFinalText;
    public int selectedId=0;
    public Dialog dialog;
    public String stickerType;
    private Handler handler;
    public VideoView videoView;
    public String vidPath="";
    private int frameCount = 0;
    public ImageView imgTextCancel;
    public RecyclerView rvFonts,rvColors;
    public List<FontsClass>listFonts;
    public FontsAdapter fontAdapter;
    public List<ColorClass>listColors;
    public ConstraintLayout consBack;
    public RequestManager glide;
    public ColorAdapter colorAdapter;
    public String finalMin,finalMax;
    /**
     * Evaluated once when the activity object is constructed, from the public Downloads directory.
     */
    public String screenshotsDirectory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    public SharedPreferences preferences;
    /**
     * Name of the private SharedPreferences file MyTask reads the sticker transform from and
     * clears when it finishes.
     */
    public String PREFS_USER="videoEdit";

    /**
     * Frames per second for the export capture; together with vidTimer it decides how many frames
     * are grabbed.
     */
    public int targetFps = 10;

    /**
     * Fixed at construction as 1000 / 10 = 100 ms. Assigning targetFps later does not update this
     * delay.
     */
    public final long frameDelayMillis = 1000 / targetFps;
    /**
     * Filled by takeScreenshott with one full-size bitmap per frame, then read by MyTask on its
     * background thread. A new list replaces the old one at the start of each capture.
     */
    public List<Bitmap> screenshotList;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so each capture and view draw runs on the UI thread.
     */
    public final Handler captureHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        getSupportActionBar().hide();
        Intent intent=getIntent();
        // The extra must be present: every branch below calls equals on it, so a missing extra
        // throws NullPointerException.
        stickerType=intent.getStringExtra("stickerType");
        gifPath=intent.getStringExtra("gifPath");
        // One non-cancelable loading dialog is shared by all modes. Each step that shows it relies
        // on a later callback or task to dismiss it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        consBack=findViewById(R.id.consBack);
        // Glide is bound to the application context, so its loads are not tied to this activity's
        // lifecycle.
        glide = Glide.with(getApplicationContext());

        // Gif mode: the picked GIF file itself is the sticker, and no trimming step runs.
        if (stickerType.equals("Gif")) {

            imgSticker = findViewById(R.id.imageView13);
            // skipMemoryCache(true) keeps Glide from serving an earlier decode held in memory for
            // the same path.
            Glide.with(getApplicationContext()).load(gifPath).diskCacheStrategy(l_2.b).skipMemoryCache(true).into(imgSticker);
            imgSticker = findViewById(R.id.imageView13);
            // At this point imgRemove, cons_move and linearRemove are not yet looked up in this
            // branch. The listener is installed again at the end of the branch, after they are
            // set.
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));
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
                public void onClick(View v) {

                    bottomSheetDialog = new BottomSheetDialog(VideoEditActivity.this);
                    bottomSheetDialog.setContentView(R.layout.emoji_bottomsheet);
                    recyclerView = bottomSheetDialog.findViewById(R.id.recycler_Emoji);
                    // Emoji sheet is rebuilt on every tap and lays the emoji out in 8 columns.
                    recyclerView.setLayoutManager(new GridLayoutManager(VideoEditActivity.this, 8));
                    // The adapter gets listData, which getImage fills at the end of onCreate. Taps
                    // can only happen after that, so the sheet always sees the full list.
                    adapter = new EmojiAdapter(listData, VideoEditActivity.this, cons_move,stickerType);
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
            // Each FontsClass pairs a display name with the value f_2.a returns for a font
            // resource; the adapter applies the chosen entry to etFinalText and cons_move.
            listFonts.add(new FontsClass("Normal", f_2.a(this, R.font.normal)));
            listFonts.add(new FontsClass("Freehand", f_2.a(this, R.font.freehand)));
            listFonts.add(new FontsClass("Coiny", f_2.a(this, R.font.coiny)));
            listFonts.add(new FontsClass("Balsamiq", f_2.a(this, R.font.balsamiq_sans)));
            listFonts.add(new FontsClass("Lilita", f_2.a(this, R.font.lilita)));
            listFonts.add(new FontsClass("jelly", f_2.a(this, R.font.jelly)));
            listFonts.add(new FontsClass("Luckiest", f_2.a(this, R.font.luckiest_guy)));
            listFonts.add(new FontsClass("Thick", f_2.a(this, R.font.thick)));
            listFonts.add(new FontsClass("Retro", f_2.a(this, R.font.retro)));
            listFonts.add(new FontsClass("Subway", f_2.a(this, R.font.subway)));
            listFonts.add(new FontsClass("Italic", f_2.a(this, R.font.italic)));
            listFonts.add(new FontsClass("Classic", f_2.a(this, R.font.classic)));
            // The list reversal and the reverse layout cancel out on screen. Position 0 (Classic)
            // sits at the right end, so read from left to right the row runs Normal … Classic and
            // starts anchored at the end.
            Collections.reverse(listFonts);
            rvFonts.setLayoutManager(new LinearLayoutManager(VideoEditActivity.this, LinearLayoutManager.HORIZONTAL, true));
            fontAdapter = new FontsAdapter(listFonts, this, cons_move, tvFontDone, etFinalText,stickerType);
            rvFonts.setAdapter(fontAdapter);

            rvColors = findViewById(R.id.rvColors);
            listColors = new ArrayList<>();

            // Each colour entry repeats one hex value in all three slots. The same reversal trick
            // as the fonts shows black first from the left.
            listColors.add(new ColorClass("#000000", "#000000", "#000000"));
            listColors.add(new ColorClass("#FFFFFF", "#FFFFFF", "#FFFFFF"));
            listColors.add(new ColorClass("#F26041", "#F26041", "#F26041"));
            listColors.add(new ColorClass("#F1D440", "#F1D440", "#F1D440"));
            listColors.add(new ColorClass("#40F158", "#40F158", "#40F158"));
            listColors.add(new ColorClass("#40E4F1", "#40E4F1", "#40E4F1"));
            listColors.add(new ColorClass("#F7874F", "#F7874F", "#F7874F"));
            listColors.add(new ColorClass("#A04FF7", "#A04FF7", "#A04FF7"));

            Collections.reverse(listColors);
            rvColors.setLayoutManager(new LinearLayoutManager(VideoEditActivity.this, LinearLayoutManager.HORIZONTAL, true));
            colorAdapter = new ColorAdapter(listColors, this, cons_move, tvFontDone, etFinalText);
            rvColors.setAdapter(colorAdapter);

            // Text mode hides the option bar and the next-screen bar so only the text editor panel
            // is visible; cancel reverses exactly these three visibility changes.
            linear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    consAnimText.setVisibility(View.VISIBLE);
                }
            });

            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    consAnimText.setVisibility(View.GONE);
                }
            });


            // listData must exist before getImage runs at the end of onCreate, which is why every
            // branch creates it.
            listData = new ArrayList<>();
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));

        }
        else if (stickerType.equals("Animated")){
            imgSticker = findViewById(R.id.imageView13);
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));
            imgSticker.setVisibility(View.GONE);
            tvNext = findViewById(R.id.tvDone_next);

            vidPath = intent.getStringExtra("vidPath");
            selectedVideoUri = intent.getStringExtra("vidUri");
            finalMin = intent.getStringExtra("minTime");
            finalMax = intent.getStringExtra("maxTime");
            // Duration in seconds is max minus min, formatted to one decimal with Locale.ROOT so
            // the separator is always '.' and parseFloat accepts it. Example: minTime 1.0, maxTime
            // 3.46 gives 2.46, "2.5", so vidTimer is 2.5, which later means 25 captured frames.
            float minTime = Float.parseFloat(finalMin);
            float videoDurationInSeconds = Float.parseFloat(finalMax) - minTime;
            String formattedDuration = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(videoDurationInSeconds);
            vidTimer = Float.parseFloat(formattedDuration);
            // Stays shown until the TrimVideo2 callback dismisses it.
            dialog.show();

            // start the trim slightly before the selected start time
            double startTime = Double.parseDouble(finalMin);
            // vidTimer was already computed from the unshifted start, so the earlier start does
            // not change the frame count. A start of 0.3 s or less is left as it is.
            if (startTime > 0.3) {
                finalMin = String.valueOf(startTime - 0.3);
            }

            imgRemove = findViewById(R.id.img_Remove);
            linearOption = findViewById(R.id.linear_Option);
            linearRemove = findViewById(R.id.linear_remove);
            cons_move = findViewById(R.id.cons_move);
            linear_Emoji = findViewById(R.id.linear_Emoji);
            linear_text = findViewById(R.id.linear_text);
            consAnimText = findViewById(R.id.cosAnimText);
            consAnimText.setVisibility(View.GONE);
            Log.d("vidHW", String.valueOf(videoHeight)+ "/" + String.valueOf(videoWidth));

            linear_Emoji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog = new BottomSheetDialog(VideoEditActivity.this);
                    bottomSheetDialog.setContentView(R.layout.emoji_bottomsheet);
                    recyclerView = bottomSheetDialog.findViewById(R.id.recycler_Emoji);
                    recyclerView.setLayoutManager(new GridLayoutManager(VideoEditActivity.this, 8));
                    adapter = new EmojiAdapter(listData, VideoEditActivity.this, cons_move,stickerType);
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
            listFonts.add(new FontsClass("Normal", f_2.a(this, R.font.normal)));
            listFonts.add(new FontsClass("Freehand", f_2.a(this, R.font.freehand)));
            listFonts.add(new FontsClass("Coiny", f_2.a(this, R.font.coiny)));
            listFonts.add(new FontsClass("Balsamiq", f_2.a(this, R.font.balsamiq_sans)));
            listFonts.add(new FontsClass("Lilita", f_2.a(this, R.font.lilita)));
            listFonts.add(new FontsClass("jelly", f_2.a(this, R.font.jelly)));
            listFonts.add(new FontsClass("Luckiest", f_2.a(this, R.font.luckiest_guy)));
            listFonts.add(new FontsClass("Thick", f_2.a(this, R.font.thick)));
            listFonts.add(new FontsClass("Retro", f_2.a(this, R.font.retro)));
            listFonts.add(new FontsClass("Subway", f_2.a(this, R.font.subway)));
            listFonts.add(new FontsClass("Italic", f_2.a(this, R.font.italic)));
            listFonts.add(new FontsClass("Classic", f_2.a(this, R.font.classic)));
            Collections.reverse(listFonts);
            rvFonts.setLayoutManager(new LinearLayoutManager(VideoEditActivity.this, LinearLayoutManager.HORIZONTAL, true));
            fontAdapter = new FontsAdapter(listFonts, this, cons_move, tvFontDone, etFinalText,stickerType);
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
            rvColors.setLayoutManager(new LinearLayoutManager(VideoEditActivity.this, LinearLayoutManager.HORIZONTAL, true));
            colorAdapter = new ColorAdapter(listColors, this, cons_move, tvFontDone, etFinalText);

            rvColors.setAdapter(colorAdapter);

            linear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    consAnimText.setVisibility(View.VISIBLE);
                }
            });

            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    consAnimText.setVisibility(View.GONE);
                }
            });

            // The old output is removed first so the file Glide later loads can only come from
            // this run.
            File cacheDir = getApplicationContext().getCacheDir();
            folder = new File(cacheDir, "/folder/");
            File compImage = new File(folder + "/trimvidnor.webp");
            if (compImage.exists()) {
                compImage.delete();
            }

            // The trim is posted 1000 ms later on the main looper, after the dialog and views are
            // set up.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Creates the cache subfolder when it is missing so the output path below can
                    // be written.
                    if (!folder.exists()) {
                        if (!folder.mkdir())
                            Log.e("ERROR", "Cannot create a directory!");
                        else
                            folder.mkdirs();
                    }
                    // Cuts finalMin to finalMax from vidPath. The filter fits each frame inside
                    // 720×720 without stretching, converts to rgba, pads to 720×720 with a fully
                    // transparent colour and resamples to 10 fps, the same value as targetFps. The
                    // result is written to trimvidnor.webp in folder.
                    String[] command = {"-ss", finalMin, "-to", finalMax, "-i", vidPath, "-vf","scale=720:720:force_original_aspect_ratio=decrease,format=rgba,pad=720:720:-1:-1:color=#00000000,fps=10", "-loop", "0", "-preset", "default", "-q:v","70", folder + "/trimvidnor.webp"};
                    TrimVideo2(command);
                }
            }, 1000);


            // Same re-install as in Gif mode, now with the looked-up views.
            listData = new ArrayList<>();
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));

        }
        else if (stickerType.equals("AnimatedGif")){
            // AnimatedGif mode expects trimvid.mp4 to already exist in the cache folder and
            // converts it the same way as the Animated mode.
            imgSticker = findViewById(R.id.imageView13);
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));
            imgSticker.setVisibility(View.GONE);
            tvNext = findViewById(R.id.tvDone_next);

            File cacheDir = getApplicationContext().getCacheDir();
            folder = new File(cacheDir, "/folder/");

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
                public void onClick(View v) {

                    bottomSheetDialog = new BottomSheetDialog(VideoEditActivity.this);
                    bottomSheetDialog.setContentView(R.layout.emoji_bottomsheet);
                    recyclerView = bottomSheetDialog.findViewById(R.id.recycler_Emoji);
                    recyclerView.setLayoutManager(new GridLayoutManager(VideoEditActivity.this, 8));

                    adapter = new EmojiAdapter(listData, VideoEditActivity.this, cons_move,stickerType);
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
            listFonts.add(new FontsClass("Normal", f_2.a(this, R.font.normal)));
            listFonts.add(new FontsClass("Freehand", f_2.a(this, R.font.freehand)));
            listFonts.add(new FontsClass("Coiny", f_2.a(this, R.font.coiny)));
            listFonts.add(new FontsClass("Balsamiq", f_2.a(this, R.font.balsamiq_sans)));
            listFonts.add(new FontsClass("Lilita", f_2.a(this, R.font.lilita)));
            listFonts.add(new FontsClass("jelly", f_2.a(this, R.font.jelly)));
            listFonts.add(new FontsClass("Luckiest", f_2.a(this, R.font.luckiest_guy)));
            listFonts.add(new FontsClass("Thick", f_2.a(this, R.font.thick)));
            listFonts.add(new FontsClass("Retro", f_2.a(this, R.font.retro)));
            listFonts.add(new FontsClass("Subway", f_2.a(this, R.font.subway)));
            listFonts.add(new FontsClass("Italic", f_2.a(this, R.font.italic)));
            listFonts.add(new FontsClass("Classic", f_2.a(this, R.font.classic)));
            Collections.reverse(listFonts);
            rvFonts.setLayoutManager(new LinearLayoutManager(VideoEditActivity.this, LinearLayoutManager.HORIZONTAL, true));
            fontAdapter = new FontsAdapter(listFonts, this, cons_move, tvFontDone, etFinalText,stickerType);
            rvFonts.setAdapter(fontAdapter);

            rvColors = findViewById(R.id.rvColors);
            listColors = new ArrayList<>();
            // Unlike the two branches above, white comes first in this list, so after the reversal
            // white shows at the left end.
            listColors.add(new ColorClass("#FFFFFF", "#FFFFFF", "#FFFFFF"));
            listColors.add(new ColorClass("#000000", "#000000", "#000000"));
            listColors.add(new ColorClass("#F26041", "#F26041", "#F26041"));
            listColors.add(new ColorClass("#F1D440", "#F1D440", "#F1D440"));
            listColors.add(new ColorClass("#40F158", "#40F158", "#40F158"));
            listColors.add(new ColorClass("#40E4F1", "#40E4F1", "#40E4F1"));
            listColors.add(new ColorClass("#F7874F", "#F7874F", "#F7874F"));
            listColors.add(new ColorClass("#A04FF7", "#A04FF7", "#A04FF7"));

            Collections.reverse(listColors);
            rvColors.setLayoutManager(new LinearLayoutManager(VideoEditActivity.this, LinearLayoutManager.HORIZONTAL, true));
            colorAdapter = new ColorAdapter(listColors, this, cons_move, tvFontDone, etFinalText);
            rvColors.setAdapter(colorAdapter);

            linear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    consAnimText.setVisibility(View.VISIBLE);
                }
            });

            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    consAnimText.setVisibility(View.GONE);
                }
            });

            File cacheDir2 = getApplicationContext().getCacheDir();
            folder = new File(cacheDir2, "/folder/");
            File compImage = new File(folder + "/trimvidnor.webp");
            if (compImage.exists()) {
                compImage.delete();
            }

            // getting duration of the trimmed video
            try {
                // The value from VideoUtils is divided by 1000 and rounded to one decimal.
                // Example: 3456 gives 3.456, "3.5", so vidTimer is 3.5 (35 frames).
                float gifDuration = VideoUtils.getVideoDuration(folder + "/trimvid.mp4");
                float videoDurationInSeconds = gifDuration / 1000;
                String formattedDuration = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(videoDurationInSeconds);
                vidTimer = Float.parseFloat(formattedDuration);
                Log.d("videoDuration", "" + vidTimer);

            } catch (IOException e) {
                // On failure vidTimer keeps its previous value, 0 for a fresh activity.
                e.printStackTrace();
            }

            // Only a 100 ms delay here, and the dialog was not shown in this mode, though the
            // TrimVideo2 callback still dismisses it.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!folder.exists()) {
                        if (!folder.mkdir())
                            Log.e("ERROR", "Cannot create a directory!");
                        else
                            folder.mkdirs();
                    }
                    // No -ss/-to cut here: the whole trimvid.mp4 is converted with the same
                    // 720×720 transparent-pad filter at 10 fps.
                    String[] command = {"-i", folder+"/trimvid.mp4", "-vf","scale=720:720:force_original_aspect_ratio=decrease,format=rgba,pad=720:720:-1:-1:color=#00000000,fps=10", "-loop", "0", "-preset", "default", "-q:v","70", folder + "/trimvidnor.webp"};
                    TrimVideo2(command);
                }
            }, 100);


            listData = new ArrayList<>();
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));

        }

        else {
            // Still-image mode: no trimming or frame capture, and the export is a single PNG.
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
                public void onClick(View v) {

                    bottomSheetDialog = new BottomSheetDialog(VideoEditActivity.this);
                    bottomSheetDialog.setContentView(R.layout.emoji_bottomsheet);
                    recyclerView = bottomSheetDialog.findViewById(R.id.recycler_Emoji);
                    recyclerView.setLayoutManager(new GridLayoutManager(VideoEditActivity.this, 8));
                    adapter = new EmojiAdapter(listData, VideoEditActivity.this, cons_move,stickerType);
                    recyclerView.setAdapter(adapter);
                    bottomSheetDialog.show();
                }
            });

            rvFonts = findViewById(R.id.rvFonts);
            imgTextCancel = findViewById(R.id.imgTextCancel);
            tvFontDone = findViewById(R.id.tvFontDone);
            etFinalText = findViewById(R.id.etFinalFont);
            // Only the hint colour is set in this mode; the text colour keeps the layout's value.
            etFinalText.setHintTextColor(Color.WHITE);
            consNextScreen = findViewById(R.id.consNextScreen);
            listFonts = new ArrayList<>();
            listFonts.add(new FontsClass("Normal", f_2.a(this, R.font.normal)));
            listFonts.add(new FontsClass("Freehand", f_2.a(this, R.font.freehand)));
            listFonts.add(new FontsClass("Coiny", f_2.a(this, R.font.coiny)));
            listFonts.add(new FontsClass("Balsamiq", f_2.a(this, R.font.balsamiq_sans)));
            listFonts.add(new FontsClass("Lilita", f_2.a(this, R.font.lilita)));
            listFonts.add(new FontsClass("jelly", f_2.a(this, R.font.jelly)));
            listFonts.add(new FontsClass("Luckiest", f_2.a(this, R.font.luckiest_guy)));
            listFonts.add(new FontsClass("Thick", f_2.a(this, R.font.thick)));
            listFonts.add(new FontsClass("Retro", f_2.a(this, R.font.retro)));
            listFonts.add(new FontsClass("Subway", f_2.a(this, R.font.subway)));
            listFonts.add(new FontsClass("Italic", f_2.a(this, R.font.italic)));
            listFonts.add(new FontsClass("Classic", f_2.a(this, R.font.classic)));
            Collections.reverse(listFonts);
            rvFonts.setLayoutManager(new LinearLayoutManager(VideoEditActivity.this, LinearLayoutManager.HORIZONTAL, true));
            // In this mode the font adapter is held only locally and the fontAdapter field is left
            // null, so code reading the field must allow for that.
            FontsAdapter fontsAdapter = new FontsAdapter(listFonts, this, cons_move, tvFontDone, etFinalText,stickerType);
            fontAdapter = null;
            rvFonts.setAdapter(fontsAdapter);

            rvColors = findViewById(R.id.rvColors);
            listColors = new ArrayList<>();
            // White first again, as in the AnimatedGif branch.
            listColors.add(new ColorClass("#FFFFFF", "#FFFFFF", "#FFFFFF"));
            listColors.add(new ColorClass("#000000", "#000000", "#000000"));
            listColors.add(new ColorClass("#F26041", "#F26041", "#F26041"));
            listColors.add(new ColorClass("#F1D440", "#F1D440", "#F1D440"));
            listColors.add(new ColorClass("#40F158", "#40F158", "#40F158"));
            listColors.add(new ColorClass("#40E4F1", "#40E4F1", "#40E4F1"));
            listColors.add(new ColorClass("#F7874F", "#F7874F", "#F7874F"));
            listColors.add(new ColorClass("#A04FF7", "#A04FF7", "#A04FF7"));
            Collections.reverse(listColors);
            rvColors.setLayoutManager(new LinearLayoutManager(VideoEditActivity.this, LinearLayoutManager.HORIZONTAL, true));
            colorAdapter = new ColorAdapter(listColors, this, cons_move, tvFontDone, etFinalText);
            rvColors.setAdapter(colorAdapter);

            linear_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearOption.setVisibility(View.INVISIBLE);
                    consNextScreen.setVisibility(View.GONE);
                    consAnimText.setVisibility(View.VISIBLE);
                }
            });

            imgTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linearOption.setVisibility(View.VISIBLE);
                    consNextScreen.setVisibility(View.VISIBLE);
                    consAnimText.setVisibility(View.GONE);
                }
            });

            imgSticker = findViewById(R.id.imageView13);
            imgSticker.setOnTouchListener(new Christmas_MultiTouchListner2(imgRemove, cons_move, linearRemove));
            imgSticker.setVisibility(View.VISIBLE);

            // An imageUri extra selects the custom-background copy; otherwise the cropped image in
            // the shared cache folder is shown.
            if (getIntent().getStringExtra("imageUri") !=null){
                file= new File(new File(getApplicationContext().getCacheDir(), "/customBG"), "copy.png");
            }
            else {
                file = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
            }
            imgSticker.setImageURI(Uri.fromFile(file));

            listData = new ArrayList<>();
        }

        // Looked up again after the branch so the click handler is attached in every mode,
        // including the still mode that never set tvNext.
        tvNext = findViewById(R.id.tvDone_next);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flow depends on stickerType again, so it must match one of the setup
                // branches above.
                if (stickerType.equals("Gif")){

                    File screenshotsDir = new File(String.valueOf(getApplicationContext().getCacheDir()));
                    File dir = new File(screenshotsDir, "/screenshotsDir/");
                    // clear frames of an earlier export
                    try {
                        tc.a_2.a(dir);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // gifDuration sets vidTimer from the GIF's frame delays and then starts the
                    // capture.
                    gifDuration();
                }

                else if (stickerType.equals("AnimatedGif")){
                    File screenshotsDir = new File(String.valueOf(getApplicationContext().getCacheDir()));
                    File dir = new File(screenshotsDir, "/screenshotsDir/");
                    try {
                        tc.a_2.a(dir);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                    // The webp is reloaded into imgSticker, and the listener's a callback starts
                    // takeScreenshott. Its b callback only dismisses the dialog, so no frames are
                    // captured in that case.
                    glide.load(folder + "/trimvidnor.webp")
                            .listener(new p4.f_2<Drawable>() {

                                @Override
                                public void a(Object resource) {

                                    takeScreenshott();

                                }

                                @Override
                                public void b() {
                                    dialog.dismiss();
                                }
                            }).into(imgSticker);
                }

                else if (stickerType.equals("Animated")) {
                    File screenshotsDir = new File(String.valueOf(getApplicationContext().getCacheDir()));
                    File dir = new File(screenshotsDir, "/screenshotsDir/");
                    try {
                        tc.a_2.a(dir);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                    glide.load(folder + "/trimvidnor.webp")
                            .listener(new p4.f_2<Drawable>() {

                                @Override
                                public void a(Object resource) {

                                    takeScreenshott();

                                }

                                @Override
                                public void b() {
                                    dialog.dismiss();
                                }
                            }).into(imgSticker);
                }
                else {
                    // Still mode captures consBack once through the drawing cache and writes it
                    // with saveBitmap2.
                    saveBitmap2(takeScreenshot2());
                }
            }
        });

        // Must run after the branches above, because each branch creates listData only there. An
        // IOException listing the assets is rethrown unchecked and ends onCreate with a crash.
        try {
            getImage();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Starts MyTask, which writes the frames in screenshotList to disk and then opens
     * PackNameActivity.
     */
    public void createVideoFromScreenshots() {
        new MyTask().execute();
    }

    /**
     * The view must already be laid out, since a zero width or height makes createBitmap throw.
     * Each call allocates width × height × 4 bytes; a 1080×1080 view takes about 4.7 MB per frame.
     */
    public Bitmap captureScreenshot(View view) {
        int width = view.getWidth();
        int height = view.getHeight();

        Bitmap screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);

        view.draw(canvas);

        return screenshot;
    }

    /**
     * The callback ignores both the code it receives and finalPath; it only resets folder to the
     * cache subfolder.
     */
    private void compImage(String[] command, String finalPath) {
        s3.c_2.a(command, new s3.b_2() {
            @Override
            public void a(int returnRes) {
                File cacheDir = getApplicationContext().getCacheDir();
                folder = new File(cacheDir, "/folder/");
            }

        });
    }

    /**
     * Frame count is vidTimer × targetFps truncated to int. For example, 2.5 s gives 25 frames,
     * one every 100 ms. With vidTimer 0 one frame is still captured, because the check runs after
     * the first capture.
     */
    public void takeScreenshott() {
        int totalFrames = (int) (vidTimer * targetFps);
        Log.d("totalFps", ""+totalFrames);
        screenshotList = new ArrayList<>();
        // Create a Runnable task for capturing screenshots
        Runnable captureTask = new Runnable() {
            // The counter lives in the Runnable so each capture run starts from 0. The same
            // instance reposts itself until the count is reached.
            private int frameIndex = 0;
            @Override
            public void run() {
                // consBack is captured so the sticker, emoji and text layers all end up in one
                // bitmap.
                Bitmap screenshot = captureScreenshot(consBack);
                screenshotList.add(screenshot);

                frameIndex++;
                if (frameIndex < totalFrames) {
                    captureHandler.postDelayed(this, frameDelayMillis);
                } else {
                    // All frames captured, write them out
                    createVideoFromScreenshots();
                }
            }
        };

        // Start the screenshot capture task
        captureHandler.post(captureTask);
    }


    /**
     * Writes the still export to created.png in the cache folder at full PNG quality, then opens
     * PackNameActivity. If anything throws, including a null bitmap from the drawing cache, the
     * error is only logged and the dialog stays shown.
     */
    public void saveBitmap2(Bitmap bitmap) {
        dialog.show();
        File cacheDir = new File(getApplicationContext().getCacheDir(), "/folder");
        File imgPath = new File(cacheDir, "created.png");
        // The old file is deleted first so the stream starts from an empty file.
        if (imgPath.exists()) {
            imgPath.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(imgPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            dialog.dismiss();
            Intent i;
            i = new Intent(VideoEditActivity.this, PackNameActivity.class);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whatever code the callback receives, it is stored in returnRes, the dialog is dismissed and
     * PackNameActivity is started.
     */
    private void compVid(String[] command) {
        s3.c_2.a(command, new s3.b_2() {
            @Override
            public void a(int res) {
                returnRes = res;
                dialog.dismiss();

                Intent i;
                i = new Intent(VideoEditActivity.this, PackNameActivity.class);
                startActivity(i);
            }

        });
    }

    private void gifDuration() {
        final float gifDuration = getGifAnimatedTimeLength(gifPath);

        // Dividing the length value by 1000 gives seconds. Example: delay values summing to 150
        // become 1500, then vidTimer 1.5, so 15 frames are captured.
        vidTimer= getGifAnimatedTimeLength(gifPath)/1000;
        Log.d("gifTimer", ""+vidTimer);
        dialog.show();
        // Loading the GIF into imgSticker through the listener starts capture from its a callback.
        // b is empty, so in that case the dialog stays shown.
        glide.load(gifPath).listener(new p4.f_2<Drawable>() {

            @Override
            public void a(Object resource) {

                takeScreenshott();

            }

            @Override
            public void b() {
            }
        }).into(imgSticker);

    }
    /**
     * Returns 0 when the file can't be read or parsed, when it has exactly one frame, or when it
     * has none. Otherwise the tag-1 values of all frames are summed and multiplied by 10. Example:
     * three frames with 5 each give 15, then 150.
     */
    public float getGifAnimatedTimeLength(String gifPath) {
        dialog.show();
        e gifFromFile = null;
        try {
            // Parse errors of either kind are only logged and leave gifFromFile null, which yields
            // 0 below.
            gifFromFile = f5.c_2.a(new File(gifPath));
        } catch (f5.d_2 | IOException e) {
            e.printStackTrace();
        }
        int count = 0;
        if (gifFromFile == null) {
            return count;
        }
        List<x5.c_2> frames = (List<x5.c_2>) gifFromFile.b(x5.c_2.class);
        if (frames.size() != 1) {
            if (frames.size() >= 1) {
                // sum the frame delays (tag 1) of all frames
                for (x5.c_2 gifFrame : frames) {
                    try {
                        // Frames for which v(1) is false add nothing to the sum.
                        if (gifFrame.v(1)) {
                            count += gifFrame.h(1);
                        }
                    } catch (o5.f_2 ex) {
                        ex.printStackTrace();
                    }
                }
                count *= 10;
            }
        }
        return count;
    }
    /**
     * Lists the "emoji" asset folder and adds one EmojiModel per entry. Names are lowercased with
     * Locale.ROOT so the result does not depend on the device language, and each model carries the
     * "emoji/" prefix.
     */
    public void getImage() throws IOException {
        List<String> s = Arrays.asList(getAssets().list("emoji"));
        for (int i = 0; i < s.size(); i++) {
            listData.add(new EmojiModel(s.get(i).toLowerCase(Locale.ROOT), "emoji/"));
        }
    }

    /**
     * Brings the tapped emoji view to the front and makes it draggable with
     * Christmas_MultiTouchListener, a different listener class from the sticker's.
     */
    public void imgClick(ImageView imgClick) {
        imgClick.bringToFront();
        imgClick.setOnTouchListener(new Christmas_MultiTouchListener(imgRemove, cons_move, linearRemove));
        // bottomSheetDialog is created only by the emoji button click, so this must run after the
        // sheet has been opened at least once.
        bottomSheetDialog.dismiss();
    }

    /**
     * These lifecycle overrides only call super; none of them touches the dialog, captureHandler
     * or MyTask.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Turns on the drawing cache of cons_move and returns the view's own cached bitmap, which can
     * be null. The cache stays enabled after the call.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(R.id.cons_move);
        rootView.setDrawingCacheEnabled(true);

        return rootView.getDrawingCache();
    }

    public Bitmap takeScreenshot2() {
        // cons_move is made visible first so its layers are included in consBack's drawing cache.
        cons_move.setVisibility(View.VISIBLE);
        View rootView = findViewById(R.id.consBack);
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Saves the overlay bitmap as screenshot.png at quality 50 and deletes any earlier
     * screenshot.png and compvid.mp4 first. It then builds the overlay command and hands it to
     * compVid, which dismisses the dialog and opens the next screen.
     */
    public void saveBitmap(Bitmap bitmap) {
        dialog.show();
        folder = new File(getApplicationContext().getCacheDir(), "/folder/");
        String imgPath = folder + "/screenshot.png";
        String vidPath = folder + "/compvid.mp4";

        File fPic = new File(imgPath);
        if (fPic.exists()) {
            fPic.delete();
        }
        File fVid = new File(vidPath);
        if (fVid.exists()) {
            fVid.delete();
        }
        try {

            FileOutputStream fos = new FileOutputStream(imgPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.flush();
            fos.close();
            Log.d("vidHW", String.valueOf(videoHeight)+ "/" + String.valueOf(videoWidth));
            // The second input (the PNG) is scaled to the first input's frame size and overlaid on
            // trimvid.mp4. "0:a?" keeps the audio stream only when one exists, and the result is
            // written to compvid.mp4.
            String[] command = {
                    "-i", folder + "/trimvid.mp4",
                    "-i", imgPath,
                    "-filter_complex", "[1][0]scale2ref=[i][m];[m][i]overlay[v]",
                    "-map", "[v]",
                    "-map", "0:a?",
                    "-crf", "37",
                    "-preset", "ultrafast",
                    vidPath
            };
            compVid(command);

        } catch (IOException e) {
            // On an IOException the command never runs, so the dialog shown above stays up.
            Log.e("GREC", e.getMessage(), e);
        }
    }

    /**
     * Creates a movable TextView from the typed text with the chosen font and etFinalText's
     * current shader, places it in cons_move, then closes the text editor and clears the input.
     */
    public void setFont(Typeface font) {
        // The shader read from the editor's paint is copied onto the new view, so whatever
        // gradient the editor shows carries over to the placed text.
        Shader shader = etFinalText.getPaint().getShader();
        TextView text = new TextView(this);
        text.setText(etFinalText.getText().toString());
        text.setTextColor(Color.BLACK);
        text.setTypeface(font);
        // The size unit is sp, the default for setTextSize(float).
        text.setTextSize(25);
        text.getPaint().setShader(shader);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        text.setPadding(10, 10, 10, 10);
        text.setLayoutParams(params);
        // A generated id is required because ConstraintSet addresses views by id; without a unique
        // id the constraints below could not target this view.
        text.setId(View.generateViewId());
        // It is inserted at index 0 and brought to the front at the end of the method, after the
        // constraints are applied.
        cons_move.addView(text, 0);
        ConstraintSet set = new ConstraintSet();
        set.constrainWidth(text.getId(), -2);
        set.constrainHeight(text.getId(), -2);
        set.connect(text.getId(), 1, ConstraintSet.PARENT_ID, 1);
        set.connect(text.getId(), 2, ConstraintSet.PARENT_ID, 2);
        set.connect(text.getId(), 3, ConstraintSet.PARENT_ID, 3);
        set.connect(text.getId(), 4, ConstraintSet.PARENT_ID, 4);
        // applyTo must follow addView, because the set refers to the new view's id inside
        // cons_move.
        set.applyTo(cons_move);
        linearOption.setVisibility(View.VISIBLE);
        consNextScreen.setVisibility(View.VISIBLE);
        consAnimText.setVisibility(View.GONE);
        etFinalText.setText("");
        // The touch listener gets the remove views so the placed text can be dragged and deleted
        // like the emoji.
        text.setOnTouchListener(new Christmas_MultiTouchListener(imgRemove, cons_move, linearRemove));
        text.bringToFront();
    }

    /**
     * Writes every captured frame to cacheDir/screenshotsDir off the main thread. onPostExecute
     * then clears the transform preferences and opens PackNameActivity.
     */
    public class MyTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {

            // Each key reads 0 when it was never stored.
            preferences = getSharedPreferences(PREFS_USER, Activity.MODE_PRIVATE);
            float videoRot = preferences.getFloat("videoRot", 0);
            float videoX = preferences.getFloat("videoX", 0);
            float videoY = preferences.getFloat("videoY", 0);
            float videoScale = preferences.getFloat("videoScale", 0);

            File screenshotsDir = new File(String.valueOf(getApplicationContext().getCacheDir()));
            File dir = new File(screenshotsDir, "/screenshotsDir/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Every frame is written as 512×512 whatever the size of consBack.
            int size = 512;
            for (int i = 0; i < screenshotList.size(); i++) {
                Bitmap screenshot = screenshotList.get(i);
                // With filter false, scaling picks the nearest pixels and does not blend them.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(screenshot, size, size, false);
                Canvas canvas = new Canvas(scaledBitmap);
                float centerX = size / 2.0f;
                float centerY = size / 2.0f;
                // The stored values are applied as rotation, scale and offset in that order before
                // the full-size frame is drawn again onto the 512×512 copy. With every key at 0,
                // the scale of 0 collapses that second draw.
                canvas.rotate(videoRot, centerX, centerY);
                canvas.scale(videoX, videoY);
                canvas.translate(videoScale, videoScale);
                canvas.drawBitmap(screenshot, 0, 0, null);

                FileOutputStream fos = null;
                try {
                    // Files are named image0.png, image1.png and so on in capture order, so the
                    // index carries the frame order.
                    File imgPath = new File(dir + "/image" + i + ".png");
                    fos = new FileOutputStream(imgPath);
                    scaledBitmap.compress(Bitmap.CompressFormat.PNG, 70, fos);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the stream again when writing threw before close; a
                    // second close on an already-closed FileOutputStream has no effect.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // The transform values are cleared only after all frames are written, so the next
            // export starts from defaults.
            preferences.edit().clear().apply();
            dialog.dismiss();

            Intent i = new Intent(VideoEditActivity.this, PackNameActivity.class);
            startActivity(i);
        }

        /**
         * When cancelled, the dialog stays shown and no screen opens.
         */
        @Override
        public void onCancelled() {
        }
    }

    /**
     * Passes the command to s3.c_2.a. Whatever returnCode the callback receives, it shows the
     * sticker view, dismisses the dialog and loads the fresh trimvidnor.webp.
     */
    public void TrimVideo2(String[] command) {
        s3.c_2.a(command, new s3.b_2() {
            @Override
            public void a(int returnCode) {
                // The view is looked up again by id rather than read from the imgSticker field.
                final ImageView imgSticker=findViewById(R.id.imageView13);
                imgSticker.setVisibility(View.VISIBLE);
                dialog.dismiss();
                // skipMemoryCache(true) matters here because the same path is overwritten on each
                // run and an earlier decode must not be shown.
                Glide.with(getApplicationContext()).load(folder + "/trimvidnor.webp").diskCacheStrategy(l_2.b).skipMemoryCache(true).into(imgSticker);
            }
        });
    }
}
