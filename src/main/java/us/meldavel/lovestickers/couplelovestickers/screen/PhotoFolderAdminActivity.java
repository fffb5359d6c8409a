/*
 * Builds a list of folders on shared storage that hold WebP images, split by whether the files are
 * animated. onCreate reads the packType extra: "Static" runs getStaticFile, anything else runs
 * getAnimatedFile. Each scan walks every external image in MediaStore, tests WebP paths with
 * checkAnim, and for each parent folder not yet in allList calls getFile3 or getFile2. Those
 * re-query the folder, keep matching files directly inside it and add a FolderClass built from the
 * folder's last path segment and one of those files. allList and folderList are shared by all
 * these calls, and the adapter is rebuilt after each folder.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.AdminFolderAdapter;
import us.meldavel.lovestickers.couplelovestickers.classes.FolderClass;

public class PhotoFolderAdminActivity extends AppCompatActivity {
    public RecyclerView rvPhotoFolder;
    public AdminFolderAdapter adapter;
    /**
     * Folder paths already registered; checked before calling getFile2 or getFile3 and again
     * inside them, so each folder is queried and listed once.
     */
    public List<String> allList = new ArrayList<>();
    /**
     * Reversed after every addition, so rows are not in insertion order: adding A, B, C gives [A],
     * then [B, A], then [C, A, B].
     */
    public List<FolderClass> folderList = new ArrayList<>();
    public ImageView imgBack;
    /**
     * Set from the intent in onCreate and passed to every AdminFolderAdapter built here.
     */
    public String packType="";
    /**
     * Registers one folder of animated WebP files. The LIKE '%dir%' match also includes subfolders
     * and any path that contains the name; only files directly in the folder are kept. Callers
     * pass the parent of a file that already passed
     * checkAnim, so allFiles2 is not empty when get(0) runs.
     */
    private void getFile2(String directoryName) {
        List<String> allFiles2 = new ArrayList<>();

        Uri uri;
        Cursor cursor;
        int column_index_data;
        String PathOfImage = null;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = MediaStore.Images.Media.DATA + " like?";

        String selectionArgs[] = {"%" + directoryName + "%"};
        cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);


        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            PathOfImage = cursor.getString(column_index_data);
            // Column 0 is DATA, the first projection entry, so this reads the same value again.
            PathOfImage = cursor.getString(0);
            // The extension test is case-sensitive, so only paths ending in lowercase webp pass.
            if (PathOfImage.endsWith("webp")
                    && PathOfImage.substring(0, PathOfImage.lastIndexOf('/')).equals(directoryName)
                    && checkAnim(PathOfImage)) {
                allFiles2.add(PathOfImage);
                PathOfImage.substring(0, PathOfImage.lastIndexOf('/'));
                // Each match is appended and the list reversed, which always moves the latest
                // match to index 0: f1, f2, f3 give [f1], [f2, f1], [f3, f1, f2]. So get(0) below
                // is the last matching file in cursor order.
                Collections.reverse(allFiles2);
            }
        }
        cursor.close();

        if (!allList.contains(directoryName)) {
            allList.add(directoryName);
            Log.d("ggg",directoryName);
            // The label keeps the leading slash: "/sdcard/Stickers" gives "/Stickers".
            folderList.add(new FolderClass(directoryName.substring(directoryName.lastIndexOf("/")),allFiles2.get(0),""));
        }
        Collections.reverse(folderList);

        // Layout manager and adapter are replaced on every call, so the list shows the current
        // folderList after each folder is added.
        rvPhotoFolder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdminFolderAdapter(folderList,this, packType);
        rvPhotoFolder.setAdapter(adapter);

    }

    /**
     * Same as getFile2 but keeps only WebP files directly in the folder that checkAnim rejects.
     * getStaticFile passes the parent of such a file, and that file matches the LIKE query, so
     * allFiles2 is not empty when get(0) runs.
     */
    private void getFile3(String directoryName) {
        List<String> allFiles2 = new ArrayList<>();

        Uri uri;
        Cursor cursor;
        int column_index_data;
        String PathOfImage = null;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = MediaStore.Images.Media.DATA + " like?";

        String selectionArgs[] = {"%" + directoryName + "%"};
        cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);


        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            PathOfImage = cursor.getString(column_index_data);
            PathOfImage = cursor.getString(0);
            if (PathOfImage.endsWith("webp")
                    && PathOfImage.substring(0, PathOfImage.lastIndexOf('/')).equals(directoryName)
                    && !checkAnim(PathOfImage)) {
                allFiles2.add(PathOfImage);
                PathOfImage.substring(0, PathOfImage.lastIndexOf('/'));
                Collections.reverse(allFiles2);
            }
        }
        cursor.close();

        if (!allList.contains(directoryName)) {
            allList.add(directoryName);
            Log.d("ggg",directoryName);
            folderList.add(new FolderClass(directoryName.substring(directoryName.lastIndexOf("/")),allFiles2.get(0),""));
        }
        Collections.reverse(folderList);

        rvPhotoFolder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdminFolderAdapter(folderList,this, packType);
        rvPhotoFolder.setAdapter(adapter);
    }

    // True when the file has a RIFF/WEBP header followed by an ANIM chunk
    public boolean checkAnim(String path) {
        boolean hasAnyTest1 = false;
        boolean isFormatFine1 = false;
        boolean hasChunkFlag1 = false;
        // Any exception, such as a missing or unreadable file, is caught before the ANIM flag is
        // set, so the method then returns false.
        try (InputStream inputStream = new FileInputStream(path)) {
            byte[] testFormatFlag = new byte[4];
            inputStream.read(testFormatFlag);
            // The fourth byte is compared with the third rather than with a literal, which still
            // accepts "RIFF".
            if (testFormatFlag[0] == 'R' && testFormatFlag[1] == 'I' && testFormatFlag[2] == 'F' && testFormatFlag[3] == testFormatFlag[2])
                isFormatFine1 = true;
            // Bytes 4-7 hold the RIFF size and are skipped; bytes 8-11 must read WEBP.
            inputStream.skip(4);
            inputStream.read(testFormatFlag);
            if (testFormatFlag[0] == 'W' && testFormatFlag[1] == 'E' && testFormatFlag[2] == 'B' && testFormatFlag[3] == 'P')
                hasChunkFlag1 = true;
            // Bytes 12-15 are the first chunk type; they are read to advance the stream but not
            // checked.
            inputStream.read(testFormatFlag);

            // Skipping 14 bytes (16-29) passes a 4-byte chunk size and a 10-byte payload, the size
            // of a VP8X header, so bytes 30-33 are the next chunk type, which is ANIM in an
            // animated extended WebP.
            inputStream.skip(14);
            inputStream.read(testFormatFlag);
            if (testFormatFlag[0] == 'A' && testFormatFlag[1] == 'N' && testFormatFlag[2] == 'I' && testFormatFlag[3] == 'M')
                hasAnyTest1 = true;

        } catch (Exception e) {
            System.out.println("errrrrr " + e.getMessage());
        }
        return isFormatFine1 && hasChunkFlag1 && hasAnyTest1;
    }

    /**
     * Queries every external image with no selection; for each animated WebP whose folder is new
     * it calls getFile2, which registers that folder. Files in an already registered folder still
     * have their header read by checkAnim but add nothing.
     */
    private void getAnimatedFile() {
        List<String> allFiles2 = new ArrayList<>();

        Uri uri;
        Cursor cursor;
        int column_index_data;
        String PathOfImage = null;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = null;


        String selectionArgs[] =null;
        cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);


        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            PathOfImage = cursor.getString(column_index_data);

            if (PathOfImage.endsWith("webp") && checkAnim(PathOfImage)) {
                allFiles2.add(PathOfImage);
                // The parent is everything before the last slash: "/sdcard/Stickers/a.webp" gives
                // "/sdcard/Stickers", the form getFile2 compares against.
                String parent = PathOfImage.substring(0, PathOfImage.lastIndexOf('/'));

                if (!allList.contains(parent)) {
                    getFile2(parent);
                }

                Collections.reverse(allFiles2);

            }
        }
        cursor.close();
    }

    /**
     * Mirror of getAnimatedFile for WebP files that checkAnim rejects, registering their folders
     * through getFile3; a folder holding both kinds is listed under either pack type.
     */
    private void getStaticFile() {
        List<String> allFiles2 = new ArrayList<>();

        Uri uri;
        Cursor cursor;
        int column_index_data;
        String PathOfImage = null;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = null;


        String selectionArgs[] =null;
        cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);


        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            PathOfImage = cursor.getString(column_index_data);
            PathOfImage = cursor.getString(0);
            if (PathOfImage.endsWith("webp") && !checkAnim(PathOfImage)) {
                allFiles2.add(PathOfImage);
                String parent = PathOfImage.substring(0, PathOfImage.lastIndexOf('/'));

                if (!allList.contains(parent)) {
                    getFile3(parent);
                }

                Collections.reverse(allFiles2);

            }
        }
        cursor.close();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_folder_admin);

        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).hide();
        rvPhotoFolder = findViewById(R.id.rvPhotoFolder);

        // packType must be present in the intent; "Static" chooses the static scan and every other
        // value the animated one.
        packType = getIntent().getStringExtra("packType");
        if (packType.equals("Static")){
            // The scans run synchronously inside onCreate, so every MediaStore query and header
            // read finishes before the back button is wired and before the screen first draws.
            getStaticFile();
        }else {
            getAnimatedFile();
        }

        imgBack = findViewById(R.id.imageView44);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen without setting a result.
                finish();
            }
        });
    }
}
