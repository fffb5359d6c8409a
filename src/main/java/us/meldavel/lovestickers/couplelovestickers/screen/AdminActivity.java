/*
 * Lets the user choose an animated or a static sticker pack from a bottom sheet, gated by a
 * runtime media-read permission. A tap on either option only sends the permission request. The
 * choice is acted on in onRequestPermissionsResult, which uses the request code to tell which
 * option was tapped. On a grant, the pack type is written to the StickerDetail preferences and
 * sent as an extra to PhotoFolderAdminActivity. On a denial, an alert offers the app's settings
 * page. Each exit path calls finish().
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;

/**
 * Bottom-sheet chooser for the pack type. It asks for media read permission, stores the chosen
 * type and opens PhotoFolderAdminActivity. Closing the sheet ends this activity; after a denied
 * permission, closing the alert ends it instead.
 */
public class AdminActivity extends AppCompatActivity {

    public LinearLayout layAnimated;
    public LinearLayout layStatic;
    public LinearLayout layTelegram;
    public SharedPreferences preferences;
    public SharedPreferences preferences2;
    public SharedPreferences preferences3;
    public BottomSheetDialog dialog;

    /**
     * Preference file that receives an emptied packName and the chosen packType once permission is
     * granted.
     */
    public String PREFS_NAME = "StickerDetail";
    public String PREFS_USER = "UserDetail";
    /**
     * Request codes that onRequestPermissionsResult uses to tell the video (animated) request from
     * the image (static) one; any other code is ignored there.
     */
    public int REQUEST_WRITE_PERMISSION_VIDEO = 100;
    public int REQUEST_WRITE_PERMISSION_PHOTO = 101;
    public ImageView imgClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        // Throws NullPointerException if the theme supplies no support action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        preferences = getSharedPreferences(PREFS_NAME, 0);
        preferences2 = getSharedPreferences(PREFS_USER, 0);
        this.dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        this.dialog.setContentView(R.layout.bottom_sheet);
        // A cancelled sheet is also dismissed, so a back press on the sheet reaches the finishing
        // dismiss listener below.
        this.dialog.setCancelable(true);
        this.dialog.show();

        // The sheet layout must contain imageView2, or the next line throws NullPointerException.
        imgClose = (ImageView) dialog.findViewById(R.id.imageView2);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        // Other dismiss() calls in this class also run this listener, so dismissing the sheet
        // finishes the activity, except in notAllowPermission, which clears it first.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                finish();
            }
        });

        this.layAnimated = (LinearLayout) this.dialog.findViewById(R.id.bottom_sheet1);
        this.layStatic = (LinearLayout) this.dialog.findViewById(R.id.bottom_sheet2);
        // The third option is looked up only to hide it, so the sheet offers two choices.
        LinearLayout linearLayout = (LinearLayout) this.dialog.findViewById(R.id.bottom_sheet3);
        this.layTelegram = linearLayout;
        linearLayout.setVisibility(View.GONE);
        View view = this.layAnimated;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AdminActivity.this.requestPermission();
                }
            });
            this.layStatic.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AdminActivity.this.requestPermission2();
                }
            });
            return;
        }
        // Reached only when bottom_sheet1 is missing from the sheet layout; layStatic gets no such
        // check.
        throw new AssertionError();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == this.REQUEST_WRITE_PERMISSION_VIDEO) {
            // Only the first result is checked: a grant is 0 (PERMISSION_GRANTED), and an empty
            // array means the request was interrupted. Below Android 13 two permissions are
            // requested, so the answer for READ_EXTERNAL_STORAGE alone decides.
            if (iArr.length <= 0 || iArr[0] != 0) {
                notAllowPermission("video");
                return;
            }
            // This dismiss runs the sheet's listener, which calls finish(); the picker below still
            // starts the next screen from this activity.
            this.dialog.dismiss();
            SharedPreferences.Editor edit = this.preferences.edit();
            // Any earlier packName is cleared, and the type is stored before the next screen
            // opens.
            edit.putString("packName", "");
            edit.putString("packType", "Animated");
            edit.apply();
            animatedPicker();
        } else if (i == this.REQUEST_WRITE_PERMISSION_PHOTO) {
            if (iArr.length <= 0 || iArr[0] != 0) {
                notAllowPermission("photo");
                return;
            }
            this.dialog.dismiss();

            SharedPreferences.Editor edit2 = this.preferences.edit();
            edit2.putString("packName", "");
            edit2.putString("packType", "Static");
            edit2.apply();
            staticPicker();
        }
    }

    public void requestPermission() {
        // Android 13 (TIRAMISU) and later use the per-media READ_MEDIA_* permissions. Older
        // versions request READ_EXTERNAL_STORAGE first in the array, which is the entry checked in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, REQUEST_WRITE_PERMISSION_VIDEO);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO}, REQUEST_WRITE_PERMISSION_VIDEO);
        }
    }

    public void requestPermission2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTO);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTO);
        }
    }

    /**
     * Explains the denial and offers the app's system settings page. The sheet is dismissed
     * without finishing this activity; closing the alert finishes it.
     */
    private void notAllowPermission(String str) {
        this.dialog.setOnDismissListener(null);
        this.dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Request Notice");
        builder.setMessage("Romantic Stickers for WA needs storage permission to work. Please allow all requested permissions.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                // Opens this app's page in system settings so the permission can be granted there;
                // the dismiss that follows finishes this activity.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", AdminActivity.this.getPackageName(), null));
                AdminActivity.this.startActivity(intent);
                dialogInterface.dismiss();
            }
        });
        // NO only closes the alert, and the dismiss listener set next then finishes the activity.
        builder.setNegativeButton("NO", new DismissClickListener());
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                AdminActivity.this.finish();
            }
        });
        builder.show();
    }

    /**
     * The type goes both to preferences, in onRequestPermissionsResult, and to the packType extra
     * read by the next screen.
     */
    private void animatedPicker() {
        this.dialog.dismiss();
        Intent intent = new Intent(this, PhotoFolderAdminActivity.class);
        intent.putExtra("packType", "Animated");
        startActivity(intent);
        finish();
    }

    private void staticPicker() {
        this.dialog.dismiss();
        Intent intent = new Intent(this, PhotoFolderAdminActivity.class);
        intent.putExtra("packType", "Static");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        this.dialog.dismiss();
        finish();
    }
}
