/*
 * Shows the user's sticker library and is the entry point for starting a new pack. onCreateView
 * reads the user id from the "UserDetail" preferences. Unless that id is "Skip", it observes the
 * view model's sticker data, and each result refills listData and rebuilds the recycler adapter. A
 * "fPath" argument of "true" hides the layout and shows a loading dialog until the first result
 * arrives, then forwards the last pack to the WhatsApp screen. Tapping new pack opens a bottom
 * sheet whose choice asks for media permissions, and the permission callback records the pack type
 * and opens the photo or video picker.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.StickerLibraryAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.PhotoPickerActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.VideoPickerActivity;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

public class LibraryFragment extends Fragment {
    /**
     * Holds the packs from the latest stickers result; the same list object goes to each new
     * adapter, so it is cleared and refilled rather than replaced.
     */
    public List<DataGetSticker> listData;
    public RetrofitInstance retrofitInstance;
    public RecyclerView recyclerView;
    public StickerLibraryAdapter adapter;
    public ConstraintLayout consNewPack;
    /**
     * Non-cancelable loading dialog, shown only while an fPath of "true" waits for the first
     * stickers result, and dismissed in onStickersLoaded.
     */
    public Dialog dialog2;
    public View view;
    private MainViewModel mainViewModel;
    /**
     * Bottom sheet built on each new-pack tap; onRequestPermissionsResult dismisses it, so that
     * callback relies on a tap having created it first.
     */
    public BottomSheetDialog dialog;
    public ImageView imgSetting;
    public LinearLayout layAnimated, layStatic, layTelegram, lMain;
    public String PREFS_NAME = "StickerDetail";
    public String PREFS_USER = "UserDetail";
    public String userID;
    public SharedPreferences preferences2;
    /**
     * Request codes that route onRequestPermissionsResult: 101 leads to the photo picker, 100 to
     * the video picker.
     */
    public int REQUEST_WRITE_PERMISSION_PHOTO = 101;
    public int REQUEST_WRITE_PERMISSION_VIDEO = 100;
    public SharedPreferences preferences;
    /**
     * Copied from the "fPath" argument and passed to the adapter; only the exact value "true"
     * triggers the load-then-forward path.
     */
    public String fPath = "";

    public LibraryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_library, container, false);
        recyclerView = view.findViewById(R.id.rvLibrary);

        preferences = requireContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        preferences2 = requireContext().getSharedPreferences(PREFS_USER, MODE_PRIVATE);
        // Defaults to an empty string when no id is stored; the value "Skip" turns off both the
        // fetch and the new-pack sheet.
        userID = preferences2.getString("myUserID", "");

        retrofitInstance = new RetrofitInstance();

        listData = new ArrayList<>();
        // init runs before getSticker below asks this view model for live data.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();
        consNewPack = view.findViewById(R.id.consNewPack);
        lMain = view.findViewById(R.id.lLayoutLibrary);

        dialog2 = new Dialog(requireContext());
        // A transparent window background leaves only the loading layout visible, and
        // setCancelable(false) keeps back presses from closing it.
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.loading_dialog);

        if (getArguments() != null) {

            fPath = getArguments().getString("fPath");
            // The main layout is made invisible, not removed, so onStickersLoaded can show it
            // again when there is no pack to forward.
            if (getArguments().getString("fPath").equals("true")) {
                lMain.setVisibility(View.INVISIBLE);
                dialog2.show();
            }
        }

        consNewPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users with a real id get the pack-type sheet, while "Skip" users are sent to
                // LoginActivity instead.
                if (!userID.equals("Skip")) {
                    dialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog);
                    dialog.setContentView(R.layout.bottom_sheet);
                    dialog.show();
                    layAnimated = dialog.findViewById(R.id.bottom_sheet1);
                    layStatic = dialog.findViewById(R.id.bottom_sheet2);
                    layTelegram = dialog.findViewById(R.id.bottom_sheet3);
                    // The third option is hidden, which leaves only the animated and static
                    // choices.
                    layTelegram.setVisibility(View.GONE);
                    if (layAnimated != null) {
                        layAnimated.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestPermission();
                            }
                        });
                    } else {
                        // Reached when the sheet layout has no bottom_sheet1 view.
                        throw new AssertionError();
                    }

                    layStatic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission2();
                        }
                    });

                } else {
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    intent.putExtra("keyName", "value");
                    startActivity(intent);
                }

            }
        });

        imgSetting = view.findViewById(R.id.imgSetting_Home);
        imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(view).navigate(R.id.action_libraryFragment_to_settingFragment, null);
            }
        });


        // "Skip" users never observe the view model, so the recycler view gets no adapter for
        // them.
        if (!userID.equals("Skip")) {
            getSticker();
        }

        return view;
    }

    private void getSticker() {
        // The observer is tied to the view lifecycle. Each onCreateView registers a new one, and
        // the old one is dropped when its view is destroyed.
        mainViewModel.getStickerLiveData(userID).observe(getViewLifecycleOwner(), this::onStickersLoaded);
    }

    private void onStickersLoaded(GetStickerModelClass getStickerModelClass) {
        if (getStickerModelClass != null) {
            // Clearing before addAll makes each result replace the list. A null result keeps the
            // previous contents, but the adapter is still rebuilt.
            listData.clear();
            listData.addAll(getStickerModelClass.getData());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // A new layout manager and adapter are made on every result rather than notifying the
        // existing adapter.
        adapter = new StickerLibraryAdapter(listData, requireActivity(), fPath);
        recyclerView.setAdapter(adapter);
        // For example, with three packs the loading dialog closes and the pack at index 2 is sent
        // on with fPath "true".
        if (fPath.equals("true")) {
            dialog2.dismiss();
            if (listData.isEmpty()) {
                lMain.setVisibility(View.VISIBLE);
                return;
            }
            Bundle bundle = new Bundle();
            // The last pack in the list is the one forwarded; with no packs the library is shown
            // instead.
            bundle.putParcelable("mList", listData.get(listData.size() - 1));
            bundle.putString("fPath", "true");
            Navigation.findNavController(view).navigate(R.id.action_global_addToWhatsappFragment, bundle);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The callback branches on requestCode only. Both paths store an empty packName and the
        // pack type in the StickerDetail preferences, then open the matching picker and close the
        // sheet. apply updates the in-memory preferences at once, so the values can already be
        // read when the picker starts.
        if (requestCode == REQUEST_WRITE_PERMISSION_VIDEO) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("packName", "");
            editor.putString("packType", "Animated");
            editor.apply();
            Intent intent = new Intent(requireContext(), VideoPickerActivity.class);
            startActivity(intent);
            dialog.dismiss();
        } else if (requestCode == REQUEST_WRITE_PERMISSION_PHOTO) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("packName", "");
            editor.putString("packType", "Static");
            editor.apply();
            Intent intent = new Intent(requireContext(), PhotoPickerActivity.class);
            startActivity(intent);
            dialog.dismiss();

        }
    }

    public void requestPermission() {

        // From API 33 (TIRAMISU) video access is requested through READ_MEDIA_VIDEO alone. Below
        // that level, READ_EXTERNAL_STORAGE is requested alongside it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.READ_MEDIA_VIDEO};
            requestPermissions(permissions, REQUEST_WRITE_PERMISSION_VIDEO);
        } else {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO};
            requestPermissions(permissions, REQUEST_WRITE_PERMISSION_VIDEO);
        }
    }

    public void requestPermission2() {

        // Same split for images: READ_MEDIA_IMAGES alone from API 33, and READ_EXTERNAL_STORAGE as
        // well on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES};
            requestPermissions(permissions, REQUEST_WRITE_PERMISSION_PHOTO);
        } else {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES};
            requestPermissions(permissions, REQUEST_WRITE_PERMISSION_PHOTO);
        }
    }


}
