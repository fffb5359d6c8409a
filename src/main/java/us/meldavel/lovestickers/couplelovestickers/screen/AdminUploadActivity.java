/*
 * Uploads a set of sticker images the user picked as one new pack, then opens the home screen.
 * onCreate turns the file paths passed in the intent's "myList" extra into models shown in a
 * three-column grid. It also builds a bottom sheet of category tiles that fills the read-only
 * category field. Tapping the create tile checks that a name and a category are present, then
 * calls the addStickerNToServer method whose N equals the number of models. That method shows a
 * blocking loading dialog, wraps each file as a numbered part and hands all 30 slots to
 * sendToServer. sendToServer posts the parts with five text fields, rebuilds mListInfo from the
 * reply and passes it to updateInfo, which on success opens HomeActivity and finishes; the dialog
 * field is created by the chosen addSticker method and closed by updateInfo or uploadFailed.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mg.d0_2;
import mg.w_2;
import mg.x_2;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.AddStickerAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.StickerInfo;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.StickerInfoData;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerInfoModelClass;
import us.meldavel.lovestickers.couplelovestickers.models.AddStickerModel;

/**
 * Holds the state that the click handlers and the network callbacks share. packName and mCategory
 * are overwritten from the text fields on the create tap and read later by sendToServer. dialog is
 * created by whichever addStickerNToServer runs and is closed by updateInfo or uploadFailed.
 * mListInfo is filled from the upload reply before updateInfo sends it. All fields are public and
 * set in onCreate; savedInstanceState is passed to super but none of these fields is restored from
 * it.
 */
public class AdminUploadActivity extends AppCompatActivity {

    /**
     * Name of the preferences file that onCreate reads for the packName, packType and packCategory
     * keys; each read falls back to an empty string when its key is absent.
     */
    public String PREFS_NAME = "StickerDetail";
    /**
     * Name of the second preferences file, read for myUserID and userEmail; the user ID read from
     * it becomes the first text field of every upload.
     */
    public String PREFS_USER = "UserDetail";
    public SharedPreferences preferences;
    public SharedPreferences preferences2;
    /**
     * Anim and packPrivate are sent as the strings "true" or "false", not as booleans. stkCategory
     * holds the lower-case key last picked in the category sheet and starts empty, so pressing the
     * sheet's confirm tile before picking writes an empty category, and the create tap then asks
     * for one.
     */
    public String packName,packType,Anim,userID,userEmail,packPrivate="false",mCategory,stkCategory="";
    public RecyclerView recyclerView;
    public AddStickerAdapter adapter;
    public File folder2,cacheDir;
    /**
     * dialog is the blocking loading dialog and gets a new instance on each upload attempt;
     * dialog2 is the category bottom sheet, built once in onCreate and shown again every time the
     * category field is tapped.
     */
    public Dialog dialog,dialog2;
    /**
     * Every TextView here except tvCreate lives inside dialog2's layout, so they are found through
     * dialog2 rather than through the activity's own content view.
     */
    public TextView tvCreate,tvLove,tvRegional,tvEmoji,tvBts,tvRandom, tvBranded,tvBaby,tvCute,tvFestival,tvTelegram,tvReligion,
            tvFunny,tvSelect,tvMovie;
    /**
     * Upload order follows this list: the model at index i is wrapped as the part named
     * sticker(i+1), so index 0 becomes sticker1 and index 29 becomes sticker30.
     */
    public List<AddStickerModel> listData;
    public StickerInfoData stickerInfoData;
    /**
     * etPackName supplies the pack name at upload time; etCategory only receives text through the
     * category sheet's confirm tile.
     */
    public EditText etPackName,etCategory;
    public RetrofitInstance retrofitInstance;
    /**
     * Records built from the upload reply, one per sticker the server returns; updateInfo sends
     * the whole list in a single request.
     */
    public List<StickerInfo> mListInfo;

    /**
     * Reads the saved pack settings and user identity, builds the sticker list from the intent,
     * and registers every click handler; no upload starts until the create tile is tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_upload);
        // Objects.requireNonNull throws NullPointerException when the theme supplies no support
        // action bar, so this screen depends on a theme that has one; when present, the bar is
        // hidden.
        Objects.requireNonNull(getSupportActionBar()).hide();
        preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        preferences2 = getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        // These preference values are only starting values: the create tap replaces packName and
        // mCategory with what was typed or picked on this screen before any upload reads them.
        packName = preferences.getString("packName","");
        // packType decides two things below, the Anim flag and the cache subfolder; it is not
        // itself sent to the server.
        packType = preferences.getString("packType","");
        mCategory = preferences.getString("packCategory","");
        preferences.getBoolean("packPrivate",false);
        // Both lists must exist before the loop below, which uses listData.size() to number each
        // new model, and before sendToServer clears mListInfo.
        listData = new ArrayList<>();
        mListInfo = new ArrayList<>();
        // Each activity instance builds its own RetrofitInstance; its retrofitAPI field is the
        // object that sendToServer and updateInfo call.
        retrofitInstance = new RetrofitInstance();
        etPackName = findViewById(R.id.etPackNameEdit);
        etCategory = findViewById(R.id.etCategoryEdit);
        // Without focus the field cannot be typed into, so its text changes only through the
        // sheet's confirm tile; a tap still fires the click listener registered further down,
        // which opens the sheet.
        etCategory.setFocusable(false);
        // The match is exact and case-sensitive: "Animated" gives Anim "true", while "animated",
        // "Static" or an empty string all give "false".
        if(packType.equals("Animated")){
            Anim = "true";
        }else{
            Anim = "false";
        }
        // Nothing else in this class assigns packPrivate, so every upload from this screen sends
        // the text "false" as its last field.
        packPrivate = "false";
        // The sheet is inflated once here; its tile views exist only after setContentView, which
        // is why every findViewById on dialog2 follows this line.
        dialog2 = new BottomSheetDialog(AdminUploadActivity.this, R.style.BottomSheetDialog);
        dialog2.setContentView(R.layout.category_bottomsheet);
        // Each lookup returns null when the id is absent from category_bottomsheet, and the
        // matching setOnClickListener call further down would then throw NullPointerException.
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
        // tvSelect is the sheet's confirm tile: it copies the chosen key into etCategory rather
        // than choosing a category of its own.
        tvSelect = dialog2.findViewById(R.id.textView42);
        tvMovie = dialog2.findViewById(R.id.textdVihew461);
        // Both default to an empty string when the keys are absent; userID is then sent unchanged
        // as the first text field of the upload.
        userID = preferences2.getString("myUserID","");
        userEmail = preferences2.getString("userEmail","");
        // The grid that shows the picked stickers before upload.
        recyclerView = findViewById(R.id.rvAddSticekerUpload);
        // Cache directory of the application context, used only to build folder2 below.
        cacheDir =  getApplicationContext().getCacheDir();
        // Only the exact value "Static" selects StickerApp/Static under the cache; any other
        // packType, including "Animated" and an empty string, selects StickerApp/Animated.
        if(packType.equals("Static")){
            folder2 = new File(cacheDir, "/StickerApp/Static");
        }else{
            folder2 = new File(cacheDir, "/StickerApp/Animated");
        }

        // The launching intent must carry an ArrayList of path strings under "myList": when the
        // extra is absent this returns null and the loop below throws NullPointerException. Each
        // string is later opened as a File by the upload methods, so it has to be a filesystem
        // path.
        List<String> stringList = getIntent().getStringArrayListExtra("myList");

        for(String sticker: stringList){
            // The name counts from the current list size, so the third path becomes "sticker3".
            // The size is bytes divided by 1024 with integer division: 51,200 bytes gives 50, and
            // 700 bytes gives 0. File.length returns 0 for a path that does not exist, so a
            // missing file shows size 0 here instead of failing.
            AddStickerModel model = new AddStickerModel(sticker,"sticker"+(listData.size()+1),new File(sticker).length()/1024);
            listData.add(model);
        }

        // Three columns: seven stickers lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter is built after the loop, so it starts with every model already in listData.
        adapter = new AddStickerAdapter(listData,this);
        recyclerView.setAdapter(adapter);

        // The create tile that validates the form and starts the upload.
        tvCreate = findViewById(R.id.textView54);
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so with both fields empty only "Enter pack Name"
                // appears. The test is equals(""), so a name made only of spaces passes.
                if( etPackName.getText().toString().equals("")){
                    Toast.makeText(AdminUploadActivity.this,"Enter pack Name",Toast.LENGTH_SHORT).show();
                }else if(etCategory.getText().toString().equals("")){
                    Toast.makeText(AdminUploadActivity.this,"Enter Category",Toast.LENGTH_SHORT).show();
                }else{
                    // Copying the field values here, before the dispatch, is what makes
                    // sendToServer send the typed name and the picked category instead of the
                    // values read from preferences.
                    packName = etPackName.getText().toString();
                    mCategory = etCategory.getText().toString();
                    // count picks the method whose N matches: 12 stickers call
                    // addSticker12ToServer, which reads indices 0 to 11. Only 1 to 30 have a
                    // branch; a count of 0 or above 30 matches none, and the tap then has no
                    // further effect.
                    int count = listData.size();
                    // A single sticker still fills all 30 slots of sendToServer: one part and 29
                    // nulls.
                    if(count==1){
                        addSticker1ToServer();
                    }else if(count==2){
                        addSticker2ToServer();
                    }else if(count==3){
                        addSticker3ToServer();
                    }else if(count==4){
                        addSticker4ToServer();
                    }else if(count==5){
                        addSticker5ToServer();
                    }else if(count==6){
                        addSticker6ToServer();
                    }else if(count==7){
                        addSticker7ToServer();
                    }else if(count==8){
                        addSticker8ToServer();
                    }else if(count==9){
                        addSticker9ToServer();
                    }else if(count==10){
                        addSticker10ToServer();
                    }else if(count==11){
                        addSticker11ToServer();
                    }else if(count==12){
                        addSticker12ToServer();
                    }else if(count==13){
                        addSticker13ToServer();
                    }else if(count==14){
                        addSticker14ToServer();
                    }else if(count==15){
                        // Fifteen stickers split the slots evenly: 15 parts and 15 nulls.
                        addSticker15ToServer();
                    }else if(count==16){
                        addSticker16ToServer();
                    }else if(count==17){
                        addSticker17ToServer();
                    }else if(count==18){
                        addSticker18ToServer();
                    }else if(count==19){
                        addSticker19ToServer();
                    }else if(count==20){
                        addSticker20ToServer();
                    }else if(count==21){
                        addSticker21ToServer();
                    }else if(count==22){
                        addSticker22ToServer();
                    }else if(count==23){
                        addSticker23ToServer();
                    }else if(count==24){
                        addSticker24ToServer();
                    }else if(count==25){
                        addSticker25ToServer();
                    }else if(count==26){
                        addSticker26ToServer();
                    }else if(count==27){
                        addSticker27ToServer();
                    }else if(count==28){
                        addSticker28ToServer();
                    }else if(count==29){
                        addSticker29ToServer();
                    }else if(count==30){
                        // Thirty is the largest count with a branch and the only one that leaves
                        // no slot null.
                        addSticker30ToServer();
                    }
                }
            }
        });

        // Reopening the sheet does not reset its highlights, so the tile picked earlier is still
        // marked when it opens again.
        etCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.show();
            }
        });

        // Passes the tile's displayed text, not a fixed key; catSelected matches that text against
        // its own labels, so a tile labelled "Love" sets stkCategory to "love".
        tvLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvLove.getText().toString());
            }
        });

        // When this tile reads "Regional", stkCategory becomes "regional" and only this tile is
        // highlighted.
        tvRegional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvRegional.getText().toString());
            }
        });

        // Text "Emoji" maps to the key "emoji"; the key is not copied into the field until the
        // confirm tile is tapped.
        tvEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvEmoji.getText().toString());
            }
        });

        // Matching is case-sensitive: text "Bts" maps to "bts", while any other casing matches no
        // branch and leaves stkCategory as it was.
        tvBts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvBts.getText().toString());
            }
        });

        // Text "Random" maps to the key "random".
        tvRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvRandom.getText().toString());
            }
        });

        // Text "Branded" maps to the key "branded".
        tvBranded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvBranded.getText().toString());
            }
        });

        // Text "Baby" maps to the key "baby".
        tvBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvBaby.getText().toString());
            }
        });

        // Text "Cute" maps to the key "cute".
        tvCute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvCute.getText().toString());
            }
        });

        // catSelected expects the plural "Festivals" for this tile: with that text the key becomes
        // "festivals", while text reading "Festival" matches no branch, clears every highlight and
        // keeps the previous stkCategory.
        tvFestival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvFestival.getText().toString());
            }
        });

        // Text "Telegram" maps to the key "telegram".
        tvTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvTelegram.getText().toString());
            }
        });

        // Text "Religion" maps to the key "religion".
        tvReligion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvReligion.getText().toString());
            }
        });

        // Text "Funny" maps to the key "funny".
        tvFunny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvFunny.getText().toString());
            }
        });

        // Confirming copies whatever stkCategory holds at this moment; closing the sheet any other
        // way leaves etCategory unchanged, even after a tile was tapped.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping Cute and then this tile puts "cute" in the field, and the create tap
                // later sends "cute" as the category.
                etCategory.setText(stkCategory);
                dialog2.dismiss();
            }
        });

        // catSelected expects the plural "Movies" here, which maps to the key "movies".
        tvMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catSelected(tvMovie.getText().toString());
            }
        });


    }

    // Uploads up to 30 sticker parts; unused slots are passed as null.
    private void sendToServer(x_2.c_2 part1, x_2.c_2 part2, x_2.c_2 part3,
                              x_2.c_2 part4, x_2.c_2 part5, x_2.c_2 part6,
                              x_2.c_2 part7, x_2.c_2 part8, x_2.c_2 part9,
                              x_2.c_2 part10, x_2.c_2 part11, x_2.c_2 part12,
                              x_2.c_2 part13, x_2.c_2 part14, x_2.c_2 part15,
                              x_2.c_2 part16, x_2.c_2 part17, x_2.c_2 part18,
                              x_2.c_2 part19, x_2.c_2 part20, x_2.c_2 part21,
                              x_2.c_2 part22, x_2.c_2 part23, x_2.c_2 part24,
                              x_2.c_2 part25, x_2.c_2 part26, x_2.c_2 part27,
                              x_2.c_2 part28, x_2.c_2 part29, x_2.c_2 part30) {
        // Cleared before the request so records from an earlier attempt cannot travel with this
        // one.
        mListInfo.clear();
        // Arguments are positional: slots 1 to 30 in order, then five text values, each wrapped by
        // d0_2.d with "text/plain": user ID, pack name, category, the Anim flag and the private
        // flag. The fields are read at this moment, which is why the create tap sets packName and
        // mCategory first. The object returned by addSticker is handed the callback below through
        // p.
        retrofitInstance.retrofitAPI.addSticker(part1,part2,part3,
                part4,part5,part6,part7,part8,part9,part10,
                part11,part12,part13,part14,part15,part16,
                part17,part18,part19,part20,part21,part22,
                part23,part24,part25,part26,part27,part28,
                part29,part30, d0_2.d(w_2.f.b
                        ("text/plain"),userID),d0_2.d(w_2.f.b("text/plain"),packName),
                d0_2.d(w_2.f.b("text/plain"), mCategory),d0_2.d(w_2.f.b("text/plain"),Anim),
                d0_2.d(w_2.f.b("text/plain"),packPrivate)).p(new d_2<StickerInfoModelClass>() {
            // The callback's a method receives the call and the response; every path through it
            // reaches updateInfo or uploadFailed, except when response.b is null.
            @Override
            public void a(b_2<StickerInfoModelClass> call, y_2<StickerInfoModelClass> response) {
                // When response.a() is false the loading dialog is closed and the user is told.
                if(!response.a()){
                    uploadFailed();
                    return;
                }
                // A null response.b throws AssertionError instead of taking the uploadFailed path,
                // so the reply must carry it whenever response.a() is true.
                if(response.b==null) throw new AssertionError();
                // When isStatus() is false, no records are built, updateInfo is not called and the
                // loading dialog is closed with a message.
                if (response.b.isStatus()) {
                    // Cleared again here so the list passed to updateInfo holds only records from
                    // this reply.
                    mListInfo.clear();
                    // These locals shadow the userID and packName fields, so each record carries
                    // the values the server returned, not the ones that were sent.
                    String userID = response.b.getData().getUserId();
                    String packID = response.b.getData().getStickersId();
                    String animated = response.b.getData().getAnimated();
                    String packName = response.b.getData().getStickerName();
                    // Walks the returned stickers in reply order; getData().getStickers() is
                    // fetched again on each access instead of being held in a local.
                    for (int i=0;i<response.b.getData().getStickers().size();i++) {
                        // Each record combines the pack-level values shared by all stickers (pack
                        // ID, user ID, pack name and animated flag) with that sticker's own ID and
                        // URL; the last argument is always 0.
                        StickerInfo stickerInfoData = new StickerInfo(packID,
                                response.b.getData().getStickers().get(i).getStickerId(),
                                userID, response.b.getData().getStickers().get(i).getStickerUrl(),
                                packName, animated, 0);
                        mListInfo.add(stickerInfoData);
                        // updateInfo runs once, after the last record is added, so it sends the
                        // full list: with three stickers the call happens at i = 2. An empty
                        // sticker list never enters the loop body, so updateInfo is not called.
                        if(i==response.b.getData().getStickers().size()-1){
                            updateInfo();
                        }
                    }
                } else {
                    uploadFailed();
                }
            }

            // The b method receives a Throwable instead of a response.
            @Override
            public void b(b_2<StickerInfoModelClass> call, Throwable t) {
                // The failure is logged, and the loading dialog is closed with a message.
                Log.d("dfdgddy",String.valueOf(t.getLocalizedMessage()));
                uploadFailed();
            }
        });
    }

    /**
     * Builds the upload for exactly one sticker: the create tap calls it only when listData holds
     * one model, so index 0 is the only one read.
     */
    public void addSticker1ToServer(){
        // A new Dialog replaces the field's previous reference each time, and updateInfo and
        // uploadFailed dismiss whatever the field holds when they run.
        dialog = new Dialog(this);
        // A window feature has to be requested before content is set, which is why this comes
        // ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets only the loading_dialog layout show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Back presses and outside touches cannot close it. It is dismissed when the upload flow
        // ends.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // Shown before any part is built, so the screen is covered for the whole time the files
        // are wrapped and sent.
        dialog.show();

        // Constructing a File does not touch the disk; a missing path is not detected at this
        // point.
        File file1 = new File(listData.get(0).getStickerPath());

        // The file is wrapped together with the "multipart/form-data" string, the same string
        // whatever packType is.
        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);

        // The part name and the file name both come from the slot number, and the file name always
        // ends in .webp whatever the source path is called.
        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);

        // Slot 1 holds the part; slots 2 to 30, 29 in all, are null.
        sendToServer(part1,null,null,null,null,
                null, null, null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Two-sticker case: reads indices 0 and 1, which exist because the create tap calls this only
     * when listData.size() is 2.
     */
    public void addSticker2ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // Like every sibling, the dialog is on screen before the first File is made.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        // Index 1 is the second grid cell; its part becomes sticker2.
        File file2 = new File(listData.get(1).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        // Second body, built from file2 and the same content type string as the first.
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        // Slot 2 is named sticker2 with file name sticker2.webp, the same name onCreate gave the
        // second model.
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);

        // Parts fill slots 1 and 2; the other 28 slots are null.
        sendToServer(part1,part2,null,null,null,
                null, null, null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Three-sticker case; it reads listData indices 0 to 2 in order, so the grid order is the
     * upload order.
     */
    public void addSticker3ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The loading dialog appears before the three files are wrapped and stays until the reply,
        // or its failure, is handled.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        // Index 2 is the highest read for a count of 3.
        File file3 = new File(listData.get(2).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        // Each body pairs one File with the same content type string; three are built here, one
        // per sticker.
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        // Slot 3 carries the third sticker under the name sticker3.
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);

        // Three filled slots, then 27 nulls.
        sendToServer(part1,part2,part3,null,null,
                null, null, null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Four-sticker case, called when the create tap counts four models; like every sibling it
     * shows the dialog, makes the files, wraps the bodies, names the parts and sends.
     */
    public void addSticker4ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog goes up before the four bodies are built, so touches on the grid and the
        // create tile are blocked from here on.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        // Index 3 is the fourth and last model read; listData.size() is 4 on this path, so get(3)
        // stays in range.
        File file4 = new File(listData.get(3).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        // Fourth and last body; bodies are created strictly in index order, before any part.
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        // sticker4 and sticker4.webp carry the model at index 3.
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);

        // Four parts, then 26 null slots.
        sendToServer(part1,part2,part3,part4,null,
                null, null, null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Five-sticker case: reads listData indices 0 through 4 and leaves 25 slots empty.
     */
    public void addSticker5ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the dialog's window gets the transparent background; the activity behind it keeps
        // its own.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        // file5 reads index 4, the last valid index when the list holds five models.
        File file5 = new File(listData.get(4).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        // The fifth body follows the same pattern: one File, one content type string.
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        // Slot 5 is named sticker5, one more than the list index it reads.
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);

        // Five parts, then 25 nulls; swapping two arguments here would swap which sticker the
        // server receives under which name.
        sendToServer(part1,part2,part3,part4,part5,
                null, null, null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Six-sticker case; a single tap reaches this only when listData.size() is exactly 6.
     */
    public void addSticker6ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog shown here is the one that uploadFailed or updateInfo later closes through
        // the dialog field.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        // Index 5 is the sixth grid cell and the last one read here.
        File file6 = new File(listData.get(5).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        // Six bodies exist before any part is named, one per file above.
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        // The sixth part pairs the name sticker6 with requestBodyImg6; each number in name, file
        // name and body must agree.
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);

        // Six parts, then 24 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, null, null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Seven-sticker case; indices 0 to 6 are read in grid order.
     */
    public void addSticker7ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // Showing the dialog first means the seven file wraps below run while the user sees the
        // loading layout.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        // file7 comes from index 6; like the others it is built from the model's stored path
        // without checking that the file exists.
        File file7 = new File(listData.get(6).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        // Seventh body, from file7.
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        // Slot 7 is named sticker7 with file name sticker7.webp.
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);

        // Seven parts, then 23 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Eight-sticker case; it relies on listData still holding eight models, which holds because
     * the count is taken on the same tap that calls this.
     */
    public void addSticker8ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog is created fresh for this upload, so a dialog left over from an earlier
        // attempt is no longer referenced by the field.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        // Index 7 is the last read when eight stickers are present.
        File file8 = new File(listData.get(7).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        // Eighth body, paired with file8.
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        // sticker8 names the part built from index 7.
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);

        // Eight parts, then 22 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Nine-sticker case; indices 0 through 8.
     */
    public void addSticker9ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // From this show call on, only updateInfo or uploadFailed closes the loading view.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        // file9 reads index 8; with nine models that is the final element.
        File file9 = new File(listData.get(8).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        // The ninth body uses the same content type string as the other eight.
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        // Slot 9: name sticker9, file name sticker9.webp.
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);

        // Nine parts, then 21 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Ten-sticker case; the first count whose part names reach two digits, sticker10 and
     * sticker10.webp.
     */
    public void addSticker10ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The loading dialog appears before any of the ten files is read into a body.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        // Index 9 feeds file10; the file number is always one more than the list index.
        File file10 = new File(listData.get(9).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        // Tenth body, from file10.
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        // The two-digit name sticker10 is built the same way as the one-digit ones.
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);

        // Slots 1 to 10 hold parts and slots 11 to 30 are null, 20 in all.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Eleven-sticker case: reads listData indices 0 to 10.
     */
    public void addSticker11ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // As in every count, the dialog is created here rather than once in onCreate, so each
        // attempt gets its own instance.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        // Index 10 is the eleventh and last model read.
        File file11 = new File(listData.get(10).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        // Eleventh body, from file11.
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        // sticker11 carries index 10.
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);


        // Eleven parts, then 19 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Twelve-sticker case; indices 0 through 11, the same dozen the dispatch comment above counts.
     */
    public void addSticker12ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog covers the screen before twelve bodies are built.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        // file12 reads index 11.
        File file12 = new File(listData.get(11).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        // Twelfth body, from file12.
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        // Slot 12: sticker12 and sticker12.webp.
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);


        // Twelve parts, then 18 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Thirteen-sticker case: reads indices 0 through 12.
     */
    public void addSticker13ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog shown here must be up before sendToServer runs, since both callbacks in the
        // upload path expect to close it.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        // Index 12 gives the thirteenth file.
        File file13 = new File(listData.get(12).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        // Thirteenth body; the blank lines around it carry no meaning, it follows the same pattern
        // as the twelve above.
        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        // sticker13 names the part for index 12.
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);


        // Thirteen parts, then 17 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Fourteen-sticker case; indices 0 to 13.
     */
    public void addSticker14ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // Non-cancelable and on screen before the fourteen files are wrapped.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        // file14 from index 13, the last valid index for a count of 14.
        File file14 = new File(listData.get(13).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        // Fourteenth body, from file14.
        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        // Slot 14 is named sticker14.
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);


        // Fourteen parts, then 16 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Fifteen-sticker case; reads indices 0 to 14, half of the 30 available slots.
     */
    public void addSticker15ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog opens before the fifteen bodies are made.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        // Index 14 provides file15.
        File file15 = new File(listData.get(14).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        // Fifteenth body, from file15.
        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        // sticker15 carries index 14.
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);



        // Fifteen parts in slots 1 to 15; slots 16 to 30 are null.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Sixteen-sticker case; indices 0 through 15.
     */
    public void addSticker16ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // As in every count, this dialog becomes the one the upload callbacks later dismiss.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        // file16 reads index 15.
        File file16 = new File(listData.get(15).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        // Sixteenth body, from file16.
        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        // Slot 16 is named sticker16 with file name sticker16.webp.
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);



        // Sixteen parts, then 14 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Seventeen-sticker case: reads indices 0 to 16.
     */
    public void addSticker17ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The loading layout is visible before the seventeen files are wrapped.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        // Index 16 gives file17, the last one here.
        File file17 = new File(listData.get(16).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        // Seventeenth body, from file17.
        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        // sticker17 names the part for index 16.
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);


        // Seventeen parts, then 13 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Eighteen-sticker case; indices 0 through 17.
     */
    public void addSticker18ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog is shown before any File for the eighteen stickers exists.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        // file18 from index 17.
        File file18 = new File(listData.get(17).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        // Eighteenth body, from file18.
        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        // Slot 18: sticker18 and sticker18.webp.
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);


        // Eighteen parts, then 12 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Nineteen-sticker case; reads indices 0 to 18.
     */
    public void addSticker19ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // Dialog first, then nineteen files, bodies and parts, then the send.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        // Index 18 feeds file19.
        File file19 = new File(listData.get(18).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        // Nineteenth body, from file19.
        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        // sticker19 carries index 18.
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);




        // Nineteen parts, then 11 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,null,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Twenty-sticker case; indices 0 through 19.
     */
    public void addSticker20ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog opened here stays up until one of the upload callbacks closes it.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        // file20 reads index 19, the last model for a count of 20.
        File file20 = new File(listData.get(19).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        // Twentieth body, from file20.
        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        // Slot 20 is named sticker20.
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);


        // Twenty parts, then 10 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                null,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Twenty-one-sticker case: reads indices 0 to 20.
     */
    public void addSticker21ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The loading dialog is up before the twenty-one bodies are created.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        // Index 20 provides file21.
        File file21 = new File(listData.get(20).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        // Twenty-first body, from file21.
        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        // sticker21 names the part for index 20.
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);



        // Twenty-one parts, then 9 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,null,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Twenty-two-sticker case; indices 0 through 21.
     */
    public void addSticker22ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // As in the smaller counts, the dialog is shown before any file work starts.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        // file22 from index 21.
        File file22 = new File(listData.get(21).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        // Twenty-second body, from file22.
        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        // Slot 22: sticker22 and sticker22.webp.
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);



        // Twenty-two parts, then 8 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,null,null,null,
                null,null,null,null,null);
    }

    /**
     * Twenty-three-sticker case; reads indices 0 to 22.
     */
    public void addSticker23ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog becomes visible here, ahead of the twenty-three file wraps.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        File file22 = new File(listData.get(21).getStickerPath());
        // Index 22 gives file23.
        File file23 = new File(listData.get(22).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        // Twenty-third body, from file23.
        d0_2 requestBodyImg23 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file23);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);
        // sticker23 carries index 22.
        x_2.c_2 part23 = x_2.c_2.a("sticker23",
                "sticker23.webp", requestBodyImg23);


        // Twenty-three parts, then 7 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,part23,null,null,
                null,null,null,null,null);
    }

    /**
     * Twenty-four-sticker case; indices 0 through 23.
     */
    public void addSticker24ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The loading view is shown before the twenty-four parts are assembled.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        File file22 = new File(listData.get(21).getStickerPath());
        File file23 = new File(listData.get(22).getStickerPath());
        // file24 reads index 23.
        File file24 = new File(listData.get(23).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        d0_2 requestBodyImg23 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file23);

        // Twenty-fourth body, from file24.
        d0_2 requestBodyImg24 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file24);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);
        x_2.c_2 part23 = x_2.c_2.a("sticker23",
                "sticker23.webp", requestBodyImg23);
        // Slot 24 is named sticker24.
        x_2.c_2 part24 = x_2.c_2.a("sticker24",
                "sticker24.webp", requestBodyImg24);


        // Twenty-four parts, then 6 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,part23,part24,null,
                null,null,null,null,null);
    }

    /**
     * Twenty-five-sticker case: reads indices 0 to 24.
     */
    public void addSticker25ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog opens before twenty-five files are wrapped.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        File file22 = new File(listData.get(21).getStickerPath());
        File file23 = new File(listData.get(22).getStickerPath());
        File file24 = new File(listData.get(23).getStickerPath());
        // Index 24 feeds file25.
        File file25 = new File(listData.get(24).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        d0_2 requestBodyImg23 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file23);

        d0_2 requestBodyImg24 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file24);

        // Twenty-fifth body, from file25.
        d0_2 requestBodyImg25 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file25);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);
        x_2.c_2 part23 = x_2.c_2.a("sticker23",
                "sticker23.webp", requestBodyImg23);
        x_2.c_2 part24 = x_2.c_2.a("sticker24",
                "sticker24.webp", requestBodyImg24);
        // sticker25 names the part for index 24.
        x_2.c_2 part25 = x_2.c_2.a("sticker25",
                "sticker25.webp", requestBodyImg25);


        // Twenty-five parts, then 5 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,part23,part24,part25,
                null,null,null,null,null);
    }

    /**
     * Twenty-six-sticker case; indices 0 through 25.
     */
    public void addSticker26ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // Shown before the twenty-six bodies are built, like every sibling.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        File file22 = new File(listData.get(21).getStickerPath());
        File file23 = new File(listData.get(22).getStickerPath());
        File file24 = new File(listData.get(23).getStickerPath());
        File file25 = new File(listData.get(24).getStickerPath());
        // file26 from index 25.
        File file26 = new File(listData.get(25).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        d0_2 requestBodyImg23 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file23);

        d0_2 requestBodyImg24 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file24);

        d0_2 requestBodyImg25 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file25);

        // Twenty-sixth body, from file26.
        d0_2 requestBodyImg26 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file26);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);
        x_2.c_2 part23 = x_2.c_2.a("sticker23",
                "sticker23.webp", requestBodyImg23);
        x_2.c_2 part24 = x_2.c_2.a("sticker24",
                "sticker24.webp", requestBodyImg24);
        x_2.c_2 part25 = x_2.c_2.a("sticker25",
                "sticker25.webp", requestBodyImg25);
        // Slot 26: sticker26 and sticker26.webp.
        x_2.c_2 part26 = x_2.c_2.a("sticker26",
                "sticker26.webp", requestBodyImg26);


        // Twenty-six parts, then 4 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,part23,part24,part25,
                part26,null,null,null,null);
    }

    /**
     * Twenty-seven-sticker case; reads indices 0 to 26.
     */
    public void addSticker27ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog is visible before the twenty-seven files are touched.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        File file22 = new File(listData.get(21).getStickerPath());
        File file23 = new File(listData.get(22).getStickerPath());
        File file24 = new File(listData.get(23).getStickerPath());
        File file25 = new File(listData.get(24).getStickerPath());
        File file26 = new File(listData.get(25).getStickerPath());
        // Index 26 gives file27.
        File file27 = new File(listData.get(26).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        d0_2 requestBodyImg23 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file23);

        d0_2 requestBodyImg24 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file24);

        d0_2 requestBodyImg25 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file25);

        d0_2 requestBodyImg26 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file26);

        // Twenty-seventh body, from file27.
        d0_2 requestBodyImg27 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file27);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);
        x_2.c_2 part23 = x_2.c_2.a("sticker23",
                "sticker23.webp", requestBodyImg23);
        x_2.c_2 part24 = x_2.c_2.a("sticker24",
                "sticker24.webp", requestBodyImg24);
        x_2.c_2 part25 = x_2.c_2.a("sticker25",
                "sticker25.webp", requestBodyImg25);
        x_2.c_2 part26 = x_2.c_2.a("sticker26",
                "sticker26.webp", requestBodyImg26);
        // sticker27 carries index 26.
        x_2.c_2 part27 = x_2.c_2.a("sticker27",
                "sticker27.webp", requestBodyImg27);


        // Twenty-seven parts, then 3 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,part23,part24,part25,
                part26,part27,null,null,null);
    }

    /**
     * Twenty-eight-sticker case; indices 0 through 27.
     */
    public void addSticker28ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The loading dialog opens ahead of the twenty-eight file wraps.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        File file22 = new File(listData.get(21).getStickerPath());
        File file23 = new File(listData.get(22).getStickerPath());
        File file24 = new File(listData.get(23).getStickerPath());
        File file25 = new File(listData.get(24).getStickerPath());
        File file26 = new File(listData.get(25).getStickerPath());
        File file27 = new File(listData.get(26).getStickerPath());
        // file28 reads index 27.
        File file28 = new File(listData.get(27).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        d0_2 requestBodyImg23 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file23);

        d0_2 requestBodyImg24 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file24);

        d0_2 requestBodyImg25 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file25);

        d0_2 requestBodyImg26 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file26);

        d0_2 requestBodyImg27 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file27);

        // Twenty-eighth body, from file28.
        d0_2 requestBodyImg28 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file28);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);
        x_2.c_2 part23 = x_2.c_2.a("sticker23",
                "sticker23.webp", requestBodyImg23);
        x_2.c_2 part24 = x_2.c_2.a("sticker24",
                "sticker24.webp", requestBodyImg24);
        x_2.c_2 part25 = x_2.c_2.a("sticker25",
                "sticker25.webp", requestBodyImg25);
        x_2.c_2 part26 = x_2.c_2.a("sticker26",
                "sticker26.webp", requestBodyImg26);
        x_2.c_2 part27 = x_2.c_2.a("sticker27",
                "sticker27.webp", requestBodyImg27);
        // Slot 28 is named sticker28.
        x_2.c_2 part28 = x_2.c_2.a("sticker28",
                "sticker28.webp", requestBodyImg28);



        // Twenty-eight parts, then 2 nulls.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,part23,part24,part25,
                part26,part27,part28,null,null);
    }

    /**
     * Twenty-nine-sticker case: reads indices 0 to 28, leaving a single slot empty.
     */
    public void addSticker29ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // Dialog first, then twenty-nine files, bodies and parts.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        File file22 = new File(listData.get(21).getStickerPath());
        File file23 = new File(listData.get(22).getStickerPath());
        File file24 = new File(listData.get(23).getStickerPath());
        File file25 = new File(listData.get(24).getStickerPath());
        File file26 = new File(listData.get(25).getStickerPath());
        File file27 = new File(listData.get(26).getStickerPath());
        File file28 = new File(listData.get(27).getStickerPath());
        // Index 28 provides file29.
        File file29 = new File(listData.get(28).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        d0_2 requestBodyImg23 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file23);

        d0_2 requestBodyImg24 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file24);

        d0_2 requestBodyImg25 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file25);

        d0_2 requestBodyImg26 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file26);

        d0_2 requestBodyImg27 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file27);

        d0_2 requestBodyImg28 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file28);

        // Twenty-ninth body, from file29.
        d0_2 requestBodyImg29 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file29);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);
        x_2.c_2 part23 = x_2.c_2.a("sticker23",
                "sticker23.webp", requestBodyImg23);
        x_2.c_2 part24 = x_2.c_2.a("sticker24",
                "sticker24.webp", requestBodyImg24);
        x_2.c_2 part25 = x_2.c_2.a("sticker25",
                "sticker25.webp", requestBodyImg25);
        x_2.c_2 part26 = x_2.c_2.a("sticker26",
                "sticker26.webp", requestBodyImg26);
        x_2.c_2 part27 = x_2.c_2.a("sticker27",
                "sticker27.webp", requestBodyImg27);
        x_2.c_2 part28 = x_2.c_2.a("sticker28",
                "sticker28.webp", requestBodyImg28);
        // sticker29 names the part for index 28.
        x_2.c_2 part29 = x_2.c_2.a("sticker29",
                "sticker29.webp", requestBodyImg29);



        // Twenty-nine parts, then one null in slot 30.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,part23,part24,part25,
                part26,part27,part28,part29,null);
    }

    /**
     * Thirty-sticker case, the largest this screen sends; every sendToServer slot gets a part,
     * indices 0 through 29.
     */
    public void addSticker30ToServer(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        // The dialog is shown before all thirty files are wrapped.
        dialog.show();

        File file1 = new File(listData.get(0).getStickerPath());
        File file2 = new File(listData.get(1).getStickerPath());
        File file3 = new File(listData.get(2).getStickerPath());
        File file4 = new File(listData.get(3).getStickerPath());
        File file5 = new File(listData.get(4).getStickerPath());
        File file6 = new File(listData.get(5).getStickerPath());
        File file7 = new File(listData.get(6).getStickerPath());
        File file8 = new File(listData.get(7).getStickerPath());
        File file9 = new File(listData.get(8).getStickerPath());
        File file10 = new File(listData.get(9).getStickerPath());
        File file11 = new File(listData.get(10).getStickerPath());
        File file12 = new File(listData.get(11).getStickerPath());
        File file13 = new File(listData.get(12).getStickerPath());
        File file14 = new File(listData.get(13).getStickerPath());
        File file15 = new File(listData.get(14).getStickerPath());
        File file16 = new File(listData.get(15).getStickerPath());
        File file17 = new File(listData.get(16).getStickerPath());
        File file18 = new File(listData.get(17).getStickerPath());
        File file19 = new File(listData.get(18).getStickerPath());
        File file20 = new File(listData.get(19).getStickerPath());
        File file21 = new File(listData.get(20).getStickerPath());
        File file22 = new File(listData.get(21).getStickerPath());
        File file23 = new File(listData.get(22).getStickerPath());
        File file24 = new File(listData.get(23).getStickerPath());
        File file25 = new File(listData.get(24).getStickerPath());
        File file26 = new File(listData.get(25).getStickerPath());
        File file27 = new File(listData.get(26).getStickerPath());
        File file28 = new File(listData.get(27).getStickerPath());
        File file29 = new File(listData.get(28).getStickerPath());
        // file30 reads index 29, the highest index any upload method reads.
        File file30 = new File(listData.get(29).getStickerPath());

        d0_2 requestBodyImg1 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file1);
        d0_2 requestBodyImg2 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file2);
        d0_2 requestBodyImg3 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file3);
        d0_2 requestBodyImg4 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file4);
        d0_2 requestBodyImg5 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file5);
        d0_2 requestBodyImg6 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file6);
        d0_2 requestBodyImg7 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file7);
        d0_2 requestBodyImg8 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file8);
        d0_2 requestBodyImg9 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file9);
        d0_2 requestBodyImg10 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file10);
        d0_2 requestBodyImg11 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file11);
        d0_2 requestBodyImg12 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file12);

        d0_2 requestBodyImg13 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file13);

        d0_2 requestBodyImg14 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file14);

        d0_2 requestBodyImg15 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file15);

        d0_2 requestBodyImg16 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file16);

        d0_2 requestBodyImg17 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file17);

        d0_2 requestBodyImg18 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file18);

        d0_2 requestBodyImg19 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file19);

        d0_2 requestBodyImg20 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file20);

        d0_2 requestBodyImg21 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file21);

        d0_2 requestBodyImg22 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file22);

        d0_2 requestBodyImg23 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file23);

        d0_2 requestBodyImg24 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file24);

        d0_2 requestBodyImg25 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file25);

        d0_2 requestBodyImg26 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file26);

        d0_2 requestBodyImg27 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file27);

        d0_2 requestBodyImg28 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file28);

        d0_2 requestBodyImg29 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file29);

        // Thirtieth body, from file30.
        d0_2 requestBodyImg30 = d0_2.c(w_2.f.b
                ("multipart/form-data"), file30);

        x_2.c_2 part1 = x_2.c_2.a("sticker1",
                "sticker1.webp", requestBodyImg1);
        x_2.c_2 part2 = x_2.c_2.a("sticker2",
                "sticker2.webp", requestBodyImg2);
        x_2.c_2 part3 = x_2.c_2.a("sticker3",
                "sticker3.webp", requestBodyImg3);
        x_2.c_2 part4 = x_2.c_2.a("sticker4",
                "sticker4.webp", requestBodyImg4);
        x_2.c_2 part5 = x_2.c_2.a("sticker5",
                "sticker5.webp", requestBodyImg5);
        x_2.c_2 part6 = x_2.c_2.a("sticker6",
                "sticker6.webp", requestBodyImg6);
        x_2.c_2 part7 = x_2.c_2.a("sticker7",
                "sticker7.webp", requestBodyImg7);
        x_2.c_2 part8 = x_2.c_2.a("sticker8",
                "sticker8.webp", requestBodyImg8);
        x_2.c_2 part9 = x_2.c_2.a("sticker9",
                "sticker9.webp", requestBodyImg9);
        x_2.c_2 part10 = x_2.c_2.a("sticker10",
                "sticker10.webp", requestBodyImg10);
        x_2.c_2 part11 = x_2.c_2.a("sticker11",
                "sticker11.webp", requestBodyImg11);
        x_2.c_2 part12 = x_2.c_2.a("sticker12",
                "sticker12.webp", requestBodyImg12);
        x_2.c_2 part13 = x_2.c_2.a("sticker13",
                "sticker13.webp", requestBodyImg13);
        x_2.c_2 part14 = x_2.c_2.a("sticker14",
                "sticker14.webp", requestBodyImg14);
        x_2.c_2 part15 = x_2.c_2.a("sticker15",
                "sticker15.webp", requestBodyImg15);
        x_2.c_2 part16 = x_2.c_2.a("sticker16",
                "sticker16.webp", requestBodyImg16);
        x_2.c_2 part17 = x_2.c_2.a("sticker17",
                "sticker17.webp", requestBodyImg17);
        x_2.c_2 part18 = x_2.c_2.a("sticker18",
                "sticker18.webp", requestBodyImg18);
        x_2.c_2 part19 = x_2.c_2.a("sticker19",
                "sticker19.webp", requestBodyImg19);
        x_2.c_2 part20 = x_2.c_2.a("sticker20",
                "sticker20.webp", requestBodyImg20);
        x_2.c_2 part21 = x_2.c_2.a("sticker21",
                "sticker21.webp", requestBodyImg21);
        x_2.c_2 part22 = x_2.c_2.a("sticker22",
                "sticker22.webp", requestBodyImg22);
        x_2.c_2 part23 = x_2.c_2.a("sticker23",
                "sticker23.webp", requestBodyImg23);
        x_2.c_2 part24 = x_2.c_2.a("sticker24",
                "sticker24.webp", requestBodyImg24);
        x_2.c_2 part25 = x_2.c_2.a("sticker25",
                "sticker25.webp", requestBodyImg25);
        x_2.c_2 part26 = x_2.c_2.a("sticker26",
                "sticker26.webp", requestBodyImg26);
        x_2.c_2 part27 = x_2.c_2.a("sticker27",
                "sticker27.webp", requestBodyImg27);
        x_2.c_2 part28 = x_2.c_2.a("sticker28",
                "sticker28.webp", requestBodyImg28);
        x_2.c_2 part29 = x_2.c_2.a("sticker29",
                "sticker29.webp", requestBodyImg29);
        // Slot 30 is named sticker30 with file name sticker30.webp.
        x_2.c_2 part30 = x_2.c_2.a("sticker30",
                "sticker30.webp", requestBodyImg30);



        // All thirty slots are filled, so no null reaches sendToServer from this method.
        sendToServer(part1,part2,part3,part4,part5,
                part6, part7, part8,part9,part10,
                part11,part12,part13,part14,part15,
                part16,part17,part18,part19,part20,
                part21,part22,part23,part24,part25,
                part26,part27,part28,part29,part30);
    }

    /**
     * Registers the records built from the upload response. Only a true getStatus() closes the
     * loading dialog, shows "done..", opens HomeActivity and finishes this screen. Every other
     * outcome closes the loading dialog and shows a message.
     */
    public void updateInfo(){
        // Sends the whole mListInfo built by sendToServer's callback in one request, with the same
        // kind of callback: a for a response, b for a Throwable.
        retrofitInstance.retrofitAPI.addStickerInfo(mListInfo).p(new d_2<ResponseModel>() {
            @Override
            public void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
                // When response.a() is false the dialog is closed and the user is told.
                if(!response.a()){
                    uploadFailed();
                    return;
                }
                // As in the upload callback, a null response.b throws AssertionError instead of
                // reaching uploadFailed.
                if(response.b==null)throw new AssertionError();
                // This reply is checked with getStatus, while the upload reply in sendToServer is
                // checked with isStatus.
                if(response.b.getStatus()){
                    // dialog is non-null on this path because the addSticker method set it before
                    // sendToServer ran.
                    dialog.dismiss();
                    Toast.makeText(AdminUploadActivity.this,"done..",Toast.LENGTH_SHORT).
                            show();
                    // Opens the home screen only after both requests have succeeded.
                    startActivity(new Intent(AdminUploadActivity.this,HomeActivity.class));
                    // Finishing removes this screen from the back stack, so Back from HomeActivity
                    // does not return to the upload form.
                    finish();
                } else {
                    uploadFailed();
                }
            }

            @Override
            public void b(b_2<ResponseModel> call, Throwable t) {
                // The failure is logged, and the dialog is closed with a message.
                Log.d("dfdg",String.valueOf(t.getLocalizedMessage()));
                uploadFailed();
            }
        });
    }

    // Closes the loading dialog and tells the user the upload did not complete.
    private void uploadFailed(){
        // Dismisses only when a dialog exists, so a call with an unset field shows the message
        // without throwing.
        if(dialog!=null) dialog.dismiss();
        // The message is the same for every failure: an unsuccessful response, a false status or a
        // Throwable.
        Toast.makeText(AdminUploadActivity.this,"Upload failed",Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets all 13 category tiles to the unselected background and text color so catSelected can
     * mark just one; tvSelect, the confirm tile, is left untouched.
     */
    private void unSelectAll(){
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

        // The text colors are reset separately from the backgrounds; the selected style changes
        // both, so both have to be undone.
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
     * Clears every highlight first, so at most one tile is marked afterward. Matching is exact and
     * case-sensitive on the tile's text: "Love" sets stkCategory to "love" and highlights tvLove.
     * A string that matches no branch leaves every tile unhighlighted and keeps stkCategory at its
     * previous value.
     */
    public void catSelected(String type){
        unSelectAll();
        // Each branch does the same three steps: store the lower-case key, give its own tile the
        // selected background, and set white text.
        if(type.equals("Love")) {
            stkCategory = "love";
            tvLove.setBackgroundResource(R.drawable.bg_categoryselect);
            tvLove.setTextColor(Color.parseColor("#FFFFFF"));
        } else if(type.equals("Regional")){
            stkCategory = "regional";
            tvRegional.setBackgroundResource(R.drawable.bg_categoryselect);
            tvRegional.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Emoji")){
            stkCategory = "emoji";
            tvEmoji.setBackgroundResource(R.drawable.bg_categoryselect);
            tvEmoji.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Bts")){
            stkCategory = "bts";
            tvBts.setBackgroundResource(R.drawable.bg_categoryselect);
            tvBts.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Random")){
            stkCategory = "random";
            tvRandom.setBackgroundResource(R.drawable.bg_categoryselect);
            tvRandom.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Branded")){
            stkCategory = "branded";
            tvBranded.setBackgroundResource(R.drawable.bg_categoryselect);
            tvBranded.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Baby")) {
            stkCategory = "baby";
            tvBaby.setBackgroundResource(R.drawable.bg_categoryselect);
            tvBaby.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Cute")){
            stkCategory = "cute";
            tvCute.setBackgroundResource(R.drawable.bg_categoryselect);
            tvCute.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Festivals")){
            stkCategory = "festivals";
            tvFestival.setBackgroundResource(R.drawable.bg_categoryselect);
            tvFestival.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Telegram")){
            stkCategory = "telegram";
            tvTelegram.setBackgroundResource(R.drawable.bg_categoryselect);
            tvTelegram.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Religion")){
            stkCategory = "religion";
            tvReligion.setBackgroundResource(R.drawable.bg_categoryselect);
            tvReligion.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Funny")){
            stkCategory = "funny";
            tvFunny.setBackgroundResource(R.drawable.bg_categoryselect);
            tvFunny.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(type.equals("Movies")){
            stkCategory = "movies";
            tvMovie.setBackgroundResource(R.drawable.bg_categoryselect);
            tvMovie.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

}
