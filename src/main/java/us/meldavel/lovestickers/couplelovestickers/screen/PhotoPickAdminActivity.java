/*
 * Lists WebP images on shared storage whose path contains a given folder name and shows them in a
 * three-column grid. onCreate reads the "packType" and "folderName" extras and runs one of two
 * near-identical scans. Each scan queries the media store, keeps paths ending in "webp" and calls
 * checkAnim on each to sort animated from still images. It collects the matching paths plus their
 * distinct parent folders. The grid adapter gets this activity and the continue label, and
 * staticImages forwards a chosen list to the upload screen.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.PhotoPickAdminAdapter;

public class PhotoPickAdminActivity extends AppCompatActivity {

    public RecyclerView rvImagesAll;
    /**
     * Distinct parent directories of accepted images, e.g. "/sdcard/Pics/a.webp" adds
     * "/sdcard/Pics" once however many files it holds.
     */
    public List<String> allList;
    public PhotoPickAdminAdapter adapter2;
    public TextView tvContinue;
    public String packType="",folderName;
    public ImageView imgBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pick_admin);

        Objects.requireNonNull(getSupportActionBar()).hide();

        allList = new ArrayList<>();

        rvImagesAll = findViewById(R.id.rvImagesAll);
        tvContinue = findViewById(R.id.textView60);

        // Both extras are expected; a missing "packType" makes the equals call below throw, and
        // exactly "Static" selects still images while any other value selects animated ones.
        packType = getIntent().getStringExtra("packType");
        folderName = getIntent().getStringExtra("folderName");

        if (packType.equals("Static")){
            getStaticFile();
        }else {
            getAnimatedFile();
        }

        imgBack = findViewById(R.id.imageView25);
        imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void getAnimatedFile() {
        ArrayList<String> myList = new ArrayList<>();
        ArrayList<String> ary = new ArrayList<>();

        Uri allImageuri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.ImageColumns.DATA , MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
        // The LIKE pattern wraps folderName in wildcards, so it matches any path containing that
        // text anywhere, not only a folder of exactly that name.
        Cursor cursor = getContentResolver().query(allImageuri, projection,MediaStore.MediaColumns.DATA + " like?", new String[] { "%" + folderName + "%" },null);
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()){
            String absolutePathOfImage = cursor.getString(column_index_data);
            // Column 0 is DATA because it comes first in the projection, so this reads the same
            // path as the line above.
            absolutePathOfImage = cursor.getString(0);

            // The test is case-sensitive and needs no dot, so "a.WEBP" is skipped.
            if (absolutePathOfImage.endsWith("webp")){
                boolean animated = checkAnim(absolutePathOfImage);
                if (animated){
                    myList.add(absolutePathOfImage);

                    String fileName = absolutePathOfImage.substring(0,absolutePathOfImage.lastIndexOf('/'));
                    if (!allList.contains(fileName)) {
                        allList.add(fileName);
                    }

                    Collections.reverse(myList);
                    rvImagesAll.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
                    adapter2 = new PhotoPickAdminAdapter(myList, PhotoPickAdminActivity.this,tvContinue);
                    rvImagesAll.setAdapter(adapter2);
                }
            }
        }
        cursor.close();
    }

    private void getStaticFile() {
        ArrayList<String> myList = new ArrayList<>();
        ArrayList<String> ary = new ArrayList<>();

        Uri allImageuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.ImageColumns.DATA , MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
        Cursor cursor = getContentResolver().query(allImageuri, projection,MediaStore.MediaColumns.DATA + " like?", new String[] { "%" + folderName + "%" },null);

        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()){
            String absolutePathOfImage = cursor.getString(column_index_data);
            absolutePathOfImage = cursor.getString(0);

            if (absolutePathOfImage.endsWith("webp")){
                boolean animated = checkAnim(absolutePathOfImage);
                // Same scan as getAnimatedFile with the test inverted: files checkAnim rejects are
                // kept, including any whose header could not be read.
                if (!animated){
                    myList.add(absolutePathOfImage);
                    String fileName = absolutePathOfImage.substring(0,absolutePathOfImage.lastIndexOf('/'));
                    if (!allList.contains(fileName)) {
                        allList.add(fileName);
                    }

                    Collections.reverse(myList);
                    rvImagesAll.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
                    adapter2 = new PhotoPickAdminAdapter(myList, PhotoPickAdminActivity.this,tvContinue);
                    rvImagesAll.setAdapter(adapter2);
                }
            }
        }
        cursor.close();
    }

    // Reads the RIFF/WEBP header and checks for an ANIM chunk
    public boolean checkAnim(String path){

        // All three flags start false, so an exception thrown part-way leaves the later ones false
        // and the method returns false.
        boolean riffSIG = false,webpSIG= false, animSig = false;
        try (InputStream myInputStream = new FileInputStream(path)) {

            byte[] tempInByte = new byte[4];
            myInputStream.read(tempInByte);
            // Bytes 0 to 3 must spell RIFF; the last test compares the fourth byte with the third,
            // which is 'F' once the first three match.
            riffSIG = tempInByte[0] == 'R' && tempInByte[1] == 'I' && tempInByte[2] == 'F'
                    && tempInByte[3] == tempInByte[2];
            // Skips bytes 4 to 7, the RIFF size field, so the next read covers bytes 8 to 11.
            myInputStream.skip(4);
            myInputStream.read(tempInByte);
            webpSIG = tempInByte[0] == 'W' && tempInByte[1] == 'E' && tempInByte[2] == 'B'
                    && tempInByte[3] == 'P';
            // Reads bytes 12 to 15, the first chunk's tag, which is VP8X for an extended WebP.
            myInputStream.read(tempInByte);
            int flags;
            if (tempInByte[0] == 'A'){
                flags = tempInByte[1];
            }

            // Skipping 14 bytes from offset 16 lands on offset 30, where an extended WebP puts the
            // chunk after the 18-byte VP8X chunk; for an animated file that chunk is ANIM.
            myInputStream.skip(14);
            myInputStream.read(tempInByte);
            animSig = tempInByte[0] == 'A' && tempInByte[1] == 'N' && tempInByte[2] == 'I'
                    && tempInByte[3] == 'M';

        }
        catch (Exception e){
            System.out.println("errrrrr "+e.getMessage());
        }
        if (riffSIG && webpSIG && animSig)
            return true;
        else
            return false;
    }

    /**
     * Copies the list into an ArrayList because the intent extra accepts only that type, then
     * opens the upload screen with it under "myList".
     */
    public void staticImages(List<String> list) {

        Intent intent = new Intent(PhotoPickAdminActivity.this,AdminUploadActivity.class);
        ArrayList<String> never = new ArrayList<>(list);
        intent.putStringArrayListExtra("myList",never);
        startActivity(intent);

    }
}
