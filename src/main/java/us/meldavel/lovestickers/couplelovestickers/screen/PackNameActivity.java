/*
 * Collects a name, category and privacy flag for a new sticker pack, or skips that form when the
 * "StickerDetail" preferences already hold a pack name, and then builds one sticker conversion
 * command for s3.c_2.a. onCreate reads the stored pack name and type, builds a category bottom
 * sheet and a loading dialog, and either shows the form or starts the conversion at once. Static
 * stickers take cache file folder/created.png as input and animated ones take the numbered frames
 * in screenshotsDir; both name mName inside the cache directory sticker/<pack name> as output. The
 * convertWebp callback reports the result, opens AddSticker_Activity on code 0 and passes
 * screenshotsDir to tc.a_2.a. The save button writes the pack details to preferences only after it
 * has made the conversion call.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;

public class PackNameActivity extends AppCompatActivity {

    public EditText etCategory, etPackName;
    public SharedPreferences preferences;
    public static String path;
    public String PREFS_NAME = "StickerDetail";
    public TextView tvSelect;

    public TextView tvLove, tvRegional, tvEmoji, tvBts, tvRandom, tvBranded, tvBaby, tvCute, tvFestival, tvTelegram, tvReligion, tvFunny, tvMovie;
    /**
     * folder is <cache>/folder and folder2 is <cache>/sticker/<pack name>. Every conversion
     * command reads folder2, so each path that calls compVideo or convertWebp assigns it first.
     */
    public File folder, folder2, cacheDir;
    public Dialog dialog2;
    public Dialog dialog;
    public TextView tvAdd;
    /**
     * Lowercase category key set by catSelected. It stays "" until a known label is tapped and
     * reaches etCategory only when tvSelect is tapped.
     */
    public String stkCategory = "";
    public boolean sPrivate;
    public ConstraintLayout consPackNameFull;
    public String vidPath = "";
    /**
     * Output file name inside folder2, shared by the static and animated commands.
     */
    public String mName;
    public Switch mSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_name);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException here if the theme supplies no action bar.
        Objects.requireNonNull(actionBar).hide();

        // Mode 0 is Context.MODE_PRIVATE. packType is read here but never chosen on this screen;
        // the save button writes the same value back.
        preferences = getSharedPreferences(PREFS_NAME, 0);
        String packName = preferences.getString("packName", "");
        String type = preferences.getString("packType", "");

        consPackNameFull = findViewById(R.id.consPackNameFull);
        // The form starts hidden and is made visible only when no pack name is stored.
        consPackNameFull.setVisibility(View.GONE);

        mSwitch = findViewById(R.id.switch1);

        etCategory = findViewById(R.id.etCategoryEdit);
        // Not focusable, so the field cannot be typed into; a tap reaches the click listener
        // below, which opens the category sheet instead.
        etCategory.setFocusable(false);

        dialog2 = new BottomSheetDialog(PackNameActivity.this, R.style.BottomSheetDialog);
        // The content must be set before the lookups below, because dialog2.findViewById searches
        // only the views of that content.
        dialog2.setContentView(R.layout.category_bottomsheet);
        tvLove = dialog2.findViewById(R.id.textgView41);
        tvRegional = dialog2.findViewById(R.id.htgehew41);
        tvEmoji = dialog2.findViewById(R.id.texgtgVihew41);
        tvBts = dialog2.findViewById(R.id.texgtVihew4d1);
        tvRandom = dialog2.findViewById(R.id.texgtdVihew41);
        tvBranded = dialog2.findViewById(R.id.textView41);
        tvBaby = dialog2.findViewById(R.id.htehew41);
        tvCute = dialog2.findViewById(R.id.textgVihew41);
        tvFestival = dialog2.findViewById(R.id.textVihew4d1);
        tvTelegram = dialog2.findViewById(R.id.textdVihew41);
        tvReligion = dialog2.findViewById(R.id.textdVihew2);
        tvFunny = dialog2.findViewById(R.id.textdVihew);
        tvMovie = dialog2.findViewById(R.id.textdVihew461);
        tvSelect = dialog2.findViewById(R.id.textView42);

        etPackName = findViewById(R.id.etPackNameEdit);
        tvAdd = findViewById(R.id.tvSave);


        dialog = new Dialog(PackNameActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable
                (new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key cannot close it; the convertWebp callback is the place
        // that dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);


        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // The name uses the full epoch time in milliseconds, e.g. "stk1700000000347.webp". The name
        // is fixed once per activity instance, so every conversion started here writes the same
        // file name.
        mName = "stk" + cal.getTimeInMillis() + ".webp";

        // A stored pack name means the pack already exists: convert the sticker right away
        if (packName.equals("")) {
            consPackNameFull.setVisibility(View.VISIBLE);
        } else {

            cacheDir = getApplicationContext().getCacheDir();
            // A child path with a leading slash still resolves under the parent, e.g.
            // <cache>/folder.
            folder = new File(cacheDir, "/folder");
            // The stored pack name becomes a directory name, e.g. "Hearts" gives
            // <cache>/sticker/Hearts.
            String dName = "/sticker/" + packName;
            folder2 = new File(cacheDir, dName);

            // Any compvid2.mp4 left in <cache>/folder is removed before a new conversion begins.
            File file2 = new File(folder + "/compvid2.mp4");
            if (file2.exists()) {
                file2.delete();
            }

            if (!folder2.exists()) {
                // mkdirs also creates the sticker parent directory if it is absent; its boolean
                // result is ignored.
                folder2.mkdirs();
            }


            consPackNameFull.setVisibility(View.GONE);

            // The type is compared exactly with "Animated" and "Static". Any other stored value
            // starts no conversion, and the form stays hidden.
            if (type.equals("Animated")) {

                dialog.show();
                compVideo();

            } else if (type.equals("Static")) {
                // The -vf chain scales the image to fit inside 512x512 while keeping its aspect
                // ratio, then pads it to 512x512 with a fully transparent colour. For example, a
                // 1024x768 image becomes 512x384 and gains 64 transparent rows above and below.
                String[] cmdRemoveBg = {"-i", folder + "/created.png", "-vcodec", "libwebp", "-vf", "scale=512:512:force_original_aspect_ratio=decrease," +
                        "format=rgba,pad=512:512:-1:-1:color=#00000000", folder2 + "/" + mName};
                convertWebp(cmdRemoveBg);
            }


        }


        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The switch state decides the packPrivate flag stored below.
                if (mSwitch.isChecked()) {
                    sPrivate = true;
                } else {
                    sPrivate = false;
                }

                String pName = etPackName.getText().toString();
                String cName = etCategory.getText().toString();


                // Checks run in order: empty name, then fewer than 3 characters ("ab" is rejected,
                // "abc" passes), then category. The name is not trimmed, so its raw length is what
                // counts.
                if (pName.isEmpty()) {
                    etPackName.setError("Enter Pack Name");
                    etPackName.requestFocus();
                } else if (pName.length() < 3) {
                    etPackName.setError("Minimum 3 Character");
                    etPackName.requestFocus();
                } else {

                    // cName can only be non-empty after a category has been confirmed with
                    // tvSelect, because etCategory cannot be typed into.
                    if (cName.equals("")) {
                        Toast.makeText(PackNameActivity.this, "Select Category", Toast.LENGTH_SHORT).show();
                    } else {


                        // Paths are rebuilt from the typed name, replacing any set in onCreate, so
                        // the output goes to <cache>/sticker/<typed name>.
                        cacheDir = getApplicationContext().getCacheDir();
                        folder = new File(cacheDir, "/folder");
                        String dName = "/sticker/" + pName;
                        folder2 = new File(cacheDir, dName);
                        File file2 = new File(folder + "/compvid2.mp4");
                        if (file2.exists()) {
                            file2.delete();
                        }

                        if (!folder2.exists()) {
                            folder2.mkdirs();
                        }
                        // type is the value read in onCreate; nothing on this screen changes it.
                        if (type.equals("Animated")) {
                            dialog.show();
                            dialog.show();
                            compVideo();

                        } else if (type.equals("Static")) {
                            dialog.show();
                            cacheDir = getApplicationContext().getCacheDir();
                            folder = new File(cacheDir, "/folder");
                            String dName1 = "/sticker/" + pName;
                            folder2 = new File(cacheDir, dName1);
                            String[] cmdRemoveBg = {"-i", folder + "/created.png", "-vcodec", "libwebp", "-vf", "scale=512:512:force_original_aspect_ratio=decrease," +
                                    "format=rgba,pad=512:512:-1:-1:color=#00000000", folder2 + "/" + mName};
                            convertWebp(cmdRemoveBg);
                        } else {
                            // An unknown type returns before any preference is written, although
                            // folder2 has already been created and compvid2.mp4 removed.
                            return;
                        }
                        // These values are written after the conversion call. Once packName is
                        // stored, a later onCreate skips the form and converts straight into that
                        // pack's directory.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("packName", pName);
                        editor.putBoolean("packPrivate", sPrivate);
                        editor.putString("packType", type);
                        // The stored category is the lowercase key, e.g. "love", because tvSelect
                        // copies stkCategory into etCategory.
                        editor.putString("packCategory", etCategory.getText().toString());
                        editor.apply();

                    }


                }
            }
        });


        // The bottom sheet is the only way to fill etCategory.
        etCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog2.show();

            }
        });


        // Each tile passes its displayed label. catSelected matches exact English labels, so the
        // label text in the layout must match one of its cases.
        tvLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvLove.getText().toString());
            }
        });

        tvRegional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvRegional.getText().toString());
            }
        });

        tvEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvEmoji.getText().toString());
            }
        });

        tvBts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvBts.getText().toString());
            }
        });

        tvRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvRandom.getText().toString());
            }
        });

        tvBranded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvBranded.getText().toString());
            }
        });

        tvBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvBaby.getText().toString());
            }
        });

        tvCute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvCute.getText().toString());
            }
        });

        tvFestival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvFestival.getText().toString());
            }
        });

        tvTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvTelegram.getText().toString());
            }
        });

        tvReligion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvReligion.getText().toString());
            }
        });

        tvFunny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvFunny.getText().toString());
            }
        });

        tvMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catSelected(tvMovie.getText().toString());
            }
        });

        // Confirms the current stkCategory into the form field. If no tile has been matched yet,
        // this writes "", and saving then asks the user to select a category.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                etCategory.setText(stkCategory);
                dialog2.dismiss();

            }
        });


        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateandTime = dateFormat.format(new Date());

        Calendar calendar = Calendar.getInstance();
        long timeInMili = calendar.getTimeInMillis();


    }


    /**
     * Passes cmd to s3.c_2.a. Whatever returnCode its callback reports, it then builds an animated
     * command from the screenshotsDir frames and hands it to convertWebp.
     */
    private void convertMp4(String[] cmd) {

        s3.c_2.a(cmd, new s3.b_2() {
            @Override
            public void a(int returnCode) {

                File cf = new File(String.valueOf(getApplicationContext().getCacheDir()));
                File directory = new File(cf, "/screenshotsDir/");

                // Same output settings as compVideo, but without the -framerate 10 input option.
                String[] cmd1 = {"-i", directory + "/image%d.png", "-vcodec", "libwebp_anim", "-vf", "scale=512:512:force_original_aspect_ratio=decrease," +
                        "format=rgba,pad=512:512:-1:-1:color=#00000000,fps=10", "-q:v", "20", "-loop", "0", "-an", "-vsync", "0", folder2 + "/" + mName};
                convertWebp(cmd1);

            }
        });
    }


    /**
     * Resets all 13 tiles to the unselected background and #595959 text, so at most one tile is
     * highlighted after catSelected.
     */
    private void unSelectAll() {

        tvLove.setBackgroundResource(R.drawable.bg_categoryitem);
        tvRegional.setBackgroundResource(R.drawable.bg_categoryitem);
        tvEmoji.setBackgroundResource(R.drawable.bg_categoryitem);
        tvBts.setBackgroundResource(R.drawable.bg_categoryitem);
        tvRandom.setBackgroundResource(R.drawable.bg_categoryitem);
        tvBranded.setBackgroundResource(R.drawable.bg_categoryitem);
        tvBaby.setBackgroundResource(R.drawable.bg_categoryitem);
        tvCute.setBackgroundResource(R.drawable.bg_categoryitem);
        tvFestival.setBackgroundResource(R.drawable.bg_categoryitem);
        tvTelegram.setBackgroundResource(R.drawable.bg_categoryitem);
        tvReligion.setBackgroundResource(R.drawable.bg_categoryitem);
        tvFunny.setBackgroundResource(R.drawable.bg_categoryitem);
        tvMovie.setBackgroundResource(R.drawable.bg_categoryitem);


        tvLove.setTextColor(Color.parseColor("#595959"));
        tvRegional.setTextColor(Color.parseColor("#595959"));
        tvEmoji.setTextColor(Color.parseColor("#595959"));
        tvBts.setTextColor(Color.parseColor("#595959"));
        tvRandom.setTextColor(Color.parseColor("#595959"));
        tvBranded.setTextColor(Color.parseColor("#595959"));
        tvBaby.setTextColor(Color.parseColor("#595959"));
        tvCute.setTextColor(Color.parseColor("#595959"));
        tvFestival.setTextColor(Color.parseColor("#595959"));
        tvTelegram.setTextColor(Color.parseColor("#595959"));
        tvReligion.setTextColor(Color.parseColor("#595959"));
        tvFunny.setTextColor(Color.parseColor("#595959"));
        tvMovie.setTextColor(Color.parseColor("#595959"));

    }

    /**
     * Maps a tile label to its lowercase key and highlights that tile, e.g. "Festivals" sets
     * "festivals" and highlights tvFestival. An unmatched label leaves stkCategory at its previous
     * value, while all tiles stay unhighlighted.
     */
    public void catSelected(String cat) {

        unSelectAll();

        if (cat.equals("Love")) {
            stkCategory = "love";
            tvLove.setBackgroundResource(R.drawable.bg_categoryselect);
            tvLove.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Regional")) {
            stkCategory = "regional";
            tvRegional.setBackgroundResource(R.drawable.bg_categoryselect);
            tvRegional.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Emoji")) {
            stkCategory = "emoji";
            tvEmoji.setBackgroundResource(R.drawable.bg_categoryselect);
            tvEmoji.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Bts")) {
            stkCategory = "bts";
            tvBts.setBackgroundResource(R.drawable.bg_categoryselect);
            tvBts.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Random")) {
            stkCategory = "random";
            tvRandom.setBackgroundResource(R.drawable.bg_categoryselect);
            tvRandom.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Branded")) {
            stkCategory = "branded";
            tvBranded.setBackgroundResource(R.drawable.bg_categoryselect);
            tvBranded.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Baby")) {
            stkCategory = "baby";
            tvBaby.setBackgroundResource(R.drawable.bg_categoryselect);
            tvBaby.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Cute")) {
            stkCategory = "cute";
            tvCute.setBackgroundResource(R.drawable.bg_categoryselect);
            tvCute.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Festivals")) {
            stkCategory = "festivals";
            tvFestival.setBackgroundResource(R.drawable.bg_categoryselect);
            tvFestival.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Telegram")) {
            stkCategory = "telegram";
            tvTelegram.setBackgroundResource(R.drawable.bg_categoryselect);
            tvTelegram.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Religion")) {
            stkCategory = "religion";
            tvReligion.setBackgroundResource(R.drawable.bg_categoryselect);
            tvReligion.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Funny")) {
            stkCategory = "funny";
            tvFunny.setBackgroundResource(R.drawable.bg_categoryselect);
            tvFunny.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (cat.equals("Movies")) {
            stkCategory = "movies";
            tvMovie.setBackgroundResource(R.drawable.bg_categoryselect);
            tvMovie.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }


    /**
     * Builds the animated-sticker command from screenshotsDir/image%d.png, a numbered frame
     * sequence. folder2 must already point to the pack directory.
     */
    public void compVideo() {

        File cf = new File(String.valueOf(getApplicationContext().getCacheDir()));
        File directory = new File(cf, "/screenshotsDir/");

        // Frames are read at 10 per second and output at fps=10, so 30 frames give a 3-second
        // animation. -loop 0 requests endless looping, -an drops audio, and the -vf chain fits and
        // pads each frame to 512x512 with transparency.
        String[] cmd = {"-framerate", "10", "-i", directory + "/image%d.png", "-vcodec", "libwebp_anim", "-vf", "scale=512:512:force_original_aspect_ratio=decrease," +
                "format=rgba,pad=512:512:-1:-1:color=#00000000,fps=10", "-q:v", "20", "-loop", "0", "-an", "-vsync", "0", folder2 + "/" + mName};

        convertWebp(cmd);
    }

    public void convertWebp(String[] cmd) {
        // Only a conversion that ends with code 0 shows "Sticker Created" and opens
        // AddSticker_Activity.
        s3.c_2.a(cmd, new s3.b_2() {
            @Override
            public void a(int returnCode) {
                // The loading dialog is dismissed before the result branch, so it closes on
                // success and on failure.
                dialog.dismiss();
                if (returnCode != 0) {
                    Toast.makeText(getApplicationContext(), "Sticker not created", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Sticker Created", Toast.LENGTH_SHORT).show();
                    // AddSticker_Activity is started without extras, and this activity is not
                    // finished, so it stays on the back stack.
                    startActivity(new Intent(PackNameActivity.this, AddSticker_Activity.class));
                }

                // Clean up the extracted frames once the conversion has finished
                File cf = new File(String.valueOf(getApplicationContext().getCacheDir()));
                File directory = new File(cf, "/screenshotsDir/");
                try {
                    // Runs after both outcomes and for static conversions too. An IOException is
                    // only printed, and the result message has already been shown.
                    tc.a_2.a(directory);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
