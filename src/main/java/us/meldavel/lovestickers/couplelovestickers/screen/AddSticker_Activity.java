/*
 * Shows the .webp images cached for one sticker pack in a three-column grid and uploads them as
 * one request, together with pack details read from shared preferences. onCreate reads the pack
 * name, type, category and private flag, builds the pack folder path and fills listData through
 * getData. Tapping tvCreate calls the addStickerNToServer method whose N equals listData.size();
 * that method opens a loading dialog and passes N file-backed values plus 30 − N nulls to
 * sendToServer. On a successful reply sendToServer turns each returned sticker into a StickerInfo
 * in mListInfo and calls updateInfo, which posts that list and, on success, opens HomeActivity and
 * finishes. Every upload method replaces the shared dialog field, and the network callbacks
 * dismiss whatever instance it holds at that moment.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import com.bumptech.glide.Glide;

import g4.i_2;

import java.io.File;
import java.io.IOException;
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
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerInfoModelClass;
import us.meldavel.lovestickers.couplelovestickers.models.AddStickerModel;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

import w3.j_2;
import w3.m_2;

public class AddSticker_Activity extends AppCompatActivity {
    /**
     * Obtained from ViewModelProvider in onCreate, so the same instance survives configuration
     * changes of this activity, while init() is called on it every time onCreate runs.
     */
    private MainViewModel mainViewModel;
    /**
     * The create button; its click listener is the point where the upload path starts, and it
     * reads listData.size() at tap time.
     */
    public TextView tvCreate;
    /**
     * Created in onCreate; its retrofitAPI member carries both calls used here: addSticker from
     * sendToServer and addStickerInfo from updateInfo.
     */
    public RetrofitInstance retrofitInstance;
    /**
     * Pack values read in onCreate. Anim and packPrivate hold the strings "true" or "false",
     * derived from packType and the stored boolean, because sendToServer sends every pack field as
     * text.
     */
    public String packName,packType,Anim,mCategory,packPrivate;
    public List<DataGetSticker> listDataSticker;
    /**
     * preferences reads the StickerDetail store for the pack fields; preferences2 reads the
     * UserDetail store for the user id and email.
     */
    public SharedPreferences preferences,preferences2;
    /**
     * Store names for the two preference files; onCreate opens both with mode 0, which is
     * Context.MODE_PRIVATE.
     */
    public String PREFS_NAME = "StickerDetail";
    public String PREFS_USER = "UserDetail";
    /**
     * Filled by the upload callback with one StickerInfo per sticker the server returns, then
     * posted as a whole by updateInfo. sendToServer clears it before each request and again before
     * refilling it, so it never mixes stickers from two replies.
     */
    public List<StickerInfo> mListInfo;
    /**
     * Recreated by getData for each accepted file, each time over the same listData instance.
     */
    public AddStickerAdapter adapter;
    /**
     * Entry i is the i-th .webp file found in the pack folder. The list size picks which
     * addStickerNToServer runs, and entry i is uploaded under field name sticker(i+1).
     */
    public List<AddStickerModel> listData;
    public View view;
    /**
     * The application cache directory; folder2 is derived from it in onCreate, and updateInfo sets
     * it again from the context.
     */
    public File cacheDir;
    /**
     * dialog is the loading dialog shared by every upload method and dismissed by the network
     * callbacks; dialog2 is the preview opened by ShowError.
     */
    public Dialog dialog,dialog2;
    /**
     * Grid that getData binds to a fresh AddStickerAdapter with a three-column GridLayoutManager.
     */
    public RecyclerView recyclerView;
    /**
     * The pack folder <cache>/sticker/<packName>; getData scans only this folder.
     */
    public File folder2;
    /**
     * Sent as the first text field of the upload; it falls back to "" when the UserDetail store
     * has no myUserID key.
     */
    public String userID;
    public String userEmail;

    /**
     * Opens a non-cancelable, untitled dialog that previews the image at path and deletes that
     * file when its button is tapped, then reloads the grid. The path must point at a file on disk
     * for the button to do anything.
     */
    public void ShowError(String path) {
        // Each call replaces dialog2, so only the latest preview can be reached through the field.
        dialog2 = new Dialog(this);
        // requestWindowFeature must run before setContentView, or Android throws; the transparent
        // window background lets the layout's own shape show at the edges.
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps do not close it; the button below is
        // the only way out, and it closes the dialog only when the file still exists.
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.biggersticker_dialog);
        // Shown before the image arrives; Glide loads into the ImageView asynchronously, so the
        // dialog may appear briefly empty.
        dialog2.show();

        // Handed to Glide's optionalTransform, which applies it to resource types it supports and
        // skips it for others instead of failing the load.
        i_2 transformation = new i_2();

        Glide.with(this).load(path).optionalTransform(transformation)
                .into((ImageView) dialog2.findViewById(R.id.imageView33));

        // The delete button inside the preview layout.
        Button button = dialog2.findViewById(R.id.button);
        button.setOnClickListener(view -> {
            // Deleting and then calling getData rebuilds listData from the folder, so both the
            // next upload size and the numbering shift down; removing the second of five files
            // leaves four entries, renamed sticker1 to sticker4.
            File file = new File(path);
            // When the file is already gone nothing happens and the dialog stays open.
            if (file.exists()) {
                // The boolean result of delete is not checked; getData still rescans, so a delete
                // that did not happen simply shows the same files again.
                file.delete();
                getData();
                // Dismissed after the reload, so the grid is already current when the preview
                // closes.
                dialog2.dismiss();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so AppCompat can set up the window before the layout
        // is inflated.
        super.onCreate(savedInstanceState);
        // Inflates the screen that holds the grid and the create text view found below.
        setContentView(R.layout.activity_add_sticker);
        // requireNonNull makes a theme without an action bar fail here with a NullPointerException
        // rather than silently skipping the hide.
        Objects.requireNonNull(getSupportActionBar()).hide();
        
        // Mode 0 is the private mode. The keys read below must already have been written
        // elsewhere; missing keys fall back to "" or false.
        preferences = getSharedPreferences(PREFS_NAME,0);
        preferences2 = getSharedPreferences(PREFS_USER,0);
        // packName also names the cache subfolder scanned by getData, so a name different from the
        // one used when the files were saved shows an empty grid.
        packName = preferences.getString("packName","");
        packType = preferences.getString("packType","");
        // Stored under key packCategory and sent to the server as the third text field.
        mCategory = preferences.getString("packCategory","");
        // Read as a boolean here and turned into the text "true" or "false" below.
        boolean isPrivate = preferences.getBoolean("packPrivate",false);
        // Both lists are created before getData and before any upload can touch them.
        listData = new ArrayList<>();
        mListInfo = new ArrayList<>();
        // A new instance per activity creation; each upload and info post goes through its
        // retrofitAPI member.
        retrofitInstance = new RetrofitInstance();
        // Only the exact, case-sensitive value "Animated" yields "true"; any other packType,
        // including a missing one, uploads as "false".
        if (packType.equals("Animated")){
            Anim = "true";
        }else {
            Anim = "false";
        }
        // Converts the stored flag to text because sendToServer wraps every pack field as a text
        // value.
        if (isPrivate){
            packPrivate = "true";
        }else {
            packPrivate = "false";
        }

        // The provider scopes the view model to this activity, so it is reused after rotation
        // while init() still runs again.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();
        // The user id comes from the UserDetail store, not from the pack store read above.
        userID = preferences2.getString("myUserID","");
        userEmail = preferences2.getString("userEmail","");
        recyclerView = findViewById(R.id.rvAddSticekerUpload);
        // The cache paths must be built before getData, which reads folder2.
        cacheDir = getApplicationContext().getCacheDir();
        // With packName "love", folder2 becomes <cache>/sticker/love; the leading slash in the
        // child string is joined onto cacheDir instead of forming an absolute path.
        folder2 = new File(cacheDir, "/sticker/" + packName);

        // Fills listData and the grid once on creation; ShowError triggers the later reloads.
        getData();

        // The create control that starts the upload.
        tvCreate = findViewById(R.id.textView13);
        // Dispatches on the current list size to the upload method of the same number. The ifs are
        // independent, but at most one can match; a size of 0 or above 30 matches none and the tap
        // does nothing.
        tvCreate.setOnClickListener(view -> {

                // Read at tap time, so deletions made through ShowError since creation are
                // reflected.
                int size = listData.size();

                // Smallest case: one entry goes out as sticker1 and the other 29 slots are null.
                if (size == 1){
                    addSticker1ToServer();
                }
                // Two entries: sticker1 and sticker2, with 28 null slots.
                if (size == 2){
                    addSticker2ToServer();
                }
                if (size == 3){
                    addSticker3ToServer();
                }
                if (size == 4){
                    addSticker4ToServer();
                }
                if (size == 5){
                    addSticker5ToServer();
                }
                if (size == 6){
                    addSticker6ToServer();
                }
                if (size == 7){
                    addSticker7ToServer();
                }
                if (size == 8){
                    addSticker8ToServer();
                }
                if (size == 9){
                    addSticker9ToServer();
                }
                if (size == 10){
                    addSticker10ToServer();
                }
                if (size == 11){
                    addSticker11ToServer();
                }
                if (size == 12){
                    addSticker12ToServer();
                }
                if (size == 13){
                    addSticker13ToServer();
                }
                if (size == 14){
                    addSticker14ToServer();
                }
                if (size == 15){
                    addSticker15ToServer();
                }
                if (size == 16){
                    addSticker16ToServer();
                }
                if (size == 17){
                    addSticker17ToServer();
                }
                if (size == 18){
                    addSticker18ToServer();
                }
                if (size == 19){
                    addSticker19ToServer();
                }
                if (size == 20){
                    addSticker20ToServer();
                }
                // From 21 upward the called methods number their locals from 0, yet field names
                // still start at sticker1.
                if (size == 21){
                    addSticker21ToServer();
                }
                if (size == 22){
                    addSticker22ToServer();
                }
                if (size == 23){
                    addSticker23ToServer();
                }
                if (size == 24){
                    addSticker24ToServer();
                }
                if (size == 25){
                    addSticker25ToServer();
                }
                if (size == 26){
                    addSticker26ToServer();
                }
                if (size == 27){
                    addSticker27ToServer();
                }
                if (size == 28){
                    addSticker28ToServer();
                }
                if (size == 29){
                    addSticker29ToServer();
                }
                // 30 is the largest size handled; it fills every one of sendToServer's 30 slots
                // with no nulls.
                if (size == 30){
                    addSticker30ToServer();
                }

        });
    }

    /**
     * Uploads exactly ten stickers: listData entries 0 to 9 become fields sticker1 to sticker10
     * with file names sticker1.webp to sticker10.webp, and slots 11 to 30 of sendToServer get
     * null. It needs at least ten entries; the click handler calls it only when the size is
     * exactly ten.
     */
    public void addSticker10ToServer() {
        // Replaces the shared dialog field before the request, so the callbacks in sendToServer
        // and updateInfo dismiss this instance.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the user cannot back out while the request is in flight; only the
        // callbacks close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // new File does not check the path on disk; each file object here simply points at the
        // path stored in the list entry.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());



        // Every file is tagged with the same "multipart/form-data" type string rather than an
        // image type.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Field name and file name share the 1-based number, so listData index 1 goes out as
        // sticker2 with file name sticker2.webp.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);

        // Ten values followed by twenty nulls make 30 arguments, matching sendToServer's fixed
        // parameter count.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Eleven-sticker variant: entries 0 to 10 map to sticker1 to sticker11, and slots 12 to 30 are
     * null. With fewer than eleven entries, listData.get throws IndexOutOfBoundsException after
     * the loading dialog is already showing.
     */
    public void addSticker11ToServer() {
        // A new dialog each time, so a previous dialog instance no longer held by the field cannot
        // be dismissed by later callbacks.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // The eleven paths are read in list order, which is the order getData accepted the files.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());



        // Eleven file values, one per path, all with the same type string.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // body2 carries listData index 1 under the name sticker2.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);

        // 11 values plus 19 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Twelve-sticker variant: entries 0 to 11 become sticker1 to sticker12; slots 13 to 30 of
     * sendToServer are null.
     */
    public void addSticker12ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Requires twelve entries; the click handler guarantees exactly that count.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());



        // The value for index k is built from file(k+1), keeping the list order.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // The twelfth value, body12, is sent as sticker12 with file name sticker12.webp.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);

        // 12 values plus 18 nulls = 30 arguments.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Thirteen-sticker variant: entries 0 to 12 map to sticker1 to sticker13, and the remaining 17
     * slots are null.
     */
    public void addSticker13ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Paths come from getStickerPath of each entry, which getData set to the file's absolute
        // path.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());
        File file13=new File(listData.get(12).getStickerPath());



        // One value per file in the same order; the numbering of requestFile matches file.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Field names run sticker1 to sticker13; index 12 becomes sticker13.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile13);

        // 13 values plus 17 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Fourteen-sticker variant: entries 0 to 13 become sticker1 to sticker14, with 16 null slots
     * after them.
     */
    public void addSticker14ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Needs fourteen entries; each get below indexes the list directly.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());
        File file13=new File(listData.get(12).getStickerPath());
        File file14=new File(listData.get(13).getStickerPath());



        // Fourteen file values, all with the "multipart/form-data" type string.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 1 is named sticker2, index 13 sticker14.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile14);

        // 14 values plus 16 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Fifteen-sticker variant: entries 0 to 14 map to sticker1 to sticker15; slots 16 to 30 stay
     * null.
     */
    public void addSticker15ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // The fifteen paths are taken from listData in index order 0 to 14.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());
        File file13=new File(listData.get(12).getStickerPath());
        File file14=new File(listData.get(13).getStickerPath());
        File file15=new File(listData.get(14).getStickerPath());



        // Values are built from file1 to file15 in the same order.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // sticker15 carries listData index 14.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile15);

        // 15 values plus 15 nulls = 30, so the upload fills exactly half the slots.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Sixteen-sticker variant: entries 0 to 15 become sticker1 to sticker16, followed by 14 nulls.
     */
    public void addSticker16ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Sixteen direct list reads; the click handler only calls this when the size is exactly
        // sixteen.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());
        File file13=new File(listData.get(12).getStickerPath());
        File file14=new File(listData.get(13).getStickerPath());
        File file15=new File(listData.get(14).getStickerPath());
        File file16=new File(listData.get(15).getStickerPath());



        // Each of the sixteen files is wrapped with the same type string.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Field and file names follow the 1-based position: index 15 becomes sticker16 and
        // sticker16.webp.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile16);

        // 16 values plus 14 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Seventeen-sticker variant: entries 0 to 16 map to sticker1 to sticker17, leaving 13 null
     * slots.
     */
    public void addSticker17ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // The seventeen paths are read in list order, which fixes which image gets which field
        // name.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());
        File file13=new File(listData.get(12).getStickerPath());
        File file14=new File(listData.get(13).getStickerPath());
        File file15=new File(listData.get(14).getStickerPath());
        File file16=new File(listData.get(15).getStickerPath());
        File file17=new File(listData.get(16).getStickerPath());



        // Seventeen file values, numbered like their files.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 16 goes out as sticker17 with file name sticker17.webp.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile17);

        // 17 values plus 13 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Eighteen-sticker variant: entries 0 to 17 become sticker1 to sticker18; slots 19 to 30 are
     * null.
     */
    public void addSticker18ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Needs eighteen entries; a shorter list throws IndexOutOfBoundsException with the dialog
        // already on screen.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());
        File file13=new File(listData.get(12).getStickerPath());
        File file14=new File(listData.get(13).getStickerPath());
        File file15=new File(listData.get(14).getStickerPath());
        File file16=new File(listData.get(15).getStickerPath());
        File file17=new File(listData.get(16).getStickerPath());
        File file18=new File(listData.get(17).getStickerPath());



        // Eighteen values, each built from the matching file.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // sticker18 carries index 17.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile18);

        // 18 values plus 12 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Nineteen-sticker variant: entries 0 to 18 map to sticker1 to sticker19, and 11 nulls follow.
     */
    public void addSticker19ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Nineteen paths read in index order 0 to 18.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());
        File file13=new File(listData.get(12).getStickerPath());
        File file14=new File(listData.get(13).getStickerPath());
        File file15=new File(listData.get(14).getStickerPath());
        File file16=new File(listData.get(15).getStickerPath());
        File file17=new File(listData.get(16).getStickerPath());
        File file18=new File(listData.get(17).getStickerPath());
        File file19=new File(listData.get(18).getStickerPath());



        // The file values keep the 1-based numbering of the file locals.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 18 is sent as sticker19.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile19);

        // 19 values plus 11 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Single-sticker upload: entry 0 goes out as sticker1 with file name sticker1.webp, and all 29
     * other slots of sendToServer are null.
     */
    public void addSticker1ToServer() {
        // Shown before any file work, so the user sees the loading state even for one file.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // The only list read; the click handler calls this when the list holds exactly one entry.
        File file1=new File(listData.get(0).getStickerPath());



        // The one file value, with the shared "multipart/form-data" type string.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);

        // 1 value plus 29 nulls = 30 arguments.
        sendToServer(body1,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Two-sticker upload: entries 0 and 1 become sticker1 and sticker2; slots 3 to 30 are null.
     */
    public void addSticker2ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Both paths come from getStickerPath, the absolute paths getData stored.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());



        // One value per file, in the same order.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 1 is named sticker2 and sticker2.webp.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);

        // 2 values plus 28 nulls = 30.
        sendToServer(body1,body2,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Three-sticker upload: entries 0 to 2 map to sticker1 to sticker3, with 27 null slots.
     */
    public void addSticker3ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Needs three entries; the click handler guarantees exactly three.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());



        // Three file values built in list order.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Field numbers are the list index plus one: index 2 becomes sticker3.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);

        // 3 values plus 27 nulls = 30.
        sendToServer(body1,body2,body3,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Four-sticker upload: entries 0 to 3 become sticker1 to sticker4; 26 nulls fill the rest.
     */
    public void addSticker4ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // The four paths are read in the order getData accepted the files.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());



        // Four values with the same type string.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 3 goes out as sticker4.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);

        // 4 values plus 26 nulls = 30.
        sendToServer(body1,body2,body3,body4,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Five-sticker upload: entries 0 to 4 map to sticker1 to sticker5, and slots 6 to 30 are null.
     */
    public void addSticker5ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Five direct list reads; a shorter list would throw before the request is made.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());



        // Each of the five files becomes one value.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // sticker5 carries index 4.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);

        // 5 values plus 25 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Six-sticker upload: entries 0 to 5 become sticker1 to sticker6, followed by 24 nulls.
     */
    public void addSticker6ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Paths for indexes 0 to 5.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());



        // Six values, numbered like their files.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 5 is sent as sticker6 with file name sticker6.webp.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);

        // 6 values plus 24 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Seven-sticker upload: entries 0 to 6 map to sticker1 to sticker7; slots 8 to 30 are null.
     */
    public void addSticker7ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Seven paths in list order.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());



        // Seven values built from file1 to file7.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 6 becomes sticker7.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);

        // 7 values plus 23 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Eight-sticker upload: entries 0 to 7 become sticker1 to sticker8, leaving 22 null slots.
     */
    public void addSticker8ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Needs eight entries; the click handler calls this only at size eight.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());



        // Eight values with the shared type string.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // sticker8 carries index 7.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);

        // 8 values plus 22 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Nine-sticker upload: entries 0 to 8 map to sticker1 to sticker9; 21 nulls follow.
     */
    public void addSticker9ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Nine paths read in index order.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());



        // Nine values, one per file.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 8 is sent as sticker9.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);

        // 9 values plus 21 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Twenty-sticker upload: entries 0 to 19 become sticker1 to sticker20, and slots 21 to 30 are
     * null.
     */
    public void addSticker20ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Twenty direct reads; with fewer entries the first missing index throws
        // IndexOutOfBoundsException.
        File file1=new File(listData.get(0).getStickerPath());
        File file2=new File(listData.get(1).getStickerPath());
        File file3=new File(listData.get(2).getStickerPath());
        File file4=new File(listData.get(3).getStickerPath());
        File file5=new File(listData.get(4).getStickerPath());
        File file6=new File(listData.get(5).getStickerPath());
        File file7=new File(listData.get(6).getStickerPath());
        File file8=new File(listData.get(7).getStickerPath());
        File file9=new File(listData.get(8).getStickerPath());
        File file10=new File(listData.get(9).getStickerPath());
        File file11=new File(listData.get(10).getStickerPath());
        File file12=new File(listData.get(11).getStickerPath());
        File file13=new File(listData.get(12).getStickerPath());
        File file14=new File(listData.get(13).getStickerPath());
        File file15=new File(listData.get(14).getStickerPath());
        File file16=new File(listData.get(15).getStickerPath());
        File file17=new File(listData.get(16).getStickerPath());
        File file18=new File(listData.get(17).getStickerPath());
        File file19=new File(listData.get(18).getStickerPath());
        File file20=new File(listData.get(19).getStickerPath());



        // Twenty values, numbered like their files.
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body1 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile1);
        // Index 19 goes out as sticker20 with file name sticker20.webp.
        x_2.c_2 body2 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile20);

        // 20 values plus 10 nulls = 30.
        sendToServer(body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,null,null,null,null,null,null,null,null,null,null);
    }

    /**
     * Twenty-one-sticker upload: entries 0 to 20 map to sticker1 to sticker21, with 9 null slots.
     * Locals here start at 0, so each local number equals the list index rather than the field
     * number.
     */
    public void addSticker21ToServer() {
        // As in every upload method, the shared dialog is replaced before the request starts.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // file0 is list index 0, the first sticker.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());



        // requestFile0 to requestFile20 keep the zero-based numbering of the files.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // Local numbers lag the field numbers by one: body1 is sent as sticker2, so index k still
        // maps to sticker(k+1).
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);

        // body0 fills sendToServer's first slot; 21 values plus 9 nulls = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,null,null,null,null,null,null,null,null,null);
    }
    /**
     * Twenty-two-sticker upload: entries 0 to 21 become sticker1 to sticker22, leaving 8 nulls.
     */
    public void addSticker22ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Zero-based locals: file21 is list index 21, the last entry.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());



        // Values requestFile0 to requestFile21 match the file locals one to one.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body21 carries index 21 under the name sticker22.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);

        // 22 values plus 8 nulls = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,null,null,null,null,null,null,null,null);
    }
    /**
     * Twenty-three-sticker upload: entries 0 to 22 map to sticker1 to sticker23; slots 24 to 30
     * are null.
     */
    public void addSticker23ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Twenty-three paths read in list order, indexes 0 to 22.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());
        File file22=new File(listData.get(22).getStickerPath());



        // One value per file, zero-based like the files.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 requestFile22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body22 goes out as sticker23.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);
        x_2.c_2 body22 = x_2.c_2.a("sticker23", "sticker23.webp", requestFile22);

        // 23 values plus 7 nulls = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,body22,null,null,null,null,null,null,null);
    }
    /**
     * Twenty-four-sticker upload: entries 0 to 23 become sticker1 to sticker24, followed by 6
     * nulls.
     */
    public void addSticker24ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Needs twenty-four entries; the click handler calls this only at that size.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());
        File file22=new File(listData.get(22).getStickerPath());
        File file23=new File(listData.get(23).getStickerPath());



        // Twenty-four values with the shared type string.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 requestFile22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 requestFile23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body23, index 23, is named sticker24.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);
        x_2.c_2 body22 = x_2.c_2.a("sticker23", "sticker23.webp", requestFile22);
        x_2.c_2 body23 = x_2.c_2.a("sticker24", "sticker24.webp", requestFile23);

        // 24 values plus 6 nulls = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,body22,body23,null,null,null,null,null,null);
    }
    /**
     * Twenty-five-sticker upload: entries 0 to 24 map to sticker1 to sticker25, and 5 nulls
     * follow.
     */
    public void addSticker25ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Paths for indexes 0 to 24, read in the order getData accepted the files.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());
        File file22=new File(listData.get(22).getStickerPath());
        File file23=new File(listData.get(23).getStickerPath());
        File file24=new File(listData.get(24).getStickerPath());



        // Values requestFile0 to requestFile24.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 requestFile22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 requestFile23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 requestFile24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body24 carries index 24 as sticker25.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);
        x_2.c_2 body22 = x_2.c_2.a("sticker23", "sticker23.webp", requestFile22);
        x_2.c_2 body23 = x_2.c_2.a("sticker24", "sticker24.webp", requestFile23);
        x_2.c_2 body24 = x_2.c_2.a("sticker25", "sticker25.webp", requestFile24);

        // 25 values plus 5 nulls = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,body22,body23,body24,null,null,null,null,null);
    }
    /**
     * Twenty-six-sticker upload: entries 0 to 25 become sticker1 to sticker26; slots 27 to 30 are
     * null.
     */
    public void addSticker26ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Twenty-six direct reads; a shorter list throws IndexOutOfBoundsException after the
        // dialog is shown.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());
        File file22=new File(listData.get(22).getStickerPath());
        File file23=new File(listData.get(23).getStickerPath());
        File file24=new File(listData.get(24).getStickerPath());
        File file25=new File(listData.get(25).getStickerPath());



        // Twenty-six values, zero-based like the files.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 requestFile22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 requestFile23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 requestFile24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 requestFile25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body25 goes out as sticker26.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);
        x_2.c_2 body22 = x_2.c_2.a("sticker23", "sticker23.webp", requestFile22);
        x_2.c_2 body23 = x_2.c_2.a("sticker24", "sticker24.webp", requestFile23);
        x_2.c_2 body24 = x_2.c_2.a("sticker25", "sticker25.webp", requestFile24);
        x_2.c_2 body25 = x_2.c_2.a("sticker26", "sticker26.webp", requestFile25);

        // 26 values plus 4 nulls = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,body22,body23,body24,body25,null,null,null,null);
    }
    /**
     * Twenty-seven-sticker upload: entries 0 to 26 map to sticker1 to sticker27, with 3 null
     * slots.
     */
    public void addSticker27ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Paths for indexes 0 to 26.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());
        File file22=new File(listData.get(22).getStickerPath());
        File file23=new File(listData.get(23).getStickerPath());
        File file24=new File(listData.get(24).getStickerPath());
        File file25=new File(listData.get(25).getStickerPath());
        File file26=new File(listData.get(26).getStickerPath());



        // One value per file.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 requestFile22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 requestFile23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 requestFile24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 requestFile25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 requestFile26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body26, index 26, is named sticker27.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);
        x_2.c_2 body22 = x_2.c_2.a("sticker23", "sticker23.webp", requestFile22);
        x_2.c_2 body23 = x_2.c_2.a("sticker24", "sticker24.webp", requestFile23);
        x_2.c_2 body24 = x_2.c_2.a("sticker25", "sticker25.webp", requestFile24);
        x_2.c_2 body25 = x_2.c_2.a("sticker26", "sticker26.webp", requestFile25);
        x_2.c_2 body26 = x_2.c_2.a("sticker27", "sticker27.webp", requestFile26);

        // 27 values plus 3 nulls = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,body22,body23,body24,body25,body26,null,null,null);
    }
    /**
     * Twenty-eight-sticker upload: entries 0 to 27 become sticker1 to sticker28, leaving 2 nulls.
     */
    public void addSticker28ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Needs twenty-eight entries.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());
        File file22=new File(listData.get(22).getStickerPath());
        File file23=new File(listData.get(23).getStickerPath());
        File file24=new File(listData.get(24).getStickerPath());
        File file25=new File(listData.get(25).getStickerPath());
        File file26=new File(listData.get(26).getStickerPath());
        File file27=new File(listData.get(27).getStickerPath());



        // Twenty-eight values with the shared type string.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 requestFile22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 requestFile23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 requestFile24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 requestFile25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 requestFile26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);
        d0_2 requestFile27 = d0_2.c(w_2.f.b("multipart/form-data"), file27);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body27 goes out as sticker28.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);
        x_2.c_2 body22 = x_2.c_2.a("sticker23", "sticker23.webp", requestFile22);
        x_2.c_2 body23 = x_2.c_2.a("sticker24", "sticker24.webp", requestFile23);
        x_2.c_2 body24 = x_2.c_2.a("sticker25", "sticker25.webp", requestFile24);
        x_2.c_2 body25 = x_2.c_2.a("sticker26", "sticker26.webp", requestFile25);
        x_2.c_2 body26 = x_2.c_2.a("sticker27", "sticker27.webp", requestFile26);
        x_2.c_2 body27 = x_2.c_2.a("sticker28", "sticker28.webp", requestFile27);

        // 28 values plus 2 nulls = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,body22,body23,body24,body25,body26,body27,null,null);
    }
    /**
     * Twenty-nine-sticker upload: entries 0 to 28 map to sticker1 to sticker29; only the last slot
     * is null.
     */
    public void addSticker29ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Paths for indexes 0 to 28 in list order.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());
        File file22=new File(listData.get(22).getStickerPath());
        File file23=new File(listData.get(23).getStickerPath());
        File file24=new File(listData.get(24).getStickerPath());
        File file25=new File(listData.get(25).getStickerPath());
        File file26=new File(listData.get(26).getStickerPath());
        File file27=new File(listData.get(27).getStickerPath());
        File file28=new File(listData.get(28).getStickerPath());



        // Values requestFile0 to requestFile28.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 requestFile22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 requestFile23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 requestFile24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 requestFile25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 requestFile26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);
        d0_2 requestFile27 = d0_2.c(w_2.f.b("multipart/form-data"), file27);
        d0_2 requestFile28 = d0_2.c(w_2.f.b("multipart/form-data"), file28);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body28, index 28, is named sticker29.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);
        x_2.c_2 body22 = x_2.c_2.a("sticker23", "sticker23.webp", requestFile22);
        x_2.c_2 body23 = x_2.c_2.a("sticker24", "sticker24.webp", requestFile23);
        x_2.c_2 body24 = x_2.c_2.a("sticker25", "sticker25.webp", requestFile24);
        x_2.c_2 body25 = x_2.c_2.a("sticker26", "sticker26.webp", requestFile25);
        x_2.c_2 body26 = x_2.c_2.a("sticker27", "sticker27.webp", requestFile26);
        x_2.c_2 body27 = x_2.c_2.a("sticker28", "sticker28.webp", requestFile27);
        x_2.c_2 body28 = x_2.c_2.a("sticker29", "sticker29.webp", requestFile28);

        // 29 values plus 1 null = 30.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,body22,body23,body24,body25,body26,body27,body28,null);
    }
    /**
     * Thirty-sticker upload, the largest case: entries 0 to 29 become sticker1 to sticker30 and
     * fill every parameter of sendToServer, so no null is passed.
     */
    public void addSticker30ToServer() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();

        // Needs exactly the thirty entries the click handler checks for.
        File file0=new File(listData.get(0).getStickerPath());
        File file1=new File(listData.get(1).getStickerPath());
        File file2=new File(listData.get(2).getStickerPath());
        File file3=new File(listData.get(3).getStickerPath());
        File file4=new File(listData.get(4).getStickerPath());
        File file5=new File(listData.get(5).getStickerPath());
        File file6=new File(listData.get(6).getStickerPath());
        File file7=new File(listData.get(7).getStickerPath());
        File file8=new File(listData.get(8).getStickerPath());
        File file9=new File(listData.get(9).getStickerPath());
        File file10=new File(listData.get(10).getStickerPath());
        File file11=new File(listData.get(11).getStickerPath());
        File file12=new File(listData.get(12).getStickerPath());
        File file13=new File(listData.get(13).getStickerPath());
        File file14=new File(listData.get(14).getStickerPath());
        File file15=new File(listData.get(15).getStickerPath());
        File file16=new File(listData.get(16).getStickerPath());
        File file17=new File(listData.get(17).getStickerPath());
        File file18=new File(listData.get(18).getStickerPath());
        File file19=new File(listData.get(19).getStickerPath());
        File file20=new File(listData.get(20).getStickerPath());
        File file21=new File(listData.get(21).getStickerPath());
        File file22=new File(listData.get(22).getStickerPath());
        File file23=new File(listData.get(23).getStickerPath());
        File file24=new File(listData.get(24).getStickerPath());
        File file25=new File(listData.get(25).getStickerPath());
        File file26=new File(listData.get(26).getStickerPath());
        File file27=new File(listData.get(27).getStickerPath());
        File file28=new File(listData.get(28).getStickerPath());
        File file29=new File(listData.get(29).getStickerPath());



        // Thirty values, zero-based like the files.
        d0_2 requestFile0 = d0_2.c(w_2.f.b("multipart/form-data"), file0);
        d0_2 requestFile1 = d0_2.c(w_2.f.b("multipart/form-data"), file1);
        d0_2 requestFile2 = d0_2.c(w_2.f.b("multipart/form-data"), file2);
        d0_2 requestFile3 = d0_2.c(w_2.f.b("multipart/form-data"), file3);
        d0_2 requestFile4 = d0_2.c(w_2.f.b("multipart/form-data"), file4);
        d0_2 requestFile5 = d0_2.c(w_2.f.b("multipart/form-data"), file5);
        d0_2 requestFile6 = d0_2.c(w_2.f.b("multipart/form-data"), file6);
        d0_2 requestFile7 = d0_2.c(w_2.f.b("multipart/form-data"), file7);
        d0_2 requestFile8 = d0_2.c(w_2.f.b("multipart/form-data"), file8);
        d0_2 requestFile9 = d0_2.c(w_2.f.b("multipart/form-data"), file9);
        d0_2 requestFile10 = d0_2.c(w_2.f.b("multipart/form-data"), file10);
        d0_2 requestFile11 = d0_2.c(w_2.f.b("multipart/form-data"), file11);
        d0_2 requestFile12 = d0_2.c(w_2.f.b("multipart/form-data"), file12);
        d0_2 requestFile13 = d0_2.c(w_2.f.b("multipart/form-data"), file13);
        d0_2 requestFile14 = d0_2.c(w_2.f.b("multipart/form-data"), file14);
        d0_2 requestFile15 = d0_2.c(w_2.f.b("multipart/form-data"), file15);
        d0_2 requestFile16 = d0_2.c(w_2.f.b("multipart/form-data"), file16);
        d0_2 requestFile17 = d0_2.c(w_2.f.b("multipart/form-data"), file17);
        d0_2 requestFile18 = d0_2.c(w_2.f.b("multipart/form-data"), file18);
        d0_2 requestFile19 = d0_2.c(w_2.f.b("multipart/form-data"), file19);
        d0_2 requestFile20 = d0_2.c(w_2.f.b("multipart/form-data"), file20);
        d0_2 requestFile21 = d0_2.c(w_2.f.b("multipart/form-data"), file21);
        d0_2 requestFile22 = d0_2.c(w_2.f.b("multipart/form-data"), file22);
        d0_2 requestFile23 = d0_2.c(w_2.f.b("multipart/form-data"), file23);
        d0_2 requestFile24 = d0_2.c(w_2.f.b("multipart/form-data"), file24);
        d0_2 requestFile25 = d0_2.c(w_2.f.b("multipart/form-data"), file25);
        d0_2 requestFile26 = d0_2.c(w_2.f.b("multipart/form-data"), file26);
        d0_2 requestFile27 = d0_2.c(w_2.f.b("multipart/form-data"), file27);
        d0_2 requestFile28 = d0_2.c(w_2.f.b("multipart/form-data"), file28);
        d0_2 requestFile29 = d0_2.c(w_2.f.b("multipart/form-data"), file29);


        // MultipartBody.Part is used to send also the actual file name
        x_2.c_2 body0 = x_2.c_2.a("sticker1", "sticker1.webp", requestFile0);
        // body29, index 29, goes out as sticker30 with file name sticker30.webp.
        x_2.c_2 body1 = x_2.c_2.a("sticker2", "sticker2.webp", requestFile1);
        x_2.c_2 body2 = x_2.c_2.a("sticker3", "sticker3.webp", requestFile2);
        x_2.c_2 body3 = x_2.c_2.a("sticker4", "sticker4.webp", requestFile3);
        x_2.c_2 body4 = x_2.c_2.a("sticker5", "sticker5.webp", requestFile4);
        x_2.c_2 body5 = x_2.c_2.a("sticker6", "sticker6.webp", requestFile5);
        x_2.c_2 body6 = x_2.c_2.a("sticker7", "sticker7.webp", requestFile6);
        x_2.c_2 body7 = x_2.c_2.a("sticker8", "sticker8.webp", requestFile7);
        x_2.c_2 body8 = x_2.c_2.a("sticker9", "sticker9.webp", requestFile8);
        x_2.c_2 body9 = x_2.c_2.a("sticker10", "sticker10.webp", requestFile9);
        x_2.c_2 body10 = x_2.c_2.a("sticker11", "sticker11.webp", requestFile10);
        x_2.c_2 body11 = x_2.c_2.a("sticker12", "sticker12.webp", requestFile11);
        x_2.c_2 body12 = x_2.c_2.a("sticker13", "sticker13.webp", requestFile12);
        x_2.c_2 body13 = x_2.c_2.a("sticker14", "sticker14.webp", requestFile13);
        x_2.c_2 body14 = x_2.c_2.a("sticker15", "sticker15.webp", requestFile14);
        x_2.c_2 body15 = x_2.c_2.a("sticker16", "sticker16.webp", requestFile15);
        x_2.c_2 body16 = x_2.c_2.a("sticker17", "sticker17.webp", requestFile16);
        x_2.c_2 body17 = x_2.c_2.a("sticker18", "sticker18.webp", requestFile17);
        x_2.c_2 body18 = x_2.c_2.a("sticker19", "sticker19.webp", requestFile18);
        x_2.c_2 body19 = x_2.c_2.a("sticker20", "sticker20.webp", requestFile19);
        x_2.c_2 body20 = x_2.c_2.a("sticker21", "sticker21.webp", requestFile20);
        x_2.c_2 body21 = x_2.c_2.a("sticker22", "sticker22.webp", requestFile21);
        x_2.c_2 body22 = x_2.c_2.a("sticker23", "sticker23.webp", requestFile22);
        x_2.c_2 body23 = x_2.c_2.a("sticker24", "sticker24.webp", requestFile23);
        x_2.c_2 body24 = x_2.c_2.a("sticker25", "sticker25.webp", requestFile24);
        x_2.c_2 body25 = x_2.c_2.a("sticker26", "sticker26.webp", requestFile25);
        x_2.c_2 body26 = x_2.c_2.a("sticker27", "sticker27.webp", requestFile26);
        x_2.c_2 body27 = x_2.c_2.a("sticker28", "sticker28.webp", requestFile27);
        x_2.c_2 body28 = x_2.c_2.a("sticker29", "sticker29.webp", requestFile28);
        x_2.c_2 body29 = x_2.c_2.a("sticker30", "sticker30.webp", requestFile29);

        // All 30 slots carry a value here.
        sendToServer(body0,body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,body13,body14,body15,body16,body17,body18,body19,body20,body21,body22,body23,body24,body25,body26,body27,body28,body29);
    }

    /**
     * Rebuilds listData from the .webp files in folder2 and binds them to a three-column grid.
     * Entries are numbered sticker1, sticker2 and so on in the order listFiles returns the files,
     * which File does not promise to sort, so the upload order follows that order. If folder2 does
     * not exist the list is left empty and the grid keeps its previous adapter.
     */
    public void getData() {
        //Add Folder Data In RecyclerView

        listData.clear();
        // Without this check the scan is skipped entirely for a pack that has no saved files yet.
        if (folder2.exists()) {
            // Each file in the pack folder is checked; subfolders and other files fall through the
            // filter below.
            for (File file : folder2.listFiles()) {

                // Case-insensitive match: "A.WEBP" is accepted, "a.webp.tmp" is not; skipped files
                // do not use up a number.
                if (file.getName().toLowerCase().endsWith(".webp")) {
                    // The name depends on the count so far: the third accepted file becomes
                    // "sticker3". The size is in kilobytes by integer division, so a 5000-byte
                    // file shows 4.
                    AddStickerModel modalListBox = new AddStickerModel(file.getAbsolutePath(), "sticker" + (listData.size() + 1),file.length()/1024);
                    // Appended in scan order, which later decides each file's upload field name.
                    listData.add(modalListBox);
                    // The layout manager and adapter are recreated for every accepted file; after
                    // the last pass the adapter covers the full list. When no file matches,
                    // neither is replaced.
                    recyclerView.setLayoutManager(new GridLayoutManager(AddSticker_Activity.this, 3));
                    // The adapter receives the same listData instance and this activity.
                    adapter = new AddStickerAdapter(listData, AddSticker_Activity.this);
                    recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Opens the picker for the pack type: VideoPickerActivity for "Animated", PhotoPickerActivity
     * for any other value. It uses the same exact-string test as the Anim flag in onCreate.
     */
    public void addSticker() {
        if (packType.equals("Animated")){
            Intent in = new Intent(this, VideoPickerActivity.class);
            startActivity(in);
        }else {
            Intent in = new Intent(this, PhotoPickerActivity.class);
            startActivity(in);
        }
    }

    /**
     * Sends up to 30 prepared sticker values plus five text fields in one call and handles the
     * reply. Slots beyond the list size are null. When the reply passes response.a() and
     * isStatus() and lists at least one sticker, it fills mListInfo and, at the last sticker,
     * dismisses the dialog, calls updateInfo and toasts success; failed checks and the b callback
     * dismiss the dialog and toast failure.
     */
    private void sendToServer(x_2.c_2 body1,x_2.c_2 body2,x_2.c_2 body3,x_2.c_2 body4,x_2.c_2 body5,x_2.c_2 body6,x_2.c_2 body7,x_2.c_2 body8,x_2.c_2 body9,x_2.c_2 body10,x_2.c_2 body11,x_2.c_2 body12,x_2.c_2 body13,x_2.c_2 body14,x_2.c_2 body15,x_2.c_2 body16,x_2.c_2 body17,x_2.c_2 body18,x_2.c_2 body19,x_2.c_2 body20,x_2.c_2 body21,x_2.c_2 body22,x_2.c_2 body23,x_2.c_2 body24,x_2.c_2 body25,x_2.c_2 body26,x_2.c_2 body27,x_2.c_2 body28,x_2.c_2 body29,x_2.c_2 body30) {

        // Cleared up front so a retry after a failure starts from an empty list.
        mListInfo.clear();

        // Text fields are built with the "text/plain" type string from userID, packName,
        // mCategory, Anim and packPrivate, which onCreate sets before any upload can be tapped.
        d0_2 userID1 = d0_2.d(w_2.f.b("text/plain"), userID);
        d0_2 packName1 = d0_2.d(w_2.f.b("text/plain"), packName);
        d0_2 mCategory1 = d0_2.d(w_2.f.b("text/plain"), mCategory);
        d0_2 mAnim = d0_2.d(w_2.f.b("text/plain"), Anim);
        d0_2 mPrivate = d0_2.d(w_2.f.b("text/plain"), packPrivate);



        // The 30 sticker arguments go first in slot order, then the five text values; the object
        // passed to p has a(...) for a received reply and b(...) for a Throwable.
        retrofitInstance.retrofitAPI.addSticker(body1,body2, body3, body4,body5,body6, body7, body8,body9,body10, body11, body12, body13, body14, body15, body16, body17, body18, body19, body20,body21, body22, body23, body24, body25, body26, body27, body28, body29, body30,userID1,packName1,mCategory1,mAnim,mPrivate).p(new d_2<StickerInfoModelClass>() {
            @Override
            public void a(b_2<StickerInfoModelClass> call, y_2<StickerInfoModelClass> response) {
                // When response.a() is false the reply is treated as a failure: the dialog closes,
                // a toast is shown and nothing else runs.
                if (!response.a()) {
                    dialog.dismiss();
                    Toast.makeText(AddSticker_Activity.this, "Stickers Upload Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null b on an accepted reply raises AssertionError inside the callback; nothing
                // here catches it.
                if (response.b == null) {
                    throw new AssertionError();
                }

                // When isStatus() is false control goes to the else branch below with the same
                // failure toast.
                if (response.b.isStatus()) {

                    // Cleared again so only this reply's stickers are collected.
                    mListInfo.clear();

                    // These four values are shared by every sticker in the reply, so they are read
                    // once; aPackId is filled from getUserId().
                    String aPackId = response.b.getData().getUserId();
                    String aStickerId = response.b.getData().getStickersId();
                    String aAnimted = response.b.getData().getAnimated();
                    String stickerName = response.b.getData().getStickerName();

                    // One StickerInfo per returned sticker, in the server's order. With an empty
                    // sticker list the body never runs, so the dialog stays open and updateInfo is
                    // not called.
                    for (int i = 0; i < response.b.getData().getStickers().size(); i++) {

                        // The sticker id and URL come from the reply entry; the other fields are
                        // the shared values read above and the constant 0.
                        StickerInfo modal = new StickerInfo(
                                aStickerId,
                                response.b.getData().getStickers().get(i).getStickerId(),
                                aPackId,
                                response.b.getData().getStickers().get(i).getStickerUrl(),
                                stickerName,
                                aAnimted,
                                0
                        );
                        // Each entry is added before the last-index check, so the list is complete
                        // when that check fires.
                        mListInfo.add(modal);

                        // Acts on the final pass only: with 3 stickers this fires at i == 2, after
                        // the third add, so updateInfo posts all three.
                        if (i == response.b.getData().getStickers().size() - 1) {
                            // Dismissed before updateInfo starts; updateInfo's callbacks dismiss
                            // the same dialog field again later.
                            dialog.dismiss();
                            updateInfo();
                            Toast.makeText(AddSticker_Activity.this, "Stickers Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        }

                    }

                    // The local cacheDir and folder2 shadow the fields; this folder2 is
                    // <cache>/sticker, the parent of the pack folder that getData scans.
                    File cacheDir = AddSticker_Activity.this.getApplicationContext().getCacheDir();

                    File folder2 = new File(
                            cacheDir,
                            "/sticker"
                    );
                    // <cache>/folder is handed to tc.a_2.a as well.
                    File folder = new File(cacheDir, "/folder");
                    // Runs right after updateInfo has been started, not after its reply arrives;
                    // each IOException is printed and stops neither the other call nor the flow.
                    try {
                        tc.a_2.a(folder2);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Separate try blocks, so a failure on the first folder still lets the
                        // second be processed.
                        tc.a_2.a(folder);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }

                } else {
                    // Status false: the same failure path as a reply that fails response.a().
                    dialog.dismiss();
                    Toast.makeText(AddSticker_Activity.this, "Stickers Upload Failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void b(b_2<StickerInfoModelClass> call, Throwable t) {
                // b receives the Throwable: the dialog closes and a failure toast appears.
                dialog.dismiss();
                Toast.makeText(AddSticker_Activity.this, "Stickers Upload Failed", Toast.LENGTH_SHORT).show();
                // String.valueOf turns a null localized message into the text "null", so the log
                // call always gets a string.
                Log.d("dfdgddy", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Posts mListInfo, built by sendToServer, and on success moves on to HomeActivity. It must run
     * after mListInfo is complete, which sendToServer ensures by calling it only on the last
     * sticker.
     */
    public void updateInfo() {

        // The whole list goes out in one call.
        retrofitInstance.retrofitAPI.addStickerInfo(mListInfo).p(new d_2<ResponseModel>() {
            @Override
            public void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
                // When response.a() is false: dismiss, failure toast, stop.
                if (!response.a()) {
                    dialog.dismiss();
                    Toast.makeText(AddSticker_Activity.this, "Stickers Upload Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // As in sendToServer, a null b on an accepted reply raises AssertionError that
                // nothing here catches.
                if (response.b == null) {
                    throw new AssertionError();
                }

                // When getStatus() is false nothing more happens: no toast, and the loading dialog
                // was already dismissed by sendToServer, so the user stays on the grid.
                if (response.b.getStatus()) {

                    // Sets the shared cacheDir field from the application context before building
                    // the two folders.
                    cacheDir = getApplicationContext().getCacheDir();

                    // The same two folders that sendToServer hands to tc.a_2.a, handed over again
                    // here once the info post succeeds.
                    File folder2 = new File(
                            cacheDir,
                            "/sticker"
                    );
                    File folder = new File(cacheDir, "/folder");
                    // Each IOException is printed; neither stops the navigation below.
                    try {
                        tc.a_2.a(folder2);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        tc.a_2.a(folder);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }

                    // Dismissed before leaving, so the dialog is not left attached to a finishing
                    // activity's window.
                    dialog.dismiss();
                    Intent intent = new Intent(AddSticker_Activity.this, HomeActivity.class);
                    // The extra "fPath" carries the string "true", not a boolean, so the receiver
                    // must read it as a string.
                    intent.putExtra( "fPath", "true");
                    startActivity(intent);
                    // finish removes this screen from the back stack, so going back from
                    // HomeActivity does not return to this upload screen.
                    finish();
                }
            }

            @Override
            public void b(b_2<ResponseModel> call, Throwable t) {
                // Same failure handling as the b callback in sendToServer, logged under tag "dfdg"
                // instead.
                dialog.dismiss();
                Toast.makeText(AddSticker_Activity.this, "Stickers Upload Failed", Toast.LENGTH_SHORT).show();
                // String.valueOf keeps a null message from reaching the log call as null.
                Log.d("dfdg", String.valueOf(t.getLocalizedMessage()));
            }

        });
    }




}
