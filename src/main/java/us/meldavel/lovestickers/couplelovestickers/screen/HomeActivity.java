/*
 * Runs the main screen: a navigation host with a four-icon bottom bar, a banner ad, and a spinning
 * add button that opens a bottom sheet for creating animated, static or TG sticker packs. onCreate
 * opens three preference files and asks for notification permission. Unless the stored user id is
 * "Skip", it looks up the signed-in email on the server to get the admin flag and user id, saves
 * them, and subscribes to message topics. Bottom-bar taps and a destination listener call the four
 * xxxFrag methods, and each of those highlights one icon and clears the other three. The listener
 * also sets isClose, which decides whether back exits through a double press or goes to the
 * previous screen. Each sheet option requests media permissions, and onRequestPermissionsResult
 * matches the request code to store the pack type and open a picker screen, or else shows a
 * settings prompt.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import k1.j_2;
import k1.v_2;

import oc.q;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.telegram.AllStickersPackActivityTG;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class HomeActivity extends AppCompatActivity {
    /**
     * Three private preference files: preferences (StickerDetail) takes packName and packType
     * before a picker opens, preferences2 (UserDetail) holds myUserID, userEmail and myName, and
     * preferences3 (Fragment) holds searchFrag.
     */
    public SharedPreferences preferences, preferences2;
    public SharedPreferences preferences3;
    public String PREFS_Frag = "Fragment";
    public String PREFS_NAME = "StickerDetail";
    public String PREFS_USER = "UserDetail";
    public FirebaseAuth firebaseAuth;
    public String userEmail;
    public RetrofitInstance retrofitInstance;
    /**
     * Each request code is distinct, so onRequestPermissionsResult can tell which sheet option
     * made the request.
     */
    public int REQUEST_WRITE_PERMISSION_PHOTO = 1001;
    public int REQUEST_WRITE_PERMISSION_PHOTOTG = 1002;
    public int REQUEST_WRITE_PERMISSION_VIDEO = 1000;
    public int REQUEST_WRITE_PERMISSION_NOTIFY = 1003;
    /**
     * Stays false until a successful user lookup in getUserData; while true, the add button opens
     * AdminActivity instead of the bottom sheet.
     */
    public boolean adminAccess = false;
    public ImageView imgHome, imgSearch, imgUser;
    public ImageView imgClose;
    public BottomSheetDialog dialog;
    public LinearLayout layAnimated, layStatic, layTelegram;
    /**
     * Each tab has a pair of drawables: the True one marks the selected tab and the False one
     * marks an unselected tab.
     */
    public int fabFalse = R.drawable.unselect_notification;
    public int fabTrue = R.drawable.select_notification;
    public int homeFalse = R.drawable.unselect_home;
    public int homeTrue = R.drawable.select_home;
    /**
     * Starts true and is set by the destination listener: true on the four bottom-bar
     * destinations, false anywhere else; onBackPressed reads it.
     */
    public boolean isClose = true;
    public int searchFalse = R.drawable.unselect_search;
    public int searchTrue = R.drawable.select_search;
    public int userFalse = R.drawable.unselect_user;
    public int userTrue = R.drawable.select_user;
    public ImageView imgAdd;
    public FrameLayout frameLayout;
    public List<DataGetSticker> mDataList;
    public AdView mAdView;
    public MainViewModel mainViewModel;
    public j_2 navController, navController2;
    public View view;
    /**
     * Stays empty unless the launch intent carries a non-empty "fPath" extra.
     */
    public String fPath = "";
    /**
     * Read from preferences2 in onCreate, or "" if never stored; the value "Skip" turns off the
     * server lookup and sends the animated and static options to LoginActivity. A successful
     * lookup replaces it with the server's id.
     */
    public String userID;

    /**
     * Set to true by the first back press and reset after 2000 ms, so exiting needs a second press
     * inside that window.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Creates retrofitInstance, which getUserData needs, so this must run before it; the lookup
     * only starts when firebaseAuth.f is non-null, using the w() value as the email.
     */
    private void checkData() {
        retrofitInstance = new RetrofitInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        q firebaseUser = firebaseAuth.f;
        if (firebaseUser != null) {
            userEmail = firebaseUser.w();
            getUserData();
        }
    }

    /**
     * Dismisses the bottom sheet first, so dialog must already exist, which it does once the sheet
     * has been opened by a tap on the add button. OK opens this app's details page in system
     * settings so the user can grant the permission there; NO only closes the notice.
     */
    private void notAllowPermission(String permissionType) {
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Request Notice");
        builder.setMessage("Romantic Stickers for WA needs storage permission to work. Please allow all requested permissions.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI built from this app's package name tells the settings screen
                // which app to show.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getSupportActionBar().hide();
        // Mode 0 is MODE_PRIVATE, so only this app can read these files.
        preferences = getSharedPreferences(PREFS_NAME, 0);
        preferences2 = getSharedPreferences(PREFS_USER, 0);
        preferences3 = getSharedPreferences(PREFS_Frag, 0);
        view = findViewById(R.id.bottom);
        frameLayout = findViewById(R.id.frameLayout2);
        // The completion callback is empty, so the banner request below goes out without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The notification permission is requested on every creation of this activity.
        requestPermission3();
        userID = preferences2.getString("myUserID", "");
        Log.d("mUserID", "" + userID);
        // Only the exact value "Skip" skips the lookup; an empty or missing id still calls
        // checkData.
        if (!userID.equals("Skip")) {
            checkData();
        }
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();

        // The layout must contain a NavHostFragment at fragmentContainerView; without one,
        // creation stops here with an AssertionError.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        if (navHostFragment == null)
            throw new AssertionError();
        // All navigation in this class goes through this j_2 wrapper held in navController2.
        j_2 hostController = new j_2(navHostFragment.getNavController());
        navController2 = hostController;

        // Home, search and user icons are looked up inside the bottom view, while the heart and
        // add icons are looked up in the whole activity layout.
        imgHome = view.findViewById(R.id.imgHome_bottom);
        imgSearch = view.findViewById(R.id.imgSearch_bottom);
        imgHeart = findViewById(R.id.imgHeart_bottom); // this is notification screen
        imgUser = view.findViewById(R.id.imgUser_bottom);
        imgAdd = findViewById(R.id.imgAdd_bottom);
        btAddAnimate();

        // Each bottom-bar tap highlights its own icon first and then navigates through a global
        // action to its destination.
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeFrag();
                navController2.k(R.id.action_global_homeFragment, null);
            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFrag();
                // The searchFrag entry is reset to an empty string on every search tap, before the
                // navigation starts.
                SharedPreferences.Editor editor2 = preferences3.edit();
                editor2.putString("searchFrag", "");
                editor2.apply();
                navController2.k(R.id.action_global_searchFragment, null);
            }
        });


        imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userFrag();
                navController2.k(R.id.action_global_libraryFragment, null);
            }
        });

        imgHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favFrag();
                navController2.k(R.id.action_global_notificationFragment, null);
            }
        });

        // Add the listener
        j_2.b_2 destinationListener = new j_2.b_2() {
            @Override
            public void a(v_2 destination) {
                // The four bottom-bar destinations highlight their icon and mark the screen as
                // top-level; any other destination sets isClose to false, so back goes to the
                // previous screen there.
                int id = destination.E;
                if (id == R.id.homeFragment) {
                    isClose = true;
                    homeFrag();
                } else if (id == R.id.searchFragment) {
                    isClose = true;
                    searchFrag();
                } else if (id == R.id.notificationFragment) {
                    isClose = true;
                    favFrag();
                } else if (id == R.id.libraryFragment) {
                    isClose = true;
                    userFrag();
                } else {
                    isClose = false;
                }
            }
        };
        // After it is registered, the listener is also run once by hand on the b of g_4's last
        // entry, when g_4 is not empty, so the icons and isClose are set at creation without
        // waiting for a later call.
        navController2.q.add(destinationListener);
        if (!navController2.g_4.isEmpty()) {
            destinationListener.a(navController2.g_4.last().b);
        }
        // Open the library screen when a path was passed in
        Bundle pathData = getIntent().getExtras();
        // getExtras returns null when the intent has no extras. Any non-empty fPath opens
        // libraryFragment with a bundle whose "fPath" is the string "true", not the path itself;
        // the home icon is highlighted just before.
        if (pathData != null) {
            fPath = pathData.getString("fPath", "");
            if (!fPath.equals("")) {
                homeFrag();
                Bundle bundle = new Bundle();
                bundle.putString("fPath", "true");
                navController2.k(R.id.libraryFragment, bundle);
            }
        }

        // Add sticker Actions
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new bottom sheet is built on every tap and replaces the dialog field, which
                // the permission callbacks later dismiss.
                if (adminAccess == true) {
                    startActivity(new Intent(HomeActivity.this, AdminActivity.class));
                } else {
                    dialog = new BottomSheetDialog(HomeActivity.this, R.style.BottomSheetDialog);
                    dialog.setContentView(R.layout.bottom_sheet);
                    dialog.show();
                    imgClose = dialog.findViewById(R.id.imageView2);
                    layAnimated = dialog.findViewById(R.id.bottom_sheet1);
                    layStatic = dialog.findViewById(R.id.bottom_sheet2);
                    layTelegram = dialog.findViewById(R.id.bottom_sheet3);
                    layAnimated.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The animated and static options need a real user; a "Skip" user is
                            // sent to LoginActivity instead and the sheet closes. The TG option
                            // asks for its permission whatever the user id is.
                            if (!userID.equals("Skip")) {
                                requestPermission();
                            } else {
                                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                                intent.putExtra("keyName", "value");
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }
                    });
                    layStatic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!userID.equals("Skip")) {
                                requestPermission2();
                            } else {
                                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                                intent.putExtra("keyName", "value");
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }
                    });
                    layTelegram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPermissiontg();
                        }
                    });
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
                                    });
                                }
    /**
     * The three rotations play one after another, once: 0 to 220 degrees over 3 s, back to 90 over
     * 5 s, then to 360 over 5 s, 13 s in all. The icon ends at 360, which looks the same as 0.
     */
    private void btAddAnimate() {
        ObjectAnimator animation1 = ObjectAnimator.ofFloat(imgAdd, "rotation", 0, 220);
        animation1.setDuration(3000);

        ObjectAnimator animation2 = ObjectAnimator.ofFloat(imgAdd, "rotation", 220, 90);
        animation2.setDuration(5000);

        ObjectAnimator animation4 = ObjectAnimator.ofFloat(imgAdd, "rotation", 90, 360);
        animation4.setDuration(5000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animation1, animation2, animation4);
        animatorSet.start();
    }

    /**
     * Depends on checkData having set retrofitInstance and userEmail. The call runs
     * asynchronously, so adminAccess and userID may still hold their old values for a while after
     * onCreate returns.
     */
    private void getUserData() {
        b_2<GetUserModelClass> response = retrofitInstance.retrofitAPI.getUserByGoogleId(userEmail);
        response.p(new d_2<GetUserModelClass>() {       // Enqueue starts here
            @Override
            public void a(b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                // When response.a() is false the callback returns early and leaves adminAccess,
                // userID and the stored preferences as they were.
                if (!response.a()) {
                    return;
                }
                GetUserModelClass userInfo = response.b;
                if (userInfo == null) {
                    // A missing body at this point throws from inside the callback.
                    throw new AssertionError();
                }
                adminAccess = userInfo.getData().isAdminAccess();
                userID = response.b.getData().getUserId(); // Required when adding sticker is needed.
                // The id is saved under myUserID, so the next onCreate starts with the server id
                // rather than an older value.
                SharedPreferences.Editor editor2 = preferences2.edit();
                editor2.putString("userEmail", userEmail);
                editor2.putString("myUserID", userID);
                editor2.putString("myName", response.b.getData().getName());
                editor2.apply();

                // Subscribe to the broadcast topic and to this user's own topic
                FirebaseMessaging allTopicMessaging;
                // Two topics are subscribed: the shared "/topics/all" and one named after the user
                // id, so a userID of "42" gives "/topics/42".
                synchronized (FirebaseMessaging.class) {
                    allTopicMessaging = FirebaseMessaging.getInstance();
                }
                allTopicMessaging.subscribeToTopic("/topics/all");
                FirebaseMessaging userTopicMessaging;
                synchronized (FirebaseMessaging.class) {
                    userTopicMessaging = FirebaseMessaging.getInstance();
                }
                userTopicMessaging.subscribeToTopic("/topics/" + userID);
            }

            @Override
            public void b(b_2<GetUserModelClass> call, Throwable t) {
            }
        });
    } // Enqueue ends here.

    /**
     * Only the first result counts. Below SDK 33 the request asks for two permissions, so
     * grantResults[0] is the READ_EXTERNAL_STORAGE answer and the media permission's answer is not
     * checked.
     */
    private boolean isPermissionGranted(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    // Notification permission request
    private void requestPermission3() {
        // Its result arrives with code 1003, which no branch in onRequestPermissionsResult
        // matches, so the answer triggers nothing here.
        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_WRITE_PERMISSION_NOTIFY);
    }

    // Video permission for animated sticker packs
    public void requestPermission() {
        // SDK 33 and above asks for the media permission alone; older versions put
        // READ_EXTERNAL_STORAGE first, and that first entry is the one the result check reads.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, REQUEST_WRITE_PERMISSION_VIDEO);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO}, REQUEST_WRITE_PERMISSION_VIDEO);
        }
    }

    // Image permission for static sticker packs
    public void requestPermission2() {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTO);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTO);
        }
    }

    /**
     * Requests the same permissions as requestPermission2, but its PHOTOTG code makes the result
     * open AllStickersPackActivityTG instead of the photo picker.
     */
    public void requestPermissiontg() {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTOTG);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTOTG);
        }
    }

    /**
     * Assigned in onCreate along with the other icons; the four xxxFrag methods need all four
     * icons assigned before they run.
     */
    public ImageView imgHeart;

    /**
     * All four xxxFrag methods follow one pattern: bounce the chosen icon, give it its selected
     * drawable and give the other three their unselected drawables.
     */
    public void favFrag() {
        imgHeart.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        imgHeart.setImageResource(fabTrue);
        imgHome.setImageResource(homeFalse);
        imgSearch.setImageResource(searchFalse);
        imgUser.setImageResource(userFalse);
    }

    public void homeFrag() {
        imgHome.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        imgHome.setImageResource(homeTrue);
        imgSearch.setImageResource(searchFalse);
        imgHeart.setImageResource(fabFalse);
        imgUser.setImageResource(userFalse);
    }

    public void searchFrag() {
        imgSearch.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        imgSearch.setImageResource(searchTrue);
        imgHome.setImageResource(homeFalse);
        imgHeart.setImageResource(fabFalse);
        imgUser.setImageResource(userFalse);
    }

    public void userFrag() {
        imgUser.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        imgUser.setImageResource(userTrue);
        imgHeart.setImageResource(fabFalse);
        imgHome.setImageResource(homeFalse);
        imgSearch.setImageResource(searchFalse);
    }

    @Override
    public void onBackPressed() {
        // On a top-level screen the first press shows a toast and sets the flag for 2000 ms. A
        // second press inside that time calls finishAffinity, which also finishes the activities
        // below this one with the same affinity. Elsewhere the default back handling runs.
        if (isClose) {
            if (doubleBackToExitPressedOnce) {
                finishAffinity();
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // reset runs on the same thread that reads the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onRequestPermissionsResult(int
                                                   requestCode, String[] permissions, int[] grantResults) {
        // Each branch dismisses the bottom sheet that made the request before it starts the next
        // screen, and on refusal notAllowPermission dismisses it too.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_PERMISSION_VIDEO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialog.dismiss();
                // packName is reset to empty and packType set to "Animated" before
                // VideoPickerActivity starts; the photo branch writes "Static" the same way.
                SharedPreferences.Editor editor2 = preferences.edit();
                editor2.putString("packName", "");
                editor2.putString("packType", "Animated");
                editor2.apply();
                Intent intent = new Intent(HomeActivity.this, VideoPickerActivity.class);
                startActivity(intent);
            } else {
                notAllowPermission("video");
            }

        } else if (requestCode == REQUEST_WRITE_PERMISSION_PHOTO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialog.dismiss();
                SharedPreferences.Editor editor2 = preferences.edit();
                editor2.putString("packName", "");
                editor2.putString("packType", "Static");
                editor2.apply();
                Intent intent = new Intent(HomeActivity.this, PhotoPickerActivity.class);
                startActivity(intent);
            } else {
                notAllowPermission("photo");
            }
        } else if (requestCode == REQUEST_WRITE_PERMISSION_PHOTOTG) {
            // This branch uses the same first-result check through isPermissionGranted and writes
            // no preferences before it opens the pack list.
            if (isPermissionGranted(grantResults)) {
                dialog.dismiss();
                Intent intent = new Intent(HomeActivity.this, AllStickersPackActivityTG.class);
                startActivity(intent);
            } else {
                notAllowPermission("photoTG");
            }
        }
    }

}
