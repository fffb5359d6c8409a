/*
 * Shows one user's liked stickers, filtered to static or animated, in a three-column grid, and
 * turns them into a sticker pack that is handed to WhatsApp. On view creation it reads the user
 * and sticker type from the arguments, observes the view model's liked-sticker data, and shows a
 * loading dialog until that data arrives. onSingleFavLoaded fills both listData for the adapter
 * and myList of download URLs. The add button either reuses an existing cache folder through
 * createJson, or chains saveTry, then one download per URL, then createJson. The pack intent's
 * result triggers an in-app review request, and PassData loads a sticker owner's profile before
 * navigating to the single-sticker screen.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.b_2;
import ch.d_2;
import ch.y_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.mlkit_vision_mediapipe.p_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.play.core.review.ReviewInfo;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import fg.b0_2;

import intents.IntentFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.Sticker;
import us.meldavel.lovestickers.couplelovestickers.StickerPack;
import us.meldavel.lovestickers.couplelovestickers.adapters.SingleFavAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.SingleStickerAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSingleFav;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetSingleFavClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

import w9.ii;

import x4.e;
import x4.f_2;

public class SingleLikedFragment extends Fragment {


    public RetrofitInstance retrofitInstance;
    /**
     * userID is the user whose likes are loaded; sType "Static" keeps non-animated stickers and
     * any other value keeps animated ones.
     */
    public String userID, sType;
    public RecyclerView recyclerView2;
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    /**
     * uName is appended to the app name to form the pack's publisher string in createJson.
     */
    public String PREFS_USER = "UserDetail", myUserID, Verified, img1, uName = "Liked Sticker", userPhoto;
    public SharedPreferences preferences2;
    public static final String EXTRA_STICKERPACK = "stickerpack";
    private MainViewModel mainViewModel;
    public SingleStickerAdapter adapter;
    public SingleFavAdapter adapter2;
    public DataGetSticker list;
    public boolean isVerified;
    public List<DataGetSingleFav> listData;
    /**
     * Set by onSingleFavLoaded to match the kept stickers, then passed into the StickerPack built
     * by createJson.
     */
    public boolean isAnimated;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public String PackName = "Liked Sticker";
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ImageView imgVerify, imgBack;
    public CircleImageView imgProfile;
    public TextView tvUName;
    public List<String> listData2;
    /**
     * Cache folder for this pack's files; whether it exists decides if the add button downloads
     * again or builds the pack at once.
     */
    public File folder;
    public ExtendedFloatingActionButton btAddWhatsapp;
    public View view;
    public LottieAnimationView lottieAnimationView;
    public Toolbar toolbar;
    public TextView tvPackName, tvFollow;
    public ConstraintLayout consAnim;
    /**
     * Request code that onActivityResult matches to recognise the WhatsApp add-pack result.
     */
    private static final int ADD_PACK = 200;
    public boolean isLiked = false;
    /**
     * One fixed value serves as the folder name, the Hawk key for the sticker list, the pack
     * identifier and the pack-id extra.
     */
    public String identity = "165403948586";
    /**
     * Counts finished downloads, whether they succeeded or failed; createJson runs when it reaches
     * the number of URLs.
     */
    public int mSize = 0;
    public static String path;
    /**
     * Holds a single empty string, and every Sticker built in createJson shares this list.
     */
    public List<String> mEmojis;
    public List<String> mDownloadFiles;
    public List<Sticker> mStickers;
    /**
     * Full download URLs for the kept stickers, in the same order as listData.
     */
    public List<String> myList;
    /**
     * Loading dialog; PassData replaces it with a fresh instance, so later dismiss calls act on
     * the newest dialog.
     */
    public Dialog dialog;
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_single_liked, container, false);

        retrofitInstance = new RetrofitInstance();
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init();


        recyclerView2 = view.findViewById(R.id.rvSingleFav);
        listData = new ArrayList<>();
        myList = new ArrayList<>();
        imgBack = view.findViewById(R.id.imgBack_Setting);

        // An empty userID argument falls back to the saved "myUserID" value in the UserDetail
        // preferences.
        if (getArguments() != null) {
            userID = getArguments().getString("userID", "");
            sType = getArguments().getString("sType", "");
            if (userID.equals("")) {
                preferences2 = requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
                userID = preferences2.getString("myUserID", "");
            }
        }
        Log.d("fsftt", userID);

        listData.clear();

        // LiveData delivers to a lifecycle owner only once it is started, so onSingleFavLoaded
        // runs after the dialog created below exists and can dismiss it.
        getStickers();


        // With a cache dir of /cache, path is /cache/stickers_asset and folder is
        // /cache/stickers_asset/165403948586.
        path = requireContext().getCacheDir() + "/stickers_asset";
        folder = new File(path, "/" + identity);
        try {
            // An IOException here is only printed, so setup continues either way.
            tc.a_2.a(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        e.a(requireContext());
        f_2.a_2 configBuilder = new f_2.a_2();
        configBuilder.b = true;
        e.b(requireContext(), configBuilder.a());
        // Non-cancelable, untitled dialog on a transparent background; it stays up until the liked
        // stickers load.
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();
        btAddWhatsapp = view.findViewById(R.id.floating_addtoWhats3);
        // Every tap resets the emoji, sticker, download and pack lists so that a repeated tap does
        // not add to the previous pack.
        btAddWhatsapp.setOnClickListener(v -> {
            Hawk.init(requireActivity()).build();

            mEmojis = new ArrayList<>();
            mStickers = new ArrayList<>();
            mDownloadFiles = new ArrayList<>();
            mEmojis.add("");
            stickerPacks = new ArrayList<>();
            // With no cached folder and no URLs the tap does nothing; otherwise saveTry starts the
            // download chain, which ends in createJson.
            if (!folder.exists()) {
                if (myList.isEmpty()) {
                    return;
                }
                dialog.show();
                saveTry(myList.get(0));

            } else {
                // An existing folder is reused as is, so nothing is downloaded again.
                createJson();
            }
        });
        imgBack.setOnClickListener(v-> b0_2.d(view).m());
        return view;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    /**
     * Precondition: path/identity must exist, because listFiles returns null for a missing folder
     * and the loop would then throw.
     */
    public void createJson() {

        File f1 = new File(path + "/" + identity);
        File[] files = f1.listFiles();
        stickerPacks.add(new StickerPack(identity, PackName, getResources().getString(R.string.app_name) + " • " + this.uName, "try.png", "tt.ggg@gg", "ff.com"
                , "", "", isAnimated, "", ""));
        // files.length counts every entry, including the try subfolder, so 2 means one webp: that
        // file plus two test.webp gives 3 stickers; 3 means two webps, each followed by one
        // test.webp, giving 4.
        for (int i = 0; i < files.length; i++) {
            // Small packs are padded with placeholder stickers
            if (files.length == 2) {
                if (files[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(files[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else if (files.length == 3) {
                if (files[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(files[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));

                }
            } else {
                if (files[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(files[i].getName(), mEmojis));
                }
            }
        }
        // The sticker list is stored under the pack identity, and the pack then reads its stickers
        // back from that same key.
        Hawk.put(identity, mStickers);

        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=com.stikermaker");
        stickerPacks.get(0).setStickers(Hawk.get(identity));
        // Cleared after storing so the field does not carry these stickers into the next build.
        mStickers.clear();

        Hawk.put("sticker_packs", stickerPacks);
        // The intent carries the pack list plus the pack id, the content provider authority and
        // the pack name that the WhatsApp enable action reads.
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK")
                .putExtra(EXTRA_STICKER_PACK_ID, identity)
                .putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider")
                .putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        // When no app handles the action, the exception goes to p_2.d with the wpError tag instead
        // of crashing the fragment.
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }

    }


    private void getStickers() {
        mainViewModel.getSingleFavLiveData(userID).observe(getViewLifecycleOwner(), this::onSingleFavLoaded);
    }

    /**
     * The sticker's animated flag is compared as the text "true" or "false"; for example,
     * stickerurl "a.webp" becomes serverUrl() + "stickers/a.webp" in myList.
     */
    public void onSingleFavLoaded(GetSingleFavClass singleFav) {
        if (singleFav != null) {
            listData.clear();
            if (sType.equals("Static")) {
                for (int i = 0; i < singleFav.getData().size(); i++) {
                    if (singleFav.getData().get(i).getAnimated().equals("false")) {
                        listData.add(singleFav.getData().get(i));
                        myList.add(RetrofitInstance.serverUrl() + "stickers/" + singleFav.getData().get(i).getStickerurl());
                        isAnimated = false;
                    }
                }
            } else {
                for (int i = 0; i < singleFav.getData().size(); i++) {
                    if (singleFav.getData().get(i).getAnimated().equals("true")) {
                        listData.add(singleFav.getData().get(i));
                        myList.add(RetrofitInstance.serverUrl() + "stickers/" + singleFav.getData().get(i).getStickerurl());
                        isAnimated = true;
                    }
                }
            }

        }
        // The grid and adapter are rebuilt and the dialog dismissed even when singleFav is null,
        // so the screen then shows whatever listData holds.
        recyclerView2.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        adapter2 = new SingleFavAdapter(listData, requireActivity(), this , sType);
        recyclerView2.setAdapter(adapter2);
        dialog.dismiss();
    }

    /**
     * Shows its own loading dialog, fetches the owner by Id, and navigates only after a successful
     * response.
     */
    public void PassData(String sID, String incurl, int sView, String Id, String isAnimated, String packID) {
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();
        retrofitInstance.retrofitAPI.getUserById(Id).p(new d_2<GetUserModelClass>() {
            @Override
            public void a(b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                // An unsuccessful response closes the dialog and stays on this screen.
                if (!response.a()) {
                    dialog.dismiss();
                    return;
                }
                assert response.b != null;
                String userPhoto;
                // Google-hosted profile images are used as full URLs; any other value is a file
                // name under serverUrl() + "profileimages/".
                if (response.b.getData().getProfileImage().contains("https://lh3.googleusercontent.com")) {
                    userPhoto = response.b.getData().getProfileImage();
                } else {
                    userPhoto = RetrofitInstance.serverUrl() + "profileimages/" + response.b.getData().getProfileImage();
                }
                dialog.dismiss();
                String uName;
                boolean isVerified;
                uName = response.b.getData().getName();
                 isVerified = response.b.getData().isVerifyAccount();
                Bundle bundle = new Bundle();
                bundle.putString("stickerID", sID);
                bundle.putString("stickerUrl", incurl);
                bundle.putInt("stickerView", sView);
                // parseBoolean yields true only for "true", ignoring case, and false for anything
                // else, including null.
                bundle.putBoolean("isAnimated", Boolean.parseBoolean(isAnimated));
                bundle.putString("userID", Id);
                bundle.putString("uName", uName);
                bundle.putString("packID", packID);
                bundle.putString("uPhoto", userPhoto);
                bundle.putBoolean("isVerified", isVerified);
                b0_2.d(view).k(R.id.action_global_singleStickerFragment, bundle);
            }

            @Override
            public void b(b_2<GetUserModelClass> call, Throwable t) {
                dialog.dismiss();
                // The error is reported only while the fragment is still attached to an activity.
                if (getActivity() != null) c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * The saved name is four random lowercase letters, such as "qkzb.webp", stored in
     * path/identity.
     */
    public void download(String url, int Size) {
        String ALLOWED_CHARACTERS ="abcdefghijklmnopqrstuvwxyz";
        char[] chars = ALLOWED_CHARACTERS.toCharArray();
        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        d5.a_2 request = new d5.a_2(new d5.d_2(url, path + "/" + identity, sb + ".webp"));
        request.m = new DownloadStartHandler();
        request.n = new DownloadPauseHandler();
        request.k = new DownloadErrorHandler();
        request.d(new x4.a_2() {
                           @Override
                           public void b() {
                               // Success and failure both count, so one failed download does not
                               // stall the chain; the pack is then built from the files that did
                               // arrive.
                               ++mSize;
                               if (mSize == Size) {
                                   createJson();
                                   dialog.dismiss();

                               }
                           }

                           @Override
                           public void a(ii error) {
                               ++mSize;
                               if (mSize == Size) {
                                   createJson();
                                   dialog.dismiss();
                               }
                           }
                       }
                );
    }

    public void saveTry(String url) {
        // Reset so the completion count for this run starts from zero.
        mSize = 0;
        // Saves a fixed image as try/try.png inside the pack folder, which is the tray file name
        // that createJson gives the pack.
        d5.a_2 request = new d5.a_2(new d5.d_2("https://googlechrome.github.io/samples/picture-element/images/kitten-small.png" , path + "/" + identity + "/try/","try.png"));
        request.m = new SaveTryStartHandler();
        request.n = new SaveTryPauseHandler();
        request.k = new SaveTryErrorHandler();
        request.d(new x4.a_2() {
                           @Override
                           public void b() {
                               // Only after the tray image succeeds are all URLs downloaded, each
                               // with Size equal to myList.size(); for 3 URLs, createJson runs on
                               // the third completion.
                               for (String s:myList) {
                                   download(s, myList.size());
                               }
                           }

                           @Override
                           public void a(ii error) {
                               // A failed tray download only closes the dialog, so no sticker is
                               // downloaded and no pack is built.
                               dialog.dismiss();
                           }
                       }
                );

    }

    public static void onReviewFlowFinished(@NonNull ec.e<Void> task) {
    }

    /**
     * The context is cast to Activity because the review flow is launched from the fragment's host
     * activity.
     */
    public void onReviewInfoReady(@NonNull final bc.b_2 reviewManager, @NonNull final ec.e<ReviewInfo> task) {
        if (task.d()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.c();
            ec.e<Void> flow = ((bc.f_2) reviewManager).a((Activity) requireContext(), reviewInfo);
            flow.a(new ReviewFlowCompleteListener());
        }
    }

    /**
     * For ADD_PACK, a review request is made whatever the result code; a cancelled result also
     * logs WhatsApp's validation_error extra when present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK) {
            final bc.f_2 reviewManager = (bc.f_2) bf.a_2.c(requireContext());
            ec.e<ReviewInfo> request = reviewManager.b();
            request.a((ec.e<ReviewInfo> task) -> onReviewInfoReady(reviewManager, task));
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.d("valerror", validationError);
                    }
                }
            }
        }
    }
}
