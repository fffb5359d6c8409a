/*
 * Shows the signed-in user's profile from the server, opens a separate edit screen for name,
 * username, bio or website, and lets the user replace the profile or cover picture with an image
 * from the device gallery. onCreateView wires the views and, when a user is signed in, shows the
 * loading dialog and calls getUserData. Tapping an edit icon sets imgCode and asks for image-read
 * permission. A grant opens the picker overlay, and getFile fills the image grid and folder list.
 * A path given to passData starts the crop activity, and onActivityResult sends the cropped file
 * to profileUpload or coverUpload, which refresh through getUserData on success. imgCode, dialog
 * and userID are the state these steps share.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.media.c_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import com.google.firebase.auth.FirebaseAuth;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.e;

import de.hdodenhof.circleimageview.CircleImageView;

import fg.b0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import mg.d0_2;
import mg.w_2;
import mg.x_2;

import oc.q;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.EditFolderAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.EditProfileAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitAPI;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.classes.FolderClass;

import z3.l_2;

public class EditProfileFragment extends Fragment {
    public View view;

    public ImageView imgEditPro, imgEditCover, imgClosePicker, imgClose, imgNameBack, imgUNameBack, imgBioBack, imgWebBack, imgCover;
    public CircleImageView imgProfile;
    public TextView tvName, tvUsername, tvBio, tvWebsite, tvFolderName, tvNameSave, tvUNameSave, tvBioSave, tvWebSave;
    public ConstraintLayout consName, consUName, consBio, consWeb, consShowList, consPicker;

    /**
     * Single loading dialog reused by every network step; it is created only in onCreateView when
     * a signed-in user exists, and each request path dismisses it when it ends.
     */
    public Dialog dialog;
    /**
     * Request code shared by requestPermission and onRequestPermissionsResult; results with any
     * other code are ignored.
     */
    public int REQUEST_WRITE_PERMISSION_PHOTO = 101;
    public RecyclerView rvFolderList, rvImagesAll;
    /**
     * Folder paths already turned into folder entries by getFile, used so each directory appears
     * once in folderList.
     */
    public List<String> allList;
    /**
     * Entries for the folder list: one per directory found, plus the "/All Photos" entry, which
     * ends up first.
     */
    public List<FolderClass> folderList;
    /**
     * Copied from the last getUserData response and forwarded in every edit bundle; userID also
     * names the uploaded files.
     */
    public String userName, userBio, userWeb, profilePhoto, coverPhoto, Name;
    public FirebaseAuth firebaseAuth;
    public RetrofitInstance retrofitInstance;
    /**
     * Picker state: 100 means profile and 200 means cover before cropping; passData turns them
     * into 300 and 400 so that onActivityResult knows which upload to run.
     */
    public int imgCode = 100;

    public String userID;
    public Switch switchPrivate;
    /**
     * Only read once, to set the initial state of switchPrivate; no listener writes it back.
     */
    public boolean uPrivate = false;
    public EditProfileAdapter adapter2;
    public EditFolderAdapter adapter;
    public EditText etName, etUName, etBio, etWeb;
    public TextView tvNameLimit, tvUNameLimit, tvBioLimit, tvWebLimit;
    /**
     * Filled from the signed-in user object and used as the lookup key for getUserByGoogleId.
     */
    public String userEmail = "";

    public EditProfileFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        view = inflater.inflate(R.layout.fragment_edit_profile, container, false);

        imgEditPro = view.findViewById(R.id.imgEditProfile);
        imgEditCover = view.findViewById(R.id.imgEditCover);
        // Raised so the profile edit icon draws above the overlapping circular profile image.
        imgEditPro.bringToFront();
        imgProfile = view.findViewById(R.id.imgProfile);
        tvName = view.findViewById(R.id.tvname_pro);
        tvUsername = view.findViewById(R.id.tvuname_pro);
        tvBio = view.findViewById(R.id.tvbio_pro);
        tvWebsite = view.findViewById(R.id.tvweb_pro);
        imgCover = view.findViewById(R.id.imgBanner);

        consName = view.findViewById(R.id.consNameClick);
        consUName = view.findViewById(R.id.consuNameClick);
        consBio = view.findViewById(R.id.consBioClick);
        consWeb = view.findViewById(R.id.consWebClick);
        imgNameBack = view.findViewById(R.id.imgNameBack);
        imgUNameBack = view.findViewById(R.id.imgUNameBack);
        imgBioBack = view.findViewById(R.id.imgBioBack);
        imgWebBack = view.findViewById(R.id.imgWebBack);

        etName = view.findViewById(R.id.etEditName);
        etUName = view.findViewById(R.id.etEditUName);
        etBio = view.findViewById(R.id.etEditBio);
        etWeb = view.findViewById(R.id.etEditWeb);
        consPicker = view.findViewById(R.id.consPicker);
        // The picker overlay starts hidden and is only shown after the permission is granted in
        // onRequestPermissionsResult.
        consPicker.setVisibility(View.GONE);
        imgClosePicker = view.findViewById(R.id.imageView25);
        imgClose = view.findViewById(R.id.imageView16);

        tvNameLimit = view.findViewById(R.id.tvNameLimit);
        tvUNameLimit = view.findViewById(R.id.tvUNameLimit);
        tvBioLimit = view.findViewById(R.id.tvBioLimit);
        tvWebLimit = view.findViewById(R.id.tvWebLimit);

        switchPrivate = view.findViewById(R.id.SwitchPrivateProfile);
        switchPrivate.setChecked(uPrivate);


        tvNameSave = view.findViewById(R.id.tvNameSave);
        tvUNameSave = view.findViewById(R.id.tvUNameSave);
        tvBioSave = view.findViewById(R.id.tvBioSave);
        tvWebSave = view.findViewById(R.id.tvWebSave);

        // A fresh RetrofitInstance per view; its retrofitAPI field is what getUserData and the
        // upload methods call.
        retrofitInstance = new RetrofitInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        // currently signed-in user
        q u = firebaseAuth.f;
        // With no signed-in user, the dialog stays null and no data is loaded, so the labels keep
        // their layout text.
        if (u != null) {
            dialog = new Dialog(requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the user cannot dismiss the overlay while a request is running;
            // only the callbacks close it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.loading_dialog);
            dialog.show();
            // The signed-in user's value becomes userEmail, which must be set before getUserData
            // sends it.
            userEmail = u.w();
            getUserData();
        }

        // The four edit rows build the same bundle of current values and the same action id; they
        // differ only in the layType string.
        consName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userID", userID);
                bundle.putString("Name", Name);
                bundle.putString("username", userName);
                bundle.putString("bio", userBio);
                bundle.putString("website", userWeb);
                bundle.putString("layType", "layName");
                b0_2.d(view).k(R.id.action_editProfileFragment_to_editDataFragment, bundle);
            }
        });

        consUName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userID", userID);
                bundle.putString("Name", Name);
                bundle.putString("username", userName);
                bundle.putString("bio", userBio);
                bundle.putString("website", userWeb);
                bundle.putString("layType", "layUserName");
                b0_2.d(view).k(R.id.action_editProfileFragment_to_editDataFragment, bundle);
            }
        });

        consBio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userID", userID);
                bundle.putString("Name", Name);
                bundle.putString("username", userName);
                bundle.putString("bio", userBio);
                bundle.putString("website", userWeb);
                bundle.putString("layType", "layBio");
                b0_2.d(view).k(R.id.action_editProfileFragment_to_editDataFragment, bundle);
            }
        });

        consWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userID", userID);
                bundle.putString("Name", Name);
                bundle.putString("username", userName);
                bundle.putString("bio", userBio);
                bundle.putString("website", userWeb);
                bundle.putString("layType", "layWebsite");
                b0_2.d(view).k(R.id.action_editProfileFragment_to_editDataFragment, bundle);
            }
        });

        tvFolderName = view.findViewById(R.id.tvFoldername);
        tvFolderName.setText("All Photos");

        rvFolderList = view.findViewById(R.id.rvImagesList);
        rvImagesAll = view.findViewById(R.id.rvImagesAll);

        // Folder list and image grid share one area; they start with the grid showing, and exactly
        // one of the two is visible after each toggle.
        rvFolderList.setVisibility(View.GONE);
        consShowList = view.findViewById(R.id.consShowImgList);
        consShowList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvFolderList.getVisibility() == View.VISIBLE) {
                    rvFolderList.setVisibility(View.GONE);
                    rvImagesAll.setVisibility(View.VISIBLE);
                } else {
                    rvFolderList.setVisibility(View.VISIBLE);
                    rvImagesAll.setVisibility(View.GONE);
                }
            }
        });

        // Created before any picker use, because getFile appends to these lists and does not clear
        // them.
        allList = new ArrayList<>();
        folderList = new ArrayList<>();

        // requestPermissions returns at once and the grant result comes later, so imgCode is
        // already 100 or 200 when onRequestPermissionsResult runs.
        imgEditPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
                imgCode = 100;
            }
        });

        imgEditCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
                imgCode = 200;
            }
        });

        imgClosePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consPicker.setVisibility(View.GONE);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b0_2.d(view).m();
            }
        });

        // Registered with the activity's back dispatcher and bound to the view lifecycle, so it
        // goes away with this view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new androidx.activity.j_2(true) {
            @Override
            public void a() {
                // Back first closes the picker overlay if it is open; only a second back leaves,
                // through the same call as imgClose.
                if (consPicker.getVisibility() == View.VISIBLE) {
                    consPicker.setVisibility(View.GONE);
                } else {
                    b0_2.d(view).m();
                }
            }
        });
        return view;
    }

    /**
     * Fetches the profile by userEmail and fills the header views and the cached fields; it also
     * runs after a successful upload, so the new image is shown.
     */
    public void getUserData() {
        RetrofitAPI retrofitAPI = retrofitInstance.retrofitAPI;
        b_2<GetUserModelClass> call = retrofitAPI.getUserByGoogleId(userEmail);

        call.p(new d_2<GetUserModelClass>() {
            @Override
            public void a(b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                // When response.a() is false, nothing is updated, but the dialog is still
                // dismissed below.
                if (response.a()) {
                    Log.d("@@@", "onResponse:" + response.b.getStatus().toString());
                    // A full Google-hosted photo address is kept as it is; any other value is a
                    // bare file name joined to the server URL, for example serverUrl() +
                    // "profileimages/" + "42.jpg".
                    if (response.b.getData().getProfileImage().contains("https://lh3.googleusercontent.com")) {
                        profilePhoto = response.b.getData().getProfileImage();
                    } else {
                        profilePhoto = RetrofitInstance.serverUrl() + "profileimages/" + response.b.getData().getProfileImage();
                    }
                    coverPhoto = response.b.getData().getCoverImage();

                    com.bumptech.glide.b_2.g(requireActivity()).n(profilePhoto).g(l_2.b).q(true).C(imgProfile);
                    // An empty cover name skips loading, so the banner keeps whatever it already
                    // shows; a set name is joined to the "coverimages/" path.
                    if (!coverPhoto.equals("")) {
                        com.bumptech.glide.b_2.g(requireActivity()).n(RetrofitInstance.serverUrl() + "coverimages/" + coverPhoto).g(l_2.b).q(true).C(imgCover);
                    }
                    // These cached values are what the edit bundles and the upload file names use,
                    // so they stay null until the first successful response.
                    userID = response.b.getData().getUserId();
                    Name = response.b.getData().getName();
                    userName = response.b.getData().getUserName();
                    userBio = response.b.getData().getAbout();
                    userWeb = response.b.getData().getWebsite();
                    // Empty bio or website hides its label, so no blank line is left in the
                    // header.
                    if (userBio.isEmpty()) {
                        tvBio.setVisibility(View.GONE);
                    }
                    if (userWeb.isEmpty()) {
                        tvWebsite.setVisibility(View.GONE);
                    }

                    tvName.setText(Name);
                    tvUsername.setText(userName);
                    tvBio.setText(userBio);
                    tvWebsite.setText(userWeb);
                }
                dialog.dismiss();
            }

            @Override
            public void b(b_2<GetUserModelClass> call, Throwable t) {
                if (getActivity() != null) c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
                dialog.dismiss();
            }
        });
    }

    /**
     * Folder names carry a leading slash, so "/Camera" is shown as "Camera"; "/All Photos" reloads
     * every image through getFile1 and any other name filters through getFile(folderName).
     */
    public void addImages(String folderName) {
        rvFolderList.setVisibility(View.GONE);
        rvImagesAll.setVisibility(View.VISIBLE);
        // Both branches also switch the view back to the image grid.
        if (folderName.equals("/All Photos")) {
            tvFolderName.setText(folderName.replace("/", ""));
            getFile1();
        } else {
            tvFolderName.setText(folderName.replace("/", ""));
            getFile(folderName);
        }
    }

    /**
     * Lists images whose stored path contains folderName and rebuilds the grid adapter with them.
     */
    public final void getFile(String folderName) {
        ArrayList<String> listOfAllImages = new ArrayList<>();
        Uri uri;
        Cursor cursor;
        int column_index_data;
        String absolutePathOfImage = null;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        // The argument is wrapped in % signs, so "/Camera" becomes "%/Camera%" and matches any
        // path with that text anywhere in it, nested folders included.
        cursor = requireActivity().getContentResolver().query(uri, projection, MediaStore.Images.Media.DATA + " like? ", new String[]{"%" + folderName + "%"}, null);

        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        while (cursor.moveToNext()) {
            absolutePathOfImage = cursor.getString(column_index_data);

            // The suffix test is case-sensitive, so a path ending in ".JPG" or ".webp" is left
            // out.
            if (absolutePathOfImage.endsWith("jpg") || absolutePathOfImage.endsWith("jpeg") || absolutePathOfImage.endsWith("png")) {
                listOfAllImages.add(absolutePathOfImage);
                Collections.reverse(listOfAllImages);
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new EditProfileAdapter(listOfAllImages, requireContext(), this);
                rvImagesAll.setAdapter(adapter2);
            }
        }
    }

    /**
     * Lists every image on external storage without a filter and rebuilds the grid, leaving the
     * folder list alone.
     */
    public final void getFile1() {
        ArrayList<String> listOfAllImages = new ArrayList<>();
        Uri uri;
        Cursor cursor;
        int column_index_data, column_index_folder_name;
        String absolutePathOfImage = null;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);

        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            absolutePathOfImage = cursor.getString(column_index_data);

            if (absolutePathOfImage.endsWith("jpg") || absolutePathOfImage.endsWith("jpeg") || absolutePathOfImage.endsWith("png")) {
                listOfAllImages.add(absolutePathOfImage);
                String path = absolutePathOfImage.substring(0, absolutePathOfImage.lastIndexOf('/'));
                Collections.reverse(listOfAllImages);
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new EditProfileAdapter(listOfAllImages, requireContext(), this);
                rvImagesAll.setAdapter(adapter2);
            }
        }
    }

    /**
     * From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is requested; older versions also ask for
     * READ_EXTERNAL_STORAGE, which comes first in the array.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTO);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_WRITE_PERMISSION_PHOTO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_PERMISSION_PHOTO) {
            // Only the first result is checked: READ_MEDIA_IMAGES on Android 13 and later,
            // READ_EXTERNAL_STORAGE below it. An empty result array counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                consPicker.setVisibility(View.VISIBLE);
                getFile();
            } else {
                notAllowPermission("photo");
            }
        }
    }

    /**
     * Explains the refusal and offers a way to grant the permission later; name is not used in the
     * text.
     */
    public final void notAllowPermission(String name) {
        // Dismissed first so the not-cancelable loading overlay cannot sit over the alert.
        dialog.dismiss();
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(requireContext());
        // title and message of the alert
        androidx.appcompat.app.b_2.Params params = builder.a;
        params.e = "Permission Request Notice";
        params.g = "Romantic Stickers for WA need storage permission to work. Please Allow All Requested Permissions";
        // The OK listener opens this app's system details settings, found through a "package" Uri
        // built from its package name, where the permission can be granted by hand.
        builder.c("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        // A null listener for NO means that choice only closes the alert.
        builder.b("NO", null);
        builder.d();
    }

    /**
     * Scans all external images once to fill both the image grid and the folder list; it runs on
     * each grant, so folderList keeps growing across picker openings while allList stops repeat
     * directories.
     */
    public final void getFile() {
        ArrayList<String> listOfAllImages = new ArrayList<>();
        Uri uri;
        Cursor cursor;
        int column_index_data, column_index_folder_name;
        String absolutePathOfImage = null;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        List<String> indexList = new ArrayList<>();

        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);

        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {

            absolutePathOfImage = cursor.getString(column_index_data);

            if (absolutePathOfImage.endsWith("jpg") || absolutePathOfImage.endsWith("jpeg") || absolutePathOfImage.endsWith("png")) {
                listOfAllImages.add(absolutePathOfImage);
                // The parent directory is the text before the last slash, for example
                // "/storage/emulated/0/DCIM/Camera/a.jpg" gives "/storage/emulated/0/DCIM/Camera".
                String path = absolutePathOfImage.substring(0, absolutePathOfImage.lastIndexOf('/'));
                if (!allList.contains(path)) {
                    allList.add(path);
                    // The folder name keeps its leading slash ("/Camera"), which addImages strips
                    // for display and passes as is to the LIKE filter; the first image found there
                    // is stored with the entry.
                    folderList.add(new FolderClass(path.substring(path.lastIndexOf("/")), absolutePathOfImage, ""));
                }
                Collections.reverse(listOfAllImages);
                rvImagesAll.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter2 = new EditProfileAdapter(listOfAllImages, requireContext(), this);
                rvImagesAll.setAdapter(adapter2);
            }
        }
        // The "/All Photos" entry reuses the last scanned path, which is null when the query
        // returns no rows.
        folderList.add(new FolderClass("/All Photos", absolutePathOfImage, ""));
        // Reversed after the "/All Photos" entry is added last, so that entry moves to index 0, at
        // the top of the list.
        Collections.reverse(folderList);
        rvFolderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new EditFolderAdapter(folderList, requireContext(), this);
        rvFolderList.setAdapter(adapter);
    }

    /**
     * Starts cropping for the picked path, according to imgCode; for any value other than 100 or
     * 200 it does nothing.
     */
    public void passData(String path) {
        e cropImageOptions;
        Uri imageUri;
        Intent cropIntent;
        Bundle bundle;
        if (imgCode == 100) {
            // Moving to 300 here is what lets onActivityResult send the crop result to
            // profileUpload; a second pick before a new edit tap is ignored.
            imgCode = 300;
            imageUri = Uri.fromFile(new File(path));
            cropImageOptions = new e();
            // Profile crops use the OVAL shape with the values 1 and 1; the cover branch uses
            // RECTANGLE with 16 and 9.
            cropImageOptions.a = CropImageView.c_2.OVAL;
            cropImageOptions.J = 1;
            cropImageOptions.K = 1;
            cropImageOptions.I = true;
            cropImageOptions.I = true;
            cropImageOptions.a();

            cropIntent = new Intent();
            // Source Uri and options travel in a nested bundle under CROP_IMAGE_EXTRA_BUNDLE; both
            // branches use request code 203, so the request code cannot tell profile from cover.
            cropIntent.setClass(requireActivity(), CropImageActivity.class);
            bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(cropIntent, 203);
            consPicker.setVisibility(View.GONE);
        } else if (imgCode == 200) {
            imgCode = 400;
            imageUri = Uri.fromFile(new File(path));
            cropImageOptions = new e();
            cropImageOptions.a = CropImageView.c_2.RECTANGLE;
            cropImageOptions.J = 16;
            cropImageOptions.K = 9;
            cropImageOptions.I = true;
            cropImageOptions.I = true;
            cropImageOptions.a();

            cropIntent = new Intent();
            cropIntent.setClass(requireActivity(), CropImageActivity.class);
            bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(cropIntent, 203);
            consPicker.setVisibility(View.GONE);
        }
    }

    /**
     * The upload is chosen from imgCode, not requestCode; 300 goes to profileUpload and 400 to
     * coverUpload, and any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CropImageView.b_2 cropImageActivityResult;
        Uri uri;
        switch (imgCode) {
            case 300:
                cropImageActivityResult = null;
                if (data != null) {
                    cropImageActivityResult = (com.theartofdev.edmodo.cropper.d_2.a_2) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                }
                // -1 is Activity.RESULT_OK; only then is the result's b value passed on for
                // upload.
                if (resultCode == -1) {
                    uri = cropImageActivityResult.b;
                    profileUpload(uri);
                } else if (resultCode == 204) {
                    // crop failed
                    Objects.requireNonNull(cropImageActivityResult);
                }
                break;
            case 400:
                cropImageActivityResult = null;
                if (data != null) {
                    cropImageActivityResult = (com.theartofdev.edmodo.cropper.d_2.a_2) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                }
                if (resultCode == -1) {
                    uri = cropImageActivityResult.b;
                    coverUpload(uri);
                } else if (resultCode == 204) {
                    // crop failed
                    Objects.requireNonNull(cropImageActivityResult);
                }
                break;
        }
    }

    /**
     * Sends the cropped file to setProfile as a multipart image with the userID, then calls
     * getUserData on success, which reloads the header and dismisses the dialog.
     */
    public final void profileUpload(Uri uri) {
        dialog.show();
        File file = new File(uri.getPath());
        // The extension is taken from the file path text, so "/cache/cropped123.jpg" gives "jpg".
        String fileExt = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(file));
        RetrofitAPI retrofitAPI = retrofitInstance.retrofitAPI;
        d0_2 reqFile = d0_2.c(w_2.f.b("image/*"), file);
        // The part uses the field name "profileimage" and the file name userID plus that
        // extension, for example "42.jpg", so the server sees the same name each time for this
        // user.
        x_2.c_2 body = x_2.c_2.a("profileimage", (userID + "." + fileExt), reqFile);
        // The user id is also sent as a separate plain-text part built from userID.
        d0_2 reqFile1 = d0_2.d(w_2.f.b("text/plain"), userID);
        b_2<ResponseModel> call = retrofitAPI.setProfile(body, reqFile1);

        call.p(new d_2<ResponseModel>() {
            @Override
            public void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
                if (response.a()) {
                    // A successful response without a body stops here with an AssertionError
                    // before getStatus is read.
                    if (response.b == null) {
                        throw new AssertionError();
                    }
                    // A true status keeps the dialog open until getUserData finishes; false, or an
                    // unsuccessful response, dismisses it here.
                    if (response.b.getStatus()) {
                        getUserData();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void b(b_2<ResponseModel> call, Throwable t) {
                if (getActivity() != null) c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as profileUpload, but with the setCover request and the "coverimage" field name,
     * so the refresh loads the new banner.
     */
    public final void coverUpload(Uri uri) {
        dialog.show();
        File file = new File(uri.getPath());
        String fileExt = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(file));
        RetrofitAPI retrofitAPI = retrofitInstance.retrofitAPI;
        d0_2 reqFile = d0_2.c(w_2.f.b("image/*"), file);
        // Names the cover file userID plus the cropped file's extension, the same rule the profile
        // upload uses.
        x_2.c_2 body = x_2.c_2.a("coverimage", (userID + "." + fileExt), reqFile);
        d0_2 reqFile1 = d0_2.d(w_2.f.b("text/plain"), userID);

        b_2<ResponseModel> call = retrofitAPI.setCover(body, reqFile1);

        call.p(new d_2<ResponseModel>() {
            @Override
            public void a(b_2<ResponseModel> call, y_2<ResponseModel> response) {
                if (response.a()) {
                    if (response.b == null) {
                        throw new AssertionError();
                    }
                    // As with the profile upload, success hands dismissal to getUserData and every
                    // other outcome dismisses here.
                    if (response.b.getStatus()) {
                        getUserData();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void b(b_2<ResponseModel> call, Throwable t) {
                if (getActivity() != null) c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
                dialog.dismiss();
            }
        });
    }
}
