/*
 * Shows a cached image and lets the user decorate it with emoji and text layered in cons_move.
 * onCreate picks the image file by whether the launching intent carries an imageUri extra, binds
 * the views, builds the font and color pickers for the text panel, and fills listData from the
 * emoji asset folder. Tapping the emoji option builds a fresh bottom sheet whose grid adapter
 * shares listData and cons_move; imgClick then raises a placed image, gives it a multi-touch
 * listener and dismisses that sheet. The text option and its cancel button swap visibility between
 * the option and next bars and the text panel.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import f0.f_2;

import java.io.File;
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
import us.meldavel.lovestickers.couplelovestickers.models.EmojiModel;

public class PhotoDeco_Activity extends AppCompatActivity {
    public LinearLayout linearOption, linearRemove,linear_text;
    public boolean clicked = false;
    public File file, folder;
    public ImageView imgRemove, imgTest;
    public int id = 0;
    public static final int NONE = 0;
    /**
     * Emoji entries from the assets emoji folder, each with a lowercased file name and the
     * "emoji/" prefix; filled once in onCreate and handed to every emoji sheet's adapter.
     */
    public List<EmojiModel> listData;
    public EmojiAdapter adapter;
    public ConstraintLayout cons_move,consAnimText;
    public LinearLayout linear_Emoji;
    public ColorAdapter colorAdapter;
    /**
     * bottomSheetDialog is replaced each time the emoji option is tapped, and imgClick dismisses
     * whichever one it holds, so imgClick must only run after that option has been tapped at least
     * once.
     */
    public com.google.android.material.bottomsheet.a_2 bottomSheetDialog, bottomSheetDialog2;
    private float mScaleFactor = 1.0f;
    public int mSize = 0;
    private int mode = NONE;
    public int returnRes = -1;
    public static String path;
    public Dialog dialog;
    public String vidPath = "";
    public ImageView imgTextCancel;
    public EditText etFinalText;
    public TextView tvFontDone;
    public String finalMax,finalMin;
    public int playPosition;
    public int videoWidth,videoHeight;
    private ScaleGestureDetector mScaleGestureDetector;

    public List<ColorClass> listColors;
    public FontsAdapter fontAdapter;
    public RecyclerView rvFonts,rvColors;
    public ConstraintLayout consNextScreen;
    public List<FontsClass> listFonts;
    public String selectedVideoUri;
    public ImageView videoView;
    public RecyclerView recyclerView;
    public TextView tvNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_deco);

        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull makes onCreate fail at once with a NullPointerException when the theme
        // gives this activity no action bar.
        Objects.requireNonNull(supportActionBar).hide();

        // Only the presence of the imageUri extra matters; its value is never read. With it the
        // image is cacheDir/customBG/copy.png, otherwise cacheDir/folder/cropped.png; nothing here
        // creates either file, it is only read and shown below.
        if (getIntent().getStringExtra("imageUri") != null) {
            file = new File(new File(getApplicationContext().getCacheDir(),
                    "/customBG"), "copy.png");
        } else {
            file = new File(new File(getApplicationContext().getCacheDir(),
                    "/folder"), "cropped.png");
        }

        videoView = findViewById(R.id.videoView_Deco);
        videoView.setVisibility(View.VISIBLE);
        tvNext = findViewById(R.id.tvDone_next);
        videoView.setImageURI(Uri.fromFile(file));

        imgRemove = findViewById(R.id.img_Remove);
        linearOption = findViewById(R.id.linear_Option);
        linearRemove = findViewById(R.id.linear_remove);
        cons_move = findViewById(R.id.cons_move);
        linear_Emoji = findViewById(R.id.linear_Emoji);
        linear_text = findViewById(R.id.linear_text);
        consAnimText = findViewById(R.id.cosAnimText);
        // The text panel starts hidden and is shown only by the text option.
        consAnimText.setVisibility(View.GONE);


        linear_Emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet and adapter are built on every tap, so the field always points at
                // the latest sheet, which is the one imgClick dismisses.
                bottomSheetDialog = new com.google.android.material.bottomsheet.a_2(PhotoDeco_Activity.this);
                bottomSheetDialog.setContentView(R.layout.emoji_bottomsheet);
                recyclerView = bottomSheetDialog.findViewById(R.id.recycler_Emoji);
                // Eight emoji per row.
                recyclerView.setLayoutManager(new GridLayoutManager(PhotoDeco_Activity.this, 8));
                // listData is assigned further down in onCreate, but this listener cannot fire
                // until onCreate has returned, so the adapter always receives the filled list.
                adapter = new EmojiAdapter(listData, PhotoDeco_Activity.this, cons_move,"");
                recyclerView.setAdapter(adapter);
                bottomSheetDialog.show();

            }
        });

        rvFonts = findViewById(R.id.rvFonts);
        imgTextCancel = findViewById(R.id.imgTextCancel);
        tvFontDone = findViewById(R.id.tvFontDone);
        etFinalText = findViewById(R.id.etFinalFont);
        etFinalText.setHintTextColor(Color.WHITE);
        consNextScreen = findViewById(R.id.consNextScreen);

        listFonts = new ArrayList<>();
        listFonts.add(new FontsClass("Normal", f_2.a(PhotoDeco_Activity.this,R.font.normal)));
        listFonts.add(new FontsClass("Freehand", f_2.a(PhotoDeco_Activity.this,R.font.freehand)));
        listFonts.add(new FontsClass("Coiny", f_2.a(PhotoDeco_Activity.this,R.font.coiny)));
        listFonts.add(new FontsClass("Balsamiq", f_2.a(PhotoDeco_Activity.this,R.font.balsamiq_sans)));
        listFonts.add(new FontsClass("Lilita", f_2.a(PhotoDeco_Activity.this,R.font.lilita)));
        listFonts.add(new FontsClass("jelly", f_2.a(PhotoDeco_Activity.this,R.font.jelly)));
        listFonts.add(new FontsClass("Luckiest", f_2.a(PhotoDeco_Activity.this,R.font.luckiest_guy)));
        listFonts.add(new FontsClass("Thick", f_2.a(PhotoDeco_Activity.this,R.font.thick)));
        listFonts.add(new FontsClass("Retro", f_2.a(PhotoDeco_Activity.this,R.font.retro)));
        listFonts.add(new FontsClass("Subway", f_2.a(PhotoDeco_Activity.this,R.font.subway)));
        listFonts.add(new FontsClass("Italic", f_2.a(PhotoDeco_Activity.this,R.font.italic)));
        listFonts.add(new FontsClass("Classic", f_2.a(PhotoDeco_Activity.this,R.font.classic)));


        // Reversing the list and setting reverseLayout to true cancel out on screen: index 0 (now
        // Classic) is anchored at the end edge, so in a left-to-right layout the row reads Normal
        // through Classic from left to right.
        Collections.reverse(listFonts);
        rvFonts.setLayoutManager(new LinearLayoutManager(PhotoDeco_Activity.this, LinearLayoutManager.HORIZONTAL, true));
        // The font and color adapters receive the same cons_move, done button and text field, so
        // both pickers work with the same views.
        fontAdapter = new FontsAdapter(listFonts, PhotoDeco_Activity.this,cons_move,tvFontDone,etFinalText,"");
        rvFonts.setAdapter(fontAdapter);



        rvColors = findViewById(R.id.rvColors);
        listColors = new ArrayList<>();
        listColors.add(new ColorClass("#FFFFFF", "#FFFFFF", "#FFFFFF"));
        listColors.add(new ColorClass("#000000", "#000000", "#000000"));
        listColors.add(new ColorClass("#F26041", "#F26041", "#F26041"));
        listColors.add(new ColorClass("#F1D440", "#F1D440", "#F1D440"));
        listColors.add(new ColorClass(  "#40F158", "#40F158", "#40F158"));
        listColors.add(new ColorClass("#40E4F1", "#40E4F1", "#40E4F1"));
        listColors.add(new ColorClass( "#F7874F", "#F7874F", "#F7874F"));
        listColors.add(new ColorClass( "#A04FF7", "#A04FF7", "#A04FF7"));
        listColors.add(new ColorClass("#e58F3", "#A965EE", "#4270EA"));

        // Same reverse plus reverseLayout pairing as the fonts, so white sits at the start edge
        // and the entry with three different values at the far end.
        Collections.reverse(listColors);
        rvColors.setLayoutManager(new LinearLayoutManager(PhotoDeco_Activity.this, LinearLayoutManager.HORIZONTAL, true));
        colorAdapter = new ColorAdapter(listColors,PhotoDeco_Activity.this,cons_move,tvFontDone,etFinalText);
        rvColors.setAdapter(colorAdapter);






        linear_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The option bar becomes INVISIBLE and keeps its space, while the next bar becomes
              // GONE and takes none.
              linearOption.setVisibility(View.INVISIBLE);
              consNextScreen.setVisibility(View.GONE);
              consAnimText.setVisibility(View.VISIBLE);
            }
        });

        imgTextCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes exactly the three visibility changes made by the text option.
                linearOption.setVisibility(View.VISIBLE);
                consNextScreen.setVisibility(View.VISIBLE);
                consAnimText.setVisibility(View.GONE);
            }
        });

        listData = new ArrayList<>();
        // A failed asset listing is only logged; onCreate still completes and listData keeps
        // whatever was added before the failure, possibly nothing.
        try {
            getImage(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends one EmojiModel per entry of the assets emoji folder in listing order, so each call
     * adds another full set. Names are lowercased with Locale.ROOT so the result does not depend
     * on the device language; under a Turkish locale "I" would otherwise become a dotless i. For
     * example "Heart.PNG" is stored as "heart.png".
     */
    private void getImage(Context context) throws IOException {
        List<String> listAssets;
        listAssets = Arrays.asList(context.getAssets().list("emoji"));
        for (int i = 0; i < listAssets.size(); i++) {
            listData.add(new EmojiModel(listAssets.get(i).toLowerCase(Locale.ROOT), "emoji/"));
        }
    }

    /**
     * bringToFront draws the image above its siblings before the touch listener is attached with
     * the remove icon, cons_move and the remove bar; bottomSheetDialog must be non-null here.
     */
    public void imgClick(ImageView img) {
        img.bringToFront();
        img.setOnTouchListener(new Christmas_MultiTouchListener(imgRemove, cons_move, linearRemove));
        bottomSheetDialog.dismiss();

    }



}
