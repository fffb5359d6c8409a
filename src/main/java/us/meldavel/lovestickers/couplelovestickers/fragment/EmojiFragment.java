/*
 * Shows a refreshable list of sticker packs from the host HomeActivity's view model and turns a
 * chosen pack into a WhatsApp sticker pack. Picking a pack looks up its author, records a view and
 * loads an interstitial ad. The same preparation then runs whether the ad is dismissed, fails to
 * show or fails to load. Preparation fills shared fields (identity, PackName, isAnimated, path,
 * myList) that saveTry, download and createJson read later, so it must run first. saveTry fetches
 * the tray image, download fetches every sticker and counts completions, and the last completion
 * calls createJson, which stores the pack with Hawk and sends it to WhatsApp. If the pack folder
 * already exists, createJson runs without downloading, and the WhatsApp result triggers an in-app
 * review request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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

/**
 * CategorysAdapter receives this fragment as its IMethodCaller; addToWhatsapp is the interface
 * method implemented here.
 */
public class EmojiFragment extends Fragment implements IMethodCaller {

    /**
     * Intent extra keys; createJson puts the pack id, provider authority and pack name under the
     * last three.
     */
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public RecyclerView recyclerView;
    public List<DataGetSticker> listData;
    public List<String> listData2;
    public RetrofitInstance retrofitInstance;
    public CategorysAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public AppBarLayout appBarLayout;

    public String PREFS_USER = "UserDetail";
    public SharedPreferences preferences2;
    public HomeActivity activity;
    public boolean isLiked = false;
    public InterstitialAd mInterstitialAd;
    public TextView tvProgress;
    public Dialog loadingDialog, downloadDialog;
    public String img1;
    public boolean isVerified;
    public ImageView imgVerify;
    public ProgressBar progressBar;


    /**
     * Number of sticker downloads finished in the current pass; saveTry resets it to 0 and each
     * successful download adds one until it equals the number of URLs.
     */
    public int mSize = 0;
    public List<String> mEmojis;
    public List<String> mDownloadFiles;
    public String identity;
    /**
     * Static, so every EmojiFragment instance shares one cache root; the preparation sets it to
     * cacheDir plus "/stickers_asset" before any folder check or download reads it.
     */
    public static String path;
    public String packID = "";
    public List<String> myList;
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    public List<Sticker> mStickers;
    public String PackName;
    public boolean isAnimated;
    public String authorName;
    public String myUserID;
    /**
     * Request code that links the WhatsApp intent sent by createJson to the result handled in
     * onActivityResult.
     */
    private static final int ADD_PACK = 200;


    public EmojiFragment() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for the pack request, accepted or cancelled, asks Play for review info;
        // launchReviewFlow runs when that request completes.
        if (requestCode == ADD_PACK) {


            ReviewManager manager = ReviewManagerFactory.create(requireContext());
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> launchReviewFlow(manager, task));

            // A cancelled result may carry a validation_error extra; when present it is only
            // logged under "valerror".
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    String message = data.getStringExtra("validation_error");
                    if (message != null) {
                        Log.d("valerror", message);
                    }
                }
            }
        }

    }

    public static void onReviewResult(Task<ReviewInfo> task) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_emoji, container, false);
        // The cast means this fragment can only be hosted by HomeActivity, whose mainViewModel
        // supplies the pack list.
        activity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);


        // Starts a fetch; results arrive through the LiveData observed below, bound to the view
        // lifecycle so updates stop once the view is destroyed.
        activity.mainViewModel.getEmojiSticker();

        activity.mainViewModel.getEmojiStickerMutableLiveData.observe(getViewLifecycleOwner(), this::populateStickerList);

        // Pull-to-refresh repeats the fetch; populateStickerList stops the spinner when the new
        // data arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                activity.mainViewModel.getEmojiSticker();


            }
        });

        // Non-cancellable loading dialog kept on screen while addToWhatsapp waits for the
        // interstitial ad.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // Initializes the ads SDK on every view creation; AdsInitCallback ignores the completion
        // result.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdsInitCallback());

        return view;
    }

    /**
     * Replaces the contents of listData with body.getData(), builds a new layout manager and
     * adapter on every emission, then ends the refresh spinner.
     */
    public void populateStickerList(GetStickerModelClass body) {
        listData.clear();

        listData.addAll(body.getData());

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Runs when a pack is picked. The pack itself is prepared only from ad callbacks: after the ad
     * is dismissed or fails to show, via IntertialCall, or straight away when loading fails.
     */
    @Override
    public void addToWhatsapp(DataGetSticker data) {
        // Asynchronous, so authorName may still be null when createJson builds the publisher
        // string.
        getAuthorDetails(data.getUserId());
            packID = data.getStickersId();
        // View-count update whose response is not read; failures are only logged.
        retrofitInstance.retrofitAPI.updateStickerView(packID).enqueue(new AuthorResponseCallback());
        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                // The ad is shown first; IntertialCall then attaches the full-screen callback that
                // continues with pack preparation when the ad closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                    loadingDialog.dismiss();
                    IntertialCall(data);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

            // Without an ad, the pack is prepared immediately using the same steps IntertialCall
            // runs after the ad.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("TAG", loadAdError.toString());
                mInterstitialAd = null;
                loadingDialog.dismiss();
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = data.getStickersId();
                packID = data.getStickersId();
                PackName = data.getStickerName();
                // Only the exact string "true" marks a pack as animated; "True" or "1" count as
                // static.
                if (data.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                // ... create your export path
                path = requireContext().getCacheDir() + "/stickers_asset";

                // ... PRDownloader initialize
                PRDownloader.initialize(requireContext());

                // ... initialize again with the download database enabled
                Context context = requireContext();
                PRDownloaderConfig config = PRDownloaderConfig
                        .newBuilder()
                        .setDatabaseEnabled(true)
                        .build();
                PRDownloader.initialize(context, config);
                // A new download dialog is built for each pack, and tvProgress points into it so
                // the progress listener in download writes to the dialog now on screen.
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                // build the download url of every sticker in the pack



                myList = new ArrayList<>();
                // For preview names a.webp and b.webp this gives serverUrl()+"stickers/a.webp" and
                // serverUrl()+"stickers/b.webp"; only getStickerPreview01 of each sticker is used.
                for (int i = 0; i < data.getStickers().size(); i++) {
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + data.getStickers().get(i).getStickerPreview01());
                }

                // Hawk must be initialized before createJson stores the sticker list and the pack
                // list.
                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                // Every Sticker built in createJson shares this one-entry list, which holds an
                // empty string as its emoji list.
                mEmojis.add("");

                // A fresh list, so the intent carries only this pack.
                stickerPacks = new ArrayList<>();

                // Stops without any message when the id would put the pack folder outside path,
                // for example an id of "..".
                if (!isInsidePackFolder(identity)) {
                    return;
                }

                // Three outcomes: no URLs shows a toast; no pack folder yet starts the tray
                // download, which chains into the sticker downloads; an existing folder reuses its
                // files and goes straight to createJson.
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!new File(path, "/" + identity).exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {
                    createJson();
                }


            }
        });

    }

    /**
     * Attaches full-screen callbacks to the loaded ad, so mInterstitialAd must be non-null here,
     * which the caller checks. Dismissal and failure to show both clear the ad reference and run
     * the pack preparation; the other callbacks only log.
     */
    private void IntertialCall(DataGetSticker data) {

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                    mInterstitialAd = null;
                    loadingDialog.dismiss();
                    listData2 = new ArrayList<>();
                    identity = data.getStickersId();
                    packID = data.getStickersId();
                    PackName = data.getStickerName();
                    if (data.getAnimated().equals("true")) {
                        isAnimated = true;
                    } else {
                        isAnimated = false;
                    }

                    // ... create your export path
                    path = requireContext().getCacheDir() + "/stickers_asset";

                    // ... PRDownloader initialize
                    PRDownloader.initialize(requireContext());

                    // ... initialize again with the download database enabled
                    Context context = requireContext();
                    PRDownloaderConfig config = PRDownloaderConfig
                            .newBuilder()
                            .setDatabaseEnabled(true)
                            .build();
                    PRDownloader.initialize(context, config);
                    downloadDialog = new Dialog(requireContext());
                    downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    downloadDialog.setCancelable(false);
                    downloadDialog.setContentView(R.layout.download_dialog);
                    tvProgress = downloadDialog.findViewById(R.id.textView56);
                    // build the download url of every sticker in the pack



                    myList = new ArrayList<>();
                    for (int i = 0; i < data.getStickers().size(); i++) {
                        myList.add(RetrofitInstance.serverUrl() + "stickers/" + data.getStickers().get(i).getStickerPreview01());
                    }

                    Hawk.init(requireActivity()).build();
                    mEmojis = new ArrayList<>();
                    mStickers = new ArrayList<>();
                    mDownloadFiles = new ArrayList<>();
                    mEmojis.add("");

                    stickerPacks = new ArrayList<>();

                    if (!isInsidePackFolder(identity)) {
                        return;
                    }

                    if (myList.isEmpty()) {
                        Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                    } else if (!new File(path, "/" + identity).exists()) {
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
                    // Same preparation as after dismissal, so the pack is still delivered when the
                    // ad cannot be displayed.
                    mInterstitialAd = null;
                    loadingDialog.dismiss();
                    listData2 = new ArrayList<>();
                    identity = data.getStickersId();
                    packID = data.getStickersId();
                    PackName = data.getStickerName();
                    if (data.getAnimated().equals("true")) {
                        isAnimated = true;
                    } else {
                        isAnimated = false;
                    }

                    // ... create your export path
                    path = requireContext().getCacheDir() + "/stickers_asset";

                    // ... PRDownloader initialize
                    PRDownloader.initialize(requireContext());

                    // ... initialize again with the download database enabled
                    Context context = requireContext();
                    PRDownloaderConfig config = PRDownloaderConfig
                            .newBuilder()
                            .setDatabaseEnabled(true)
                            .build();
                    PRDownloader.initialize(context, config);
                    downloadDialog = new Dialog(requireContext());
                    downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    downloadDialog.setCancelable(false);
                    downloadDialog.setContentView(R.layout.download_dialog);
                    tvProgress = downloadDialog.findViewById(R.id.textView56);
                    // build the download url of every sticker in the pack



                    myList = new ArrayList<>();
                    for (int i = 0; i < data.getStickers().size(); i++) {
                        myList.add(RetrofitInstance.serverUrl() + "stickers/" + data.getStickers().get(i).getStickerPreview01());
                    }

                    Hawk.init(requireActivity()).build();
                    mEmojis = new ArrayList<>();
                    mStickers = new ArrayList<>();
                    mDownloadFiles = new ArrayList<>();
                    mEmojis.add("");

                    stickerPacks = new ArrayList<>();

                    if (!isInsidePackFolder(identity)) {
                        return;
                    }

                    if (myList.isEmpty()) {
                        Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                    } else if (!new File(path, "/" + identity).exists()) {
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
     * Clears authorName first so a previous pack's author is never reused. A successful response
     * fills it in later; a failure leaves it null, and the publisher is then the app name alone.
     */
    private void getAuthorDetails(String userId) {
        authorName = null;
        Call<GetUserModelClass> call = retrofitInstance.retrofitAPI.getUserById(userId);
        call.enqueue(new Callback<GetUserModelClass>() {
            @Override
            public void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
                if (response.isSuccessful()) {
                    authorName = response.body().getData().getName();

                }
            }

            @Override
            public void onFailure(Call<GetUserModelClass> call, Throwable throwable) {
                Log.d("mError", String.valueOf(throwable.getLocalizedMessage()));
            }
        });
    }


    /**
     * Resolves both paths canonically, which removes ".." and follows symlinks, and requires the
     * pack folder to lie strictly below path. With path /c/stickers_asset, id "p1" gives
     * /c/stickers_asset/p1 and true; "../x" gives /c/x and false; an empty id resolves to path
     * itself, which lacks the trailing separator, so false. An IOException also gives false.
     */
    private boolean isInsidePackFolder(String id) {
        try {
            File base = new File(path).getCanonicalFile();
            File dir = new File(path, "/" + id).getCanonicalFile();
            return dir.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads the tray image to path/identity/try/try.png and starts the sticker downloads only
     * after it succeeds. The image source is chosen by isAnimated: a fixed address for animated
     * packs, otherwise the first entry of myList. On error the dialog closes and no sticker
     * download starts.
     */
    private void saveTry(String url) {

        String urls = "";
        if (isAnimated) {
            urls = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            urls = myList.get(0);
        }
        // ... define path dir
        String pathDir1 = path + "/" + identity + "/try/";

        // ... define request and relative callbacks
        DownloadRequestBuilder requesttry = new DownloadRequestBuilder(urls, pathDir1, "try.png");
        DownloadRequest taskTry = requesttry.build();
        taskTry.setOnStartOrResumeListener(new StartCallbackAlt());
        taskTry.setOnPauseListener(new PauseCallbackAlt());
        taskTry.setOnProgressListener(new ProgressCallback());
        // ... start download
        taskTry.start(new OnDownloadListener() {
            @Override
            public void onError(Error error) {
                downloadDialog.dismiss();
                Toast.makeText(downloadDialog.getContext(), "Download failed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onDownloadComplete() {
                // pack try.png downloaded, download others
                mSize = 0;
                for (String file : myList) {
                    // ... add to create your sticker pack
                    download(file,myList.size());
                }

            }
        });

    }


    /**
     * Saves one sticker into path/identity under a random four-letter lowercase name plus .webp,
     * e.g. qzka.webp; createJson later picks up every .webp in that folder, whatever its name. All
     * downloads are started from one loop, so their completion order is not fixed and only the
     * mSize counter tracks the end.
     */
    public void download(String file, final int count) {
        // ... define sticker path directory
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();

        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }

        String pathDir = path + "/" + identity;


        // ... define request
        DownloadRequestBuilder request = new DownloadRequestBuilder(file, pathDir, sb+ ".webp");
        DownloadRequest task = request.build();
        task.setOnStartOrResumeListener(new StartCallback());
        task.setOnPauseListener(new PauseCallback());
        task.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {

                // Percent of this one file, not of the whole pack: 512 of 2048 bytes gives 51200 /
                // 2048 = 25. Multiplying as long before dividing keeps the integer division from
                // rounding down to 0.
                long total = progress.currentBytes * 100L / progress.totalBytes;
                Log.d("Progresss", total + "");


                // All sticker downloads write to the same label, so it shows whichever file
                // reported last.
                tvProgress.setText("Downloading..." + total + "%");

            }
        });

        // ... start download this sticker
        task.start(new OnDownloadListener() {
            @Override
            public void onError(Error error) {
                // A failed sticker closes the dialog; mSize then stays below count, so createJson
                // is not called for this pass.
                downloadDialog.dismiss();
                Toast.makeText(downloadDialog.getContext(), "Download failed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onDownloadComplete() {

                // With 3 URLs, completions raise mSize to 1, 2 and 3; only the third equals count
                // and builds the pack.
                mSize++;
                // if it is the last download packets create json
                if (mSize == count) {
                    createJson();

                    downloadDialog.dismiss();
                }
            }
        });

    }


    // builds the pack from the downloaded files and hands it to WhatsApp
    public void createJson() {

        // The folder holds the downloaded .webp files plus the try subfolder with the tray image,
        // so listOfFiles counts that subfolder too.
        File folder = new File(path + "/" + identity);
        File[] listOfFiles = folder.listFiles();

                // The publisher is the app name, with " • " and authorName added when the author
                // lookup has already returned; the tray file is try.png.
                stickerPacks.add(new StickerPack(
                        identity,
                        PackName,
                       getResources().getString(R.string.app_name) + (authorName != null ? " \u2022 " + authorName : ""),
                        "try.png",
                        "tt.ggg@gg",
                        "ff.com",
                        "",
                        "",
                        isAnimated , "",""));

            // Branches on the entry count, which includes the try folder. 2 entries (one .webp)
            // give that sticker plus two test.webp entries; 3 entries (two .webp) give each
            // sticker followed by one test.webp, 4 in all; more entries add each .webp once.
            // Entries not ending in .webp are skipped.
            for (int i = 0; i < listOfFiles.length; i++) {


                if (listOfFiles.length == 2) {
                    if (listOfFiles[i].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(listOfFiles[i].getName(), mEmojis));
                        mStickers.add(new Sticker("test.webp", mEmojis));
                        mStickers.add(new Sticker("test.webp", mEmojis));
                    }
                } else if (listOfFiles.length == 3) {
                    if (listOfFiles[i].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(listOfFiles[i].getName(), mEmojis));
                        mStickers.add(new Sticker("test.webp", mEmojis));
                    }
                } else {
                    if (listOfFiles[i].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(listOfFiles[i].getName(), mEmojis));
                    }
                }
    }
                // The list is stored in Hawk under the pack id and read back to set the pack's
                // stickers; mStickers is then emptied for the next build.
                Hawk.put(identity, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks.get(0).setStickers(Hawk.get(identity, new ArrayList<Sticker>()));
                mStickers.clear();


        Hawk.put("sticker_packs", stickerPacks);
        // The intent names the pack id, the content provider authority and the pack name, and also
        // carries the pack list; its result returns to onActivityResult under ADD_PACK.
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putParcelableArrayListExtra("sticker_packs", stickerPacks);
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "wpError", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Launches the in-app review only when the review-info request succeeded; a failed request is
     * dropped. requireContext() is cast to Activity, so the fragment must be attached to an
     * Activity host.
     */
    public void launchReviewFlow(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow((Activity) requireContext(), reviewInfo);
            flow.addOnCompleteListener(new ReviewFlowVoidCallback());
        }
    }

    /**
     * Returns the empty extras object, so factories creating view models for this fragment get no
     * extras from it.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
