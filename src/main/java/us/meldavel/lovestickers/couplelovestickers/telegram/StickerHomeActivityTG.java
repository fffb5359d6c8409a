/*
 * Shows the webp stickers of one folder in a three-column grid and sends them to WhatsApp as one
 * or more sticker packs. The folder comes from the "stickerPath" extra, and "stickerType" picks
 * animated or static files, tested with checkAnim. The WhatsApp button sorts the folder, cuts it
 * into batches of 30 and records one index range per batch in stickerAddCounts. createJson2 then
 * builds a pack for one batch, stores it with Hawk and starts WhatsApp's enable intent. Each
 * result under request code 200 moves stickerIndex on to the next batch, so packs are offered one
 * at a time. The delete icon removes the whole folder after a confirmation.
 */
package us.meldavel.lovestickers.couplelovestickers.telegram;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_mediapipe.p_2;
import com.google.android.play.core.review.ReviewInfo;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import review.ReviewClient;
import reviewsetup.ReviewClientFactory;
import tasks.ResultTask;
import tasks.ResultTaskListener;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.Sticker;
import us.meldavel.lovestickers.couplelovestickers.StickerPack;
import us.meldavel.lovestickers.couplelovestickers.adapters.StickerHomeAdapterTG;
import us.meldavel.lovestickers.couplelovestickers.codeclass.StickerAddCountTG;

public class StickerHomeActivityTG extends AppCompatActivity {
    /**
     * Static copy of the folder path, set in onCreate and read by createJson2, the delete handler
     * and the WhatsApp button.
     */
    public static String path = null;
    public int extAnimated = 0;
    public int extStatic = 0;
    public List<String> mDownloadFiles = new ArrayList<>();
    public List<String> mEmojis = new ArrayList<>();
    public List<Sticker> mStickers = new ArrayList<>();
    public ArrayList<StickerPack> stickerPacks;
    public ImageView imgBack;
    public String stickerPath;
    public String packName;
    public String packTitle;
    public String folderName;
    public boolean isAnimated;
    public TextView tvPackName, tvStickerCount;
    public RecyclerView recyclerView;
    public StickerHomeAdapterTG adapter;
    public Button btWhatsapp;
    /**
     * One entry per batch that has at least one matching sticker, holding that batch's inclusive
     * index range in the sorted folder listing.
     */
    public List<StickerAddCountTG> stickerAddCounts = new ArrayList<>();
    /**
     * Index into stickerAddCounts of the batch currently offered to WhatsApp.
     */
    public int stickerIndex = 0;
    public ImageView imgDelete;

    // Reads the RIFF/WEBP header and looks for an ANIM chunk.
    public static boolean checkAnim(String filename) {
        // Returns true only when the RIFF tag, the WEBP tag and the ANIM tag are all found at
        // their fixed offsets.
        boolean res = false;
        int w = 0;
        int a = 0;
        int n = 0;
        try (InputStream fis = new FileInputStream(filename)) {
            byte[] chunkId = new byte[4];
            fis.read(chunkId);
            // The last test compares byte 3 with byte 2, so this accepts only "RIFF".
            if (chunkId[0] == 'R' && chunkId[1] == 'I' && chunkId[2] == 'F' && chunkId[3] == chunkId[2]) {
                a++;
            }
            // Skips the 4-byte RIFF size field, so the next read covers bytes 8 to 11.
            fis.skip(4);
            fis.read(chunkId);
            if (chunkId[0] == 'W' && chunkId[1] == 'E' && chunkId[2] == 'B' && chunkId[3] == 'P') {
                w++;
            }
            fis.read(chunkId);
            if (chunkId[0] == 'A') {
                byte b = chunkId[1];
            }
            // After bytes 12 to 15 have been read, this skip moves to offset 30. In an extended
            // WebP file, offset 30 is where the chunk that follows the 18-byte VP8X chunk starts,
            // and ANIM is expected there.
            fis.skip(14);
            fis.read(chunkId);
            if (chunkId[0] == 'A' && chunkId[1] == 'N' && chunkId[2] == 'I' && chunkId[3] == 'M') {
                n++;
            }
        } catch (Exception e) {
            System.out.println("errrrrr " + e.getMessage());
        }
        if (a != 0 && w != 0 && n != 0) {
            res = true;
        }

        return res;
    }

    /**
     * Builds one pack from batch i of stickerAddCounts and asks WhatsApp to add it. It needs Hawk
     * to be initialised and i to be below stickerAddCounts.size().
     */
    private void createJson2(int i) {
        stickerPacks = new ArrayList<>();
        stickerPacks.clear();
        mEmojis = new ArrayList<>();
        mStickers = new ArrayList<>();
        mDownloadFiles = new ArrayList<>();
        mEmojis.add("");
        stickerPacks = new ArrayList<>();


        // Removes every character other than letters, digits, _ and $ from the identifier. For
        // example, "My Pack!" gives "MyPack", or "MyPack0" with the name "My Pack!(1/2)" when
        // there are two batches.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9_$]");
        Matcher matcher = pattern.matcher(stickerAddCounts.get(i).getIdentity());
        if (stickerAddCounts.size() == 1) {
            packTitle = matcher.replaceAll("");
            packName = stickerAddCounts.get(i).getIdentity();
        } else {
            packTitle = matcher.replaceAll("") + i;
            packName = stickerAddCounts.get(i).getIdentity() + "(" + (i + 1) + "/" + stickerAddCounts.size() + ")";
        }


        String stickerPackIf = packTitle;

        // Listed and sorted the same way as in the button handler, so the stored ranges only point
        // at the right files while the folder is unchanged.
        File[] fList = new File(path).listFiles();
        Arrays.sort(fList);
        int startIndex = stickerAddCounts.get(i).getStartIndex();
        int endIndex = stickerAddCounts.get(i).getEndIndex();

        // This is one less than the number of files in the range, so the padding branch runs for
        // ranges of one to three files.
        int nStickers = endIndex - startIndex;

        String localPackName = packName + " • " + getResources().getString(R.string.app_name);
        // One StickerPack is added per batch, so stickerPacks.get(0) below is the entry added
        // here and receives the stickers of every file in the range.
        stickerPacks.add(new StickerPack(
                stickerPackIf,
                packName,
                localPackName,
                "try.png",
                "tt.ggg@gg",
                ("ff.com"),
                "",
                "",
                isAnimated,
                stickerPath,
                "Telegram"
        ));

        // The end index is inclusive. Each file is checked again for the animation mode and the
        // .webp ending before it is added.
        for (int j = startIndex; j <= endIndex; j++) {


            // Small packs are padded with placeholder stickers.
            if (nStickers < 3) {
                // In the padding branch, each matching file adds itself and three "test.webp"
                // entries. For example, two matching files give eight stickers.
                if(isAnimated &&  checkAnim(String.valueOf(fList[j]))){
                    if (fList[j].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(fList[j].getName(), mEmojis));
                    }
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
                else if (!isAnimated && !checkAnim(String.valueOf(fList[j]))) {
                if (fList[j].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(fList[j].getName(), mEmojis));
                }
                mStickers.add(new Sticker("test.webp", mEmojis));
                mStickers.add(new Sticker("test.webp", mEmojis));
                mStickers.add(new Sticker("test.webp", mEmojis));
            }

            }
            else{
                if(isAnimated &&  checkAnim(String.valueOf(fList[j]))){
                    if (fList[j].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(fList[j].getName(), mEmojis));
                    }
                }
                else if (!isAnimated && !checkAnim(String.valueOf(fList[j]))) {
                    if (fList[j].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(fList[j].getName(), mEmojis));
                    }
                }
            }

            Log.d("msgg", fList[j].getName());

        }
        // The stickers are stored in Hawk under the pack id and read back into the pack, so the
        // pack holds what Hawk returns.
        Hawk.put(packTitle, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink("http://play.google.com/store/apps/details?id="
                + getApplicationContext().getPackageName());
        stickerPacks.get(0).setStickers(Hawk.get(packTitle));
        mStickers.clear();
        // The list stored under "sticker_packs" holds only this batch's pack and replaces the list
        // from the previous batch.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPackIf);
        intent.putExtra("sticker_pack_authority",
                "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);
        try {
            // Request code 200 is what onActivityResult waits for before it moves on to the next
            // batch.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // If no app handles the action, onActivityResult never receives code 200, so the
            // remaining batches are not offered.
            p_2.d(e, getApplicationContext(), Toast.LENGTH_LONG, "wpError");
        }
    }


    /**
     * Returns the .webp files directly in folderPath that match the requested mode, in listing
     * order. It returns an empty list when the folder is missing, is not a directory or cannot be
     * listed.
     */
    public static List<File> getImagesFromDownloadFolder(String folderPath, boolean isAnimated, int extAnimated, int extStatic, TextView view) {
        List<File> imageFiles = new ArrayList<>();


        File downloadFolder = new File(folderPath);
        if (downloadFolder.exists() && downloadFolder.isDirectory()) {
            File[] files = downloadFolder.listFiles();

            if (files != null) {

                for (int i = 0; i < files.length; i++) {


                    File file = files[i];

                    // checkAnim runs before the isFile test, so subfolders are checked too. They
                    // count as static and are then dropped by isFile.
                    if (isAnimated && checkAnim(String.valueOf(files[i]))) {
                        if (file.isFile() && isImageFile(file)) {
                            imageFiles.add(file);
                        }
                    } else if (!isAnimated && !checkAnim(String.valueOf(files[i]))) {
                        if (file.isFile() && isImageFile(file)) {
                            imageFiles.add(file);
                        }
                    }


                }
            }
        }


        return imageFiles;
    }

    private static boolean isImageFile(File file) {
        String fileName = file.getName();
        // Takes the text after the last dot, in lower case. For example, "a.WEBP" gives "webp". A
        // name without a dot is compared as a whole.
        String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        return fileExtension.equals("webp");
    }

    /**
     * Cuts the list into consecutive pieces of up to 30, for example 65 files into [0,30), [30,60)
     * and [60,65). Each piece is a subList view of the input.
     */
    private List<List<File>> splitListIntoBatches(List<File> list) {
        List<List<File>> batches = new ArrayList<>();
        int totalBatches = (int) Math.ceil((double) list.size() / 30);

        for (int i = 0; i < totalBatches; i++) {
            int startIndex = i * 30;
            int endIndex = Math.min(startIndex + 30, list.size());
            List<File> batch = list.subList(startIndex, endIndex);
            batches.add(batch);
        }

        return batches;
    }


    /**
     * Deletes depth-first and stops at the first failure, which returns false and may leave part
     * of the tree removed. A folder's own delete succeeds only after its contents are gone.
     */
    public boolean deleteFolderWithFiles(File folder) {
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!deleteFolderWithFiles(file)) {
                        return false;
                    }
                }
            }
        }

        return folder.delete();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        {
            if (requestCode == 200) {
                ((ReviewClient) ReviewClientFactory.create(getApplicationContext())).requestReviewInfo().addOnCompleteListener(new ResultTaskListener<ReviewInfo>() {
                    @Override
                    public final void onComplete(ResultTask<ReviewInfo> task) {
                        // Pre-increment. With three batches, the results after batch 0 and batch 1
                        // start batches 1 and 2, and after batch 2 the index reaches 3 and the
                        // chain stops.
                        if (++stickerIndex != stickerAddCounts.size()) {
                            createJson2(stickerIndex);
                        }

                    }
                });
                // A WhatsApp validation failure comes back as a cancelled result with a
                // "validation_error" extra, which is only logged.
                if (resultCode == RESULT_CANCELED && data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {

                        Log.d("valerror", validationError);
                    }
                }
            }
        }

    }


    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_hometg);
        Objects.requireNonNull(getSupportActionBar()).hide();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // Missing keys fall back to an empty path and to static mode.
            stickerPath = extras.getString("stickerPath", "");
            isAnimated = extras.getBoolean("stickerType", false);
        }
        path = stickerPath;
        String[] parts = path.split("/");
        folderName = parts[parts.length - 1];
        List<File> images;

        tvPackName = findViewById(R.id.textView5);
        tvStickerCount = findViewById(R.id.textView6);
        images = getImagesFromDownloadFolder(stickerPath, isAnimated, extAnimated, extStatic, tvStickerCount);
        recyclerView = findViewById(R.id.rvHomee);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StickerHomeAdapterTG(images, StickerHomeActivityTG.this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        File directory = new File(String.valueOf(stickerPath));
        // The folder name must contain at least one "&". For example, "abc&Love" gives the pack
        // name "abc" and the title "Love". Without an "&", the index 1 below throws.
        String[] folderNameArray = directory.getName().split("&");


        tvPackName.setText(folderNameArray[1]);
        tvStickerCount.setText(images.size() + " Stickers");
        packName = folderNameArray[0];
        packTitle = folderNameArray[1];

        imgDelete = findViewById(R.id.imageView9);
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(StickerHomeActivityTG.this);
                builder.setMessage("Are you Sure to delete this Sticker Pack.?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {


                                // The activity closes only when the whole folder was removed. On
                                // failure it stays open.
                                if (deleteFolderWithFiles(new File(path))) {


                                    finish();
                                } else {
                                    System.out.println("Failed to delete folder.");
                                }
                            }
                        })
                        .setNegativeButton("No", new CancelClickListener());
                AlertDialog alert = builder.create();
                alert.show();
            }


        });

        // Hawk must be built here, before any button tap can reach createJson2 and store data
        // through it.
        Hawk.init(getApplicationContext()).build();
        btWhatsapp = findViewById(R.id.btWhatsapp);
        btWhatsapp.setOnClickListener(view -> {
            // Cleared so that a second tap rebuilds the ranges instead of adding to the old ones.
            stickerAddCounts.clear();
            File[] files = new File(path).listFiles();
            Objects.requireNonNull(files);
            // Sorted by name, so the stickers (resized<i>.webp) form one block of indexes before try.png.
            Arrays.sort(files);
            List<File> fileList = Arrays.asList(files);

            // Batches are cut from the full sorted listing, including non-sticker files and files
            // of the other mode, so one batch of 30 may hold fewer stickers.
            List<List<File>> batches = splitListIntoBatches(fileList);

            for (List<File> batch : batches) {
                ArrayList<File> reqFiles = new ArrayList<>();
                for (File file : batch) {
                    if (file.getName().endsWith(".webp")) {

                        if ((isAnimated && checkAnim(file.getAbsolutePath()))) {
                            reqFiles.add(file);
                            Log.d("gkgkhkh", file.getName() + "/Animated");
                        } else if ((!isAnimated && !checkAnim(file.getAbsolutePath()))) {
                            reqFiles.add(file);
                            Log.d("gkgkhkh", file.getName() + "/Static");
                        }

                    }

                }
                if (reqFiles.size() != 0) {

                    // The range starts at the first matching file's position in the full listing
                    // and spans as many indexes as there are matches. For example, matches at 30
                    // to 59 give the range 30 to 59.
                    int startIndex = fileList.indexOf(reqFiles.get(0));
                    int endIndex = startIndex + reqFiles.size() - 1;
                    stickerAddCounts.add(new StickerAddCountTG(startIndex, endIndex, packTitle));
                }
            }
            // Resets the batch counter and starts the chain only when some batch had stickers.
            // onActivityResult continues it from there.
            stickerIndex = 0;
            if (!stickerAddCounts.isEmpty()) {
                createJson2(0);
            }


        });
        imgBack = findViewById(R.id.imageView);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
