/*
 * Launch screen that routes either to a sticker pack or to the login screen. When started with a
 * tg link that carries a set query parameter, it stores the set name, asks for image-reading
 * permission and, if granted, opens AllStickersPackActivityTG for that pack. A denial shows a
 * dialog that points to the app's settings. When started without intent data, it deletes two cache
 * subfolders and opens LoginActivity after 1.5 seconds. Intent data without the tg scheme or the
 * set parameter starts nothing and leaves this screen open.
 */
package us.meldavel.lovestickers.couplelovestickers;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import storage.StorageUtils;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;
import us.meldavel.lovestickers.couplelovestickers.telegram.AllStickersPackActivityTG;

public class MainActivity extends AppCompatActivity {

    /**
     * The saved user ID, or an empty string when none is stored; the permission callback checks it
     * for empty.
     */
    public String userID;
    /**
     * The same object as the Fragment preferences opened in onCreate.
     */
    public SharedPreferences preferences3;
    /**
     * The UserDetail preferences: myUserID is read from them in onCreate and written to them in
     * the permission callback.
     */
    public SharedPreferences preferences2;
    public String PREFS_Frag = "Fragment";
    public String PREFS_USER = "UserDetail";
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's own request.
     */
    public int REQUEST_WRITE_PERMISSION_PHOTO = 101;
    /**
     * Pack name from the link's set parameter, passed to the pack screen as the packName extra; it
     * stays empty when no link was handled.
     */
    public String setName = "";

    /**
     * Shown after a denied permission. OK opens this app's system details page so the permission
     * can be granted there; NO just closes the dialog. The argument has no effect on the dialog.
     */
    public final void notAllowPermission(String video) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilder.setTitle("Permission Request Notice");
        alertDialogBuilder
                .setMessage("Romantic Stickers for WA need storage permission to work. Please Allow All Requested Permissions");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI carrying this app's package name chooses which app's settings page
                // opens.
                Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        alertDialogBuilder.setNegativeButton("NO", null);
        alertDialogBuilder.show();
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

        // requireNonNull throws at once if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // The completion listener is empty, so nothing in this screen waits for ad initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        SharedPreferences prefs = getSharedPreferences(PREFS_Frag, MODE_PRIVATE);
        preferences2 = getSharedPreferences(PREFS_USER, MODE_PRIVATE);
        userID = preferences2.getString("myUserID", "");
        preferences3 =  prefs;
        // artistFrag is reset to an empty string on every launch; apply writes it in the
        // background.
        SharedPreferences.Editor editorart = prefs.edit();
        editorart.putString("artistFrag", "");
        editorart.apply();

       // Delete cached sticker folders
        File oldCacheDirectory = getApplicationContext().getCacheDir();
        // The leading slash still yields a child path, so these resolve to sticker and folder
        // inside the cache directory.
        File oldCacheDirectory2 = new File(oldCacheDirectory, "/sticker");
        File oldCacheDirectory3 = new File(oldCacheDirectory, "/folder");
        // The cache folders are deleted only on the path without intent data; a launch from a link
        // leaves them in place.
        Intent packCheckIntent = getIntent();
        if (packCheckIntent != null && packCheckIntent.getData() != null) {
            Uri data = packCheckIntent.getData();

            // On Android 13 and later only READ_MEDIA_IMAGES is requested. Below that,
            // READ_EXTERNAL_STORAGE is requested as well. The two branches are otherwise the same.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String scheme;
                if((scheme = data.getScheme()) != null) {
                    if(scheme.equals("tg")){
                        String url = data.getSchemeSpecificPart();
                        String arg[] = Uri.parse(url).getQueryParameter("set") != null ?
                                new String[]{Uri.parse(url).getQueryParameter("set")} : null;
                        if(arg != null){
                            setName = arg[0];
                            // The pack screen opens only from the permission callback, so setName
                            // has to be stored before this request.
                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTO);
                        }
                    }
                }
            } else {
                String scheme;
                if((scheme = data.getScheme()) != null) {
                    if(scheme.equals("tg")){
                        String url = data.getSchemeSpecificPart();
                        String arg[] = Uri.parse(url).getQueryParameter("set") != null ?
                                new String[]{Uri.parse(url).getQueryParameter("set")} : null;
                        if(arg != null){
                            setName = arg[0];
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTO);
                        }
                    }
                }
            }
        }else{
            try {
                // A failed deletion is only logged. The second folder is still tried and the login
                // screen still opens.
                StorageUtils.deleteDirectory(oldCacheDirectory2);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                StorageUtils.deleteDirectory(oldCacheDirectory3);
            } catch (IOException e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    /* Open the login screen after the splash delay. */
                    Intent mainIntent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(mainIntent);
                    // Finishing after the start removes the splash from the back stack, so back
                    // navigation does not return to it.
                    finish();
                }
            }, 1500);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requests with other codes get only the superclass handling above.
        if (requestCode == REQUEST_WRITE_PERMISSION_PHOTO) {
                // Only the first result is checked, which below Android 13 is
                // READ_EXTERNAL_STORAGE. An empty array, as when the request is interrupted,
                // counts as a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // A user with no saved ID gets myUserID stored as Skip, but the in-memory
                    // userID stays empty.
                    if(userID.equals("")){
                        SharedPreferences.Editor editor = preferences2.edit();
                        editor.putString("myUserID", "Skip");
                        editor.apply();
                    }
                    Intent i;
                    i = new Intent(MainActivity.this, AllStickersPackActivityTG.class);
                    i.putExtra("packName", setName);
                    startActivity(i);
                    finish();
                }else{
                    notAllowPermission("video");
                }
        }
    }


}
