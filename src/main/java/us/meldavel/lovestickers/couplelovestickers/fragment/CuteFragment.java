/*
 * Lists cute sticker packs from the activity's view model and, when a pack is chosen, builds it on
 * disk and sends it to another app through an enable-pack intent. addToWhatsapp records a view,
 * starts an author lookup and loads an interstitial ad, and the pack is then prepared from the
 * ad's load failure, dismissal or show failure. Preparation builds sticker URLs, downloads a tray
 * image and then every sticker into cacheDir/stickers_asset/<pack id> unless that folder exists,
 * and createJson runs once all downloads report back. Fields such as identity, path, myList and
 * mSize hold the pack in progress and are overwritten by each new add. When the other app returns,
 * an in-app review flow is requested.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.y_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.mlkit_vision_mediapipe.p_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.orhanobut.hawk.Hawk;

import d5.a_2;
import d5.d_2;

import intents.IntentFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.Sticker;
import us.meldavel.lovestickers.couplelovestickers.StickerContentProvider;
import us.meldavel.lovestickers.couplelovestickers.StickerPack;
import us.meldavel.lovestickers.couplelovestickers.adapters.CategorysAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.IMethodCaller;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

import w9.ii;

import x1.r_2;

import x4.c_2;
import x4.f_2;
import x4.g_2;

/**
 * Passed to CategorysAdapter as its IMethodCaller; addToWhatsapp is the IMethodCaller method
 * overridden here.
 */
public class CuteFragment extends Fragment implements IMethodCaller {
    /**
     * Request code for the enable-pack activity; onActivityResult acts only on results that carry
     * it.
     */
    private static final int ADD_PACK = 200;
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public RecyclerView recyclerView;
    public RetrofitInstance retrofitInstance;
    public List<DataGetSticker> listData;
    public CategorysAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String PREFS_USER = "UserDetail";
    public String authorName, img1, identity, myUserID, PackName;

    public boolean isLiked = false;

    /**
     * Count of finished sticker downloads for the current pack; saveTry resets it to zero and each
     * download callback increments it until it equals the batch size.
     */
    public int mSize = 0;
    public String packID = "";
    public InterstitialAd mInterstitialAd;
    public List<Sticker> mStickers;
    /**
     * Holds one empty-string emoji, and this same list is given to every Sticker built in
     * createJson.
     */
    public List<String> mEmojis;
    public List<String> mDownloadFiles;
    /**
     * Static, so the cache base folder is shared by every instance; it is set to cacheDir +
     * "/stickers_asset" before any download or createJson.
     */
    public static String path;
    public Dialog downloadDialog;
    public TextView tvProgress;
    /**
     * Full download URLs of the current pack in server order; saveTry uses the first entry and its
     * size is the completion target.
     */
    public List<String> myList;

    public Dialog loadingDialog;

    public boolean isVerified, isAnimated;
    public List<String> listData2;
    public HomeActivity activity;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ImageView imgVerify;

    /**
     * Rebuilt empty for each add, so index 0 in createJson is the pack just added.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    public SharedPreferences preferences2;

    public ProgressBar progressBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cute, container, false);

        // Cast to HomeActivity because the sticker list comes from its mainViewModel; any other
        // host activity throws ClassCastException here.
        activity = (HomeActivity) requireActivity();

        recyclerView = view.findViewById(R.id.rvCategoryViral);

        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);

        // Requests the list once; results arrive through the LiveData observed next, bound to the
        // view lifecycle so delivery stops when the view is destroyed.
        activity.mainViewModel.getCuteSticker();
        activity.mainViewModel.getCuteStickerMutableLiveData.observe(getViewLifecycleOwner(), getStickerModelClass -> onStickersLoaded(getStickerModelClass));


        // Pull-to-refresh repeats the same request; onStickersLoaded turns the spinner off when
        // data comes back.
        swipeRefreshLayout.setOnRefreshListener(() -> activity.mainViewModel.getCuteSticker());



        // Non-cancelable dialog shown while the interstitial loads and dismissed by the ad
        // callbacks.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdInitializationListener());

        return view;
    }

    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }

    /**
     * Replaces the list contents with model.getData() and builds a new layout manager and adapter
     * on every delivery instead of notifying the old adapter, then stops the refresh indicator.
     */
    public void onStickersLoaded(GetStickerModelClass model) {
        listData.clear();
        listData.addAll(model.getData());

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Starts the add flow: author lookup and view update are requested without waiting, the
     * loading dialog covers the ad load, and the pack is built only from the ad callbacks below or
     * those IntertialCall registers.
     */
    @Override
    public void addToWhatsapp(DataGetSticker dataItem) {

        //fetch the pack author's name
        getAuthorDetails(dataItem.getUserId());

        //get the sticker pack id

        packID = dataItem.getStickersId();

        // Reports a view of this pack; UserStickerViewCallback ignores the response and only logs
        // failures.
        retrofitInstance.retrofitAPI.updateStickerView(packID).p(new UserStickerViewCallback());

        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();

        // load an interstitial ad
        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                    loadingDialog.dismiss();
                    // The pack is not prepared here; IntertialCall registers callbacks that start
                    // preparation once the ad is dismissed or fails to show.
                    IntertialCall(dataItem);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Handle the error
                Log.d("TAG", adError.toString());
                // With no ad to show, preparation runs at once, using the same steps as the
                // dismissal callback in IntertialCall.
                mInterstitialAd = null;
                loadingDialog.dismiss();
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();

                // Stops before the id is used as a folder name unless it resolves inside
                // stickers_asset; the loading dialog is already gone, so the tap then does nothing
                // visible.
                if (!isStickerPackDir(dataItem.getStickersId())) {
                    return;
                }
                identity = dataItem.getStickersId();
                packID = dataItem.getStickersId();
                PackName = dataItem.getStickerName();

                // Only the exact string "true" marks the pack animated; any other value gives a
                // static pack.
                if ((dataItem.getAnimated().equals("true"))) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }


                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());
                f_2.a_2 config = new f_2.a_2();
                config.b = true;
                x4.e.b(requireContext(), config.a());

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();

                // Builds each URL as serverUrl() + "stickers/" + file name, so a sticker "a.webp"
                // becomes serverUrl() + "stickers/a.webp", keeping server order.
                for (int i = 0; i < dataItem.getStickers().size(); i++) {
                    myList.add(i, RetrofitInstance.serverUrl() + "stickers/" + dataItem.getStickers().get(i).getSticker());
                }

                // Hawk is initialised here because createJson stores stickers and the pack list in
                // it.
                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");

                // Reset so createJson adds this pack at index 0 and the intent carries only this
                // pack.
                stickerPacks = new ArrayList<>();


                // Three outcomes: no stickers shows a toast; no cached pack folder downloads
                // everything first; an existing folder reuses its files and goes straight to
                // createJson.
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!(new File(path, "/" + identity)).exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {


                    createJson();
                }
            }
        });


    }


    /**
     * Clears authorName first so an earlier pack's author is not reused; the name is filled later
     * only when response.a() is true, so createJson may run before it is known.
     */
    private void getAuthorDetails(String userid) {
        authorName = null;

        retrofitInstance.retrofitAPI.getUserById(userid).p(new ch.d_2<GetUserModelClass>() {
            @Override
            public void a(ch.b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {

                if (response.a()) {
                    authorName = response.b.getData().getName();
                }
            }

            @Override
            public void b(ch.b_2<GetUserModelClass> call, Throwable t) {
                Log.d("mError", String.valueOf(t.getLocalizedMessage()));
            }
        });

    }


    /**
     * True only when id resolves to a path strictly inside cacheDir/stickers_asset after
     * canonicalisation: "abc" becomes .../stickers_asset/abc and passes, "../x" becomes cacheDir/x
     * and fails, and "." resolves to the base itself, which fails because a trailing separator is
     * required. Null ids and IOException also give false.
     */
    private boolean isStickerPackDir(String id) {
        if (id == null) {
            return false;
        }
        try {
            String base = new File(requireContext().getCacheDir(), "stickers_asset").getCanonicalPath();
            String dir = new File(base, id).getCanonicalPath();
            return dir.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Fetches the tray image before the stickers: animated packs use a fixed image URL, others the
     * first sticker URL, saved as "try.png", the name createJson passes to StickerPack. The
     * parameter t is not read.
     */
    private void saveTry(String t) {

        String url;

        if ((isAnimated)) {
            url = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            url = myList.get(0);
        }

        d_2 downloadRequest = new d_2(url, path + "/" + identity + "/try/", "try.png");

        a_2 downloadRequest1 = new a_2(downloadRequest);
        downloadRequest1.m = new NoOpTrySaveListener();
        downloadRequest1.n = new NoOpPauseCallback();
        downloadRequest1.k = new DownloadProgressListener();

        // Sticker downloads start only from b(); on a() the dialog closes and no sticker is
        // fetched and no pack is created.
        downloadRequest1.d(new x4.a_2() {
            @Override
            public void b() {

                // Reset before the batch so completions are counted from zero for this pack.
                mSize = 0;
                for (String url2 : myList) {
                    download(url2, myList.size());
                }

            }

            @Override
            public void a(ii error) {

                downloadDialog.dismiss();
            }
        });

    }


    /**
     * Saves one sticker under the pack folder with a random four-letter .webp name and counts
     * completions against number, the batch total.
     */
    public void download(String url, int number) {


        // Each of the four letters is drawn independently from a-z, e.g. "qkmb" gives "qkmb.webp";
        // the name does not depend on the URL or its position.
        String charActer = "abcdefghijklmnopqrstuvwxyz";

        char[] text = new char[4];
        for (int i = 0; i < 4; i++) {
            text[i] = charActer.charAt(new Random().nextInt(charActer.length()));
        }
        StringBuilder singleChar = new StringBuilder();
        for (char single : text) {
            singleChar.append(single);
        }

        d_2 downloadRequest = new d_2(url, path + "/" + identity, singleChar + ".webp");
        a_2 downloadRequest1 = new a_2(downloadRequest);
        downloadRequest1.m = new NoOpDownloadListener();
        downloadRequest1.n = new NoOpPauseListener();

        downloadRequest1.k = new c_2() {
            @Override
            public void a(g_2 progress) {
                // Percent as progress.a * 100 / progress.b in long arithmetic, e.g. a = 512 and b
                // = 2048 gives 25; multiplying first keeps integer division from turning every
                // partial value into 0. All downloads share tvProgress, so it shows the latest
                // report.
                long progress1 = progress.a * 100L / progress.b;

                Log.d("Progresss", progress1 + "");
                tvProgress.setText("Downloading..." + progress1 + "%");

            }
        };

        downloadRequest1.d(new x4.a_2() {
            @Override
            public void b() {

                // createJson runs once, when the count equals the batch size; if any download
                // calls a() instead, the count never reaches number and no pack is created.
                mSize++;
                if (mSize == number) {
                    createJson();
                    downloadDialog.dismiss();
                }


            }

            @Override
            public void a(ii error) {

                downloadDialog.dismiss();
            }
        });

    }

    /**
     * Builds one StickerPack for identity from the files in its folder, stores stickers and the
     * pack list in Hawk and sends the enable-pack intent; path, identity, PackName, isAnimated,
     * mStickers and stickerPacks must already be set by the preparation steps.
     */
    public void createJson() {

        File png[] = new File(path + "/" + identity).listFiles();

        // Publisher is the app name, plus " • " and the author only if getAuthorDetails has
        // already filled authorName.
        stickerPacks.add(new StickerPack(identity, PackName, getResources().getString(R.string.app_name) + (authorName != null ? " • " + authorName : ""), "try.png", "tt.ggg@gg", "ff.com", "", "", isAnimated, "", ""));

        // Pads small packs by folder entry count: with 2 entries each .webp adds itself and two
        // "test.webp" (one file gives 3 stickers); with 3 entries each adds itself and one (two
        // files give 4); otherwise only .webp files are added. Non-.webp entries add nothing but
        // count toward the length.
        for (int i = 0; i < png.length; i++) {

            if (png.length == 2) {
                if (png[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(png[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else if (png.length == 3) {
                if (png[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(png[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else {
                if (png[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(png[i].getName(), mEmojis));
                }
            }

        }

        // Stickers are stored under the pack id and read back from Hawk into the pack before
        // mStickers is cleared for the next pack.
        Hawk.put(identity, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks.get(0).setStickers(Hawk.get(identity));


        mStickers.clear();

        // The pack list is also stored under "sticker_packs"; the intent carries it with the pack
        // id, provider authority and name, and is started with ADD_PACK so onActivityResult can
        // react.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(CuteFragment.EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(CuteFragment.EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(CuteFragment.EXTRA_STICKER_PACK_NAME, PackName);
        // If no app handles the action, the exception goes to p_2.d instead of ending the app.
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }


    }

    /**
     * Registers full-screen callbacks on the ad just shown; dismissal and show failure both run
     * pack preparation, while the remaining callbacks only log.
     */
    private void IntertialCall(DataGetSticker dataItem) {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // Cleared so the finished ad is not shown again.
                mInterstitialAd = null;
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();

                if (!isStickerPackDir(dataItem.getStickersId())) {
                    return;
                }
                identity = dataItem.getStickersId();
                packID = dataItem.getStickersId();
                PackName = dataItem.getStickerName();

                if ((dataItem.getAnimated().equals("true"))) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }


                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());
                f_2.a_2 config = new f_2.a_2();
                config.b = true;
                x4.e.b(requireContext(), config.a());

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();

                for (int i = 0; i < dataItem.getStickers().size(); i++) {
                    myList.add(i, RetrofitInstance.serverUrl() + "stickers/" + dataItem.getStickers().get(i).getSticker());
                }

                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");

                stickerPacks = new ArrayList<>();


                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!(new File(path, "/" + identity)).exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {


                    createJson();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Called when fullscreen content failed to show.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();

                if (!isStickerPackDir(dataItem.getStickersId())) {
                    return;
                }
                identity = dataItem.getStickersId();
                packID = dataItem.getStickersId();
                PackName = dataItem.getStickerName();

                if ((dataItem.getAnimated().equals("true"))) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }


                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());
                // Unlike the other two paths, this one sets the c5.a_2.f fields directly instead
                // of calling x4.e.b with a config.
                Context context = requireContext();
                // downloader setup with 20 s timeouts
                b5.a_2 httpClient = new b5.a_2();
                c5.a_2 holder = c5.a_2.f;
                holder.a = 20000;
                holder.b = 20000;
                holder.c = "PRDownloader";
                holder.d = httpClient;
                holder.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();

                for (int i = 0; i < dataItem.getStickers().size(); i++) {
                    myList.add(i, RetrofitInstance.serverUrl() + "stickers/" + dataItem.getStickers().get(i).getSticker());
                }

                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");

                stickerPacks = new ArrayList<>();


                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!(new File(path, "/" + identity)).exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {


                    createJson();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d(StickerContentProvider.TAG, "Ad showed fullscreen content.");
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(StickerContentProvider.TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdClicked() {
                // Called when ad is clicked.
                Log.d(StickerContentProvider.TAG, "Ad was clicked.");
            }
        });
    }

    /**
     * Called when the review-info request completes: if request.d() is true, request.c() is cast
     * to ReviewInfo and passed with the host activity to the manager's a(); the completion
     * listener ignores the outcome. requireContext() must be an Activity for the cast.
     */
    public void startReviewFlow(bc.b_2 manager, ec.e request) {

        if (request.d()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) request.c();
            ((bc.f_2) manager).a((Activity) requireContext(), reviewInfo).a(new ReviewVoidCompleteListener());
        }
    }

    public static void onReviewResult(ec.e task) {

    }


    /**
     * Acts only on ADD_PACK: requests a review whatever the result code, and on RESULT_CANCELED
     * logs any validation_error extra; other request codes go only to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK) {

            bc.f_2 manager = (bc.f_2) bf.a_2.c(requireContext());
            manager.b().a(task -> startReviewFlow(manager, task));
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        //validation error should be shown to developer only, not users.
                        Log.d("valerror", validationError);
                    }
                }
            }
        }
    }
}
