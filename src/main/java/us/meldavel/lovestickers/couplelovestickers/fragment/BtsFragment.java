/*
 * Lists sticker packs from HomeActivity's mainViewModel and turns a picked pack into a local pack
 * that is handed to another app through an enable intent. A pick arrives through IMethodCaller in
 * addToWhatsapp, which loads an interstitial ad. The pack is prepared when the ad fails to load,
 * fails to show, or is dismissed. Preparation builds the sticker URLs and checks the pack folder
 * under the cache dir. If the folder is incomplete it is cleared, try.png is fetched, then every
 * sticker, with mSize counting finished files until createJson builds the pack, stores it in Hawk
 * and starts the intent for a result. The many public fields hold the pack in progress and are
 * overwritten by each run.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.annotation.SuppressLint;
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
import x4.e;
import x4.f_2;
import x4.g_2;

public class BtsFragment extends Fragment implements IMethodCaller {
    public static final String EXTRA_STICKERPACK = "stickerpack";
    /**
     * Request code for the intent started in createJson; onActivityResult acts only on results
     * that carry it.
     */
    private static final int ADD_PACK = 200;
    /**
     * Static, so it is shared by every instance; each preparation path sets it to <cache
     * dir>/stickers_asset before saveTry, isPackComplete or createJson read it.
     */
    public static String path;
    public String PREFS_USER = "UserDetail";
    public SharedPreferences preferences2;
    public String myUserID;
    public RecyclerView recyclerView;
    public RetrofitInstance retrofitInstance;
    /**
     * Backing list handed to CategorysAdapter; showStickerList replaces its contents on each model
     * update.
     */
    public List<DataGetSticker> listData;
    public CategorysAdapter adapter;
    /**
     * Shown while the interstitial loads; it is not cancelable, so only the ad callbacks close it.
     */
    public Dialog loadingDialog;
    public boolean isLiked = false;
    public String img1;
    public String PackName;
    /**
     * Count of sticker files finished in the current run; saveTry resets it and download compares
     * it with the URL count.
     */
    public int mSize = 0;

    /*as collabsing tool bar*/
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public AppBarLayout appBarLayout;
    public ImageView imgVerify;
    public HomeActivity activity;
    /**
     * myList holds the full sticker URLs of the pack being prepared, in the order the server
     * listed them; its size is the target for mSize and isPackComplete.
     */
    public List<String> myList, listData2;
    public String authorName;
    public boolean isVerified, isAnimated;
    public SwipeRefreshLayout swipeRefreshLayout;
    public List<String> mDownloadFiles, mEmojis;
    public List<Sticker> mStickers;
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Null until onAdLoaded; set back to null when the ad fails to load, fails to show or is
     * dismissed.
     */
    public InterstitialAd mInterstitialAd;
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public Dialog downloadDialog;
    public TextView tvProgress;
    /**
     * Both packID and identity take the pack's stickers id; identity names the pack folder, the
     * Hawk key and the pack id extra of the intent.
     */
    public String packID = "", identity;
    public ProgressBar progressBar;

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bts, container, false);
        // The host must be HomeActivity: the cast throws otherwise, and mainViewModel is read from
        // it.
        activity = (HomeActivity) requireActivity();
        recyclerView = (RecyclerView) v.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout = v.findViewById(R.id.Swipe);

        // Starts the first fetch; its result arrives through the LiveData observed next.
        activity.mainViewModel.getBtsSticker();
        // Bound to getViewLifecycleOwner(), so updates stop reaching showStickerList once the view
        // is destroyed, and a recreated view registers a fresh observer.
        activity.mainViewModel.getBtsStickerMutableLiveData.observe(getViewLifecycleOwner(),
                getStickerModelClass -> showStickerList(getStickerModelClass));

        // A pull re-runs the same fetch; showStickerList turns the spinner off when the new model
        // lands.
        swipeRefreshLayout.setOnRefreshListener(() -> activity.mainViewModel.getBtsSticker());

        loadingDialog = new Dialog(requireContext());
        // ColorDrawable(0) is fully transparent, so only the layout's own content is visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back press cannot close it; the ad load callbacks are what dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // Objects.requireNonNull throws if the fragment has no activity. Nothing here waits for
        // initialization to finish before ads are loaded.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdInitializationListener());

        return v;
    }


    /**
     * IMethodCaller entry for a picked pack; showStickerList gives this fragment to
     * CategorysAdapter as its IMethodCaller. It starts the author lookup and view-count update,
     * then shows the loading dialog and loads an interstitial. The pack is prepared only from the
     * ad callbacks: here on a failed load, or in IntertialCall once the ad is dismissed or fails
     * to show.
     */
    @Override
    public void addToWhatsapp(DataGetSticker dataGetSticker) {
        // Runs asynchronously: authorName is null until a successful reply, and createJson uses
        // whatever value it holds at that moment.
        getAuthorDetails(dataGetSticker.getUserId());
        packID = dataGetSticker.getStickersId();

        // The reply goes to UpdateViewCallback and has no effect on the flow below.
        retrofitInstance.retrofitAPI.updateStickerView(dataGetSticker.getStickersId()).p(new UpdateViewCallback());

        loadingDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireActivity(),getString(R.string.AdmobInterstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();
                            // The ad is now on screen; pack preparation waits for the full-screen
                            // callbacks that IntertialCall attaches.
                            IntertialCall(dataGetSticker);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        // No ad, so the pack is prepared at once. This block is one of three
                        // copies, the others in IntertialCall, so a change to preparation has to
                        // be made in each.
                        mInterstitialAd = null;
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();

                        listData2 = new ArrayList<>();
                        identity = dataGetSticker.getStickersId();
                        packID = dataGetSticker.getStickersId();
                        PackName = dataGetSticker.getStickerName();
                        // Exact, case-sensitive match: only the string "true" marks the pack
                        // animated; "True" or "1" give false.
                        if (dataGetSticker.getAnimated().equals("true"))
                            isAnimated = true;
                        else
                            isAnimated = false;
                        // Packs live under <cache dir>/stickers_asset/<identity>, with the tray
                        // image in a try subfolder.
                        path = requireContext().getCacheDir() + "/stickers_asset";

                        e.a(requireContext());
                        f_2.a_2 configBuilder = new f_2.a_2();
                        configBuilder.b = true;
                        f_2 config = configBuilder.a();
                        e.b(requireContext(), config);
                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        tvProgress = downloadDialog.findViewById(R.id.textView56);
                        myList = new ArrayList<>();
                        // With no stickers myList stays empty, and the pack is then not downloaded.
                        if (dataGetSticker.getStickers().size() > 0) {
                            for (int i = 0; i < dataGetSticker.getStickers().size(); i++) {
                                // Example: a sticker file name a.webp becomes serverUrl() +
                                // "stickers/a.webp".
                                myList.add(RetrofitInstance.serverUrl() + "stickers/" + dataGetSticker.getStickers().get(i).getFileName());
                            }
                        }

                        // Hawk is built here, before createJson calls Hawk.put and Hawk.get.
                        Hawk.init(requireActivity()).build();
                        mEmojis = new ArrayList<>();
                        mStickers = new ArrayList<>();
                        mDownloadFiles = new ArrayList<>();
                        // Every Sticker made in createJson receives this same one-entry list
                        // holding an empty string.
                        mEmojis.add("");
                        // Reset so that the pack createJson adds sits at index 0.
                        stickerPacks = new ArrayList<>();
                        // The folder is the cache only when it holds try.png and one .webp file
                        // per sticker; otherwise it is removed and the pack is downloaded again.
                        File theDir = new File(path, "/" + identity);
                        if (myList.isEmpty()) {
                            Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                        } else if (!isPackComplete(theDir)) {
                            deleteDir(theDir);
                            downloadDialog.show();
                            // saveTry fetches the tray image first; its b handler then starts the
                            // sticker downloads.
                            saveTry(myList.get(0));
                        } else {
                            // The cached folder already matches the URL count, so the pack is sent
                            // without downloading.
                            createJson();
                        }

                    }
                });

    }

    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }

    /**
     * Replaces the list contents with the new model's data, installs a new layout manager and
     * adapter on each call, and stops the refresh spinner whether the update came from the first
     * load or a pull.
     */
    void showStickerList(GetStickerModelClass getStickerModelClass) {
        listData.clear();
        listData.addAll(getStickerModelClass.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Clears authorName, then sets it asynchronously only when response.a() is true. On failure it
     * stays null and the error text is logged. Callers do not wait for the reply.
     */
    private void getAuthorDetails(String userId) {
        authorName = null;
        retrofitInstance.retrofitAPI.getUserById(userId).p(new ch.d_2<GetUserModelClass>() {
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
     * Fetches the tray image into <path>/<identity>/try/try.png. For animated packs it is taken
     * from a fixed image URL rather than from the first sticker. The b handler then starts one
     * download per sticker URL.
     */
    private void saveTry(String downloadPath) {
        String img = isAnimated ? "https://i.imgur.com/3w5PgYU.jpg" : myList.get(0);
        String fileName = "try.png";
        String URL = img;
        String filePath;
        filePath = path + "/" + identity + "/try/";
        d_2 download = new d_2(URL, filePath, fileName);
        a_2 fetch = new a_2(download);
        fetch.m = new TryStartCallback();

        fetch.n = new TryPauseCallback();

        fetch.k = new DownloadProgressListener();
        // a is the failure branch: the dialog closes and no sticker download is started.
        fetch.d(new x4.a_2() {
            @Override
            public void a(@NonNull ii error) {
                downloadDialog.dismiss();
                Toast.makeText(downloadDialog.getContext(), "Download failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void b() {
                // Count the downloads of this pack from zero
                mSize = 0;
                // size is the full URL count, so whichever sticker finishes last, in any order, is
                // the one that triggers createJson.
                for (String str : myList) {
                    download(str, myList.size());
                }
            }

        });
    }

    /**
     * Saves one sticker URL into the pack folder under a random four-letter name ending in .webp,
     * such as qzka.webp. The name has no link to the URL or its position. Each success raises
     * mSize, and the success that brings it to size builds and sends the pack.
     */
    public void download(String downloadPath, int size) {

        String AB = "abcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();
        // 26 choices per letter over 4 letters gives 26^4 = 456,976 possible names.
        for (int i = 0; i < 4; i++) {
            sb.append(AB.toCharArray()[random.nextInt(AB.length())]);
        }
        String fileName = sb + ".webp";
        String URL = downloadPath;
        String filePath;
        filePath = path + "/" + identity;
        d_2 download = new d_2(URL, filePath, fileName);
        a_2 fetch = new a_2(download);
        fetch.m = new DownloadStartCallback();

        fetch.n = new DownloadPauseCallback();
        fetch.k = new c_2() {
            @Override
            public void a(@NonNull g_2 progress) {
                // Example: a = 30 and b = 120 give 30 * 100 / 120 = 25, shown as
                // "Downloading...25%"; 100L keeps the product in long. Every running file writes
                // to the same TextView, so the percent shown is that of the file that reported
                // last.
                long value = progress.a * 100L / progress.b;
                Log.d("Progresss", value + "");

                tvProgress.setText("Downloading..." + value + "%");
            }

        };
        fetch.d(new x4.a_2() {
            @Override
            public void a(@NonNull ii error) {
                downloadDialog.dismiss();
                Toast.makeText(downloadDialog.getContext(), "Download failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void b() {
                ++mSize;
                // Example: with 5 URLs the fifth completion makes mSize 5 and triggers createJson.
                if (mSize == size) {
                    createJson();
                    downloadDialog.dismiss();
                }
            }

        });

    }

    /**
     * Builds the single StickerPack from the files now in the pack folder and stores the stickers
     * and the pack list in Hawk. It then asks another app to enable the pack through an intent
     * whose result returns to onActivityResult under ADD_PACK.
     */
    public void createJson() {
        File f = new File(path + "/" + identity);
        // The listing includes the try subfolder, so each length tested below is one more than the
        // number of .webp files.
        File[] files = f.listFiles();

        // The publisher text is the app name alone, or app name + " • " + authorName once the
        // lookup has filled it.
        stickerPacks.add(new StickerPack(identity, PackName, getResources().getString(R.string.app_name) + (authorName != null ? " • " + authorName : ""), "try.png", "contact@publisher.example", "publisher.example", "", "", isAnimated, "", ""));
        for (int i = 0; i < files.length; i++) {

            // One .webp file (try folder plus 1 file): that sticker followed by two test.webp
            // entries, 3 in all.
            if (files.length == 2) {
                if (files[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(files[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else if (files.length == 3) {
                // Two .webp files: each is followed by one test.webp, giving 4 entries.
                if (files[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(files[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else {
                // Three or more .webp files: one entry per file, in listFiles order.
                if (files[i].getName().endsWith(".webp"))
                    mStickers.add(new Sticker(files[i].getName(), mEmojis));
            }

        }
        // mStickers holds the stickers of every entry and is stored once for the pack.
        Hawk.put(identity, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        // Stickers are read back from Hawk under identity before mStickers is cleared below.
        stickerPacks.get(0).setStickers(Hawk.get(identity));
        mStickers.clear();
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        try {
            // Started for a result so that onActivityResult receives ADD_PACK.
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }
    }

    /**
     * True only if the folder exists, try/try.png is present and the .webp count equals
     * myList.size(). For example, 4 URLs with try.png and 4 .webp files pass, while 3 .webp files
     * fail. A missing folder makes listFiles() return null, which gives false. It must run after
     * myList is built.
     */
    private boolean isPackComplete(File dir) {
        File[] files = dir.listFiles();
        if (files == null || !new File(dir, "try/try.png").exists()) return false;
        int count = 0;
        for (File file : files) {
            if (file.getName().endsWith(".webp")) count++;
        }
        return count == myList.size();
    }

    /**
     * Depth-first: children go before the folder, since File.delete fails on a non-empty
     * directory. A missing folder makes listFiles null, and the final delete then just returns
     * false.
     */
    private void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) deleteDir(file);
        }
        dir.delete();
    }

    /**
     * Attaches the full-screen callback to the loaded ad, so it must run after mInterstitialAd is
     * set. Both onAdFailedToShowFullScreenContent and onAdDismissedFullScreenContent clear the ad
     * and prepare the pack, so preparation starts only once the ad is gone or could not show.
     */
    private void IntertialCall(DataGetSticker dataGetSticker) {
        // Set the fullscreen content callback
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                // Second copy of the preparation. Unlike the other two, it sets the
                // componentHolder fields and runs e5.a_2 and c5.b_2.a() instead of building a
                // config for e.b.
                mInterstitialAd = null;
                loadingDialog.dismiss();

                listData2 = new ArrayList<>();
                identity = dataGetSticker.getStickersId();
                packID = dataGetSticker.getStickersId();
                PackName = dataGetSticker.getStickerName();
                if (dataGetSticker.getAnimated().equals("true"))
                    isAnimated = true;
                else
                    isAnimated = false;
                path = requireContext().getCacheDir() + "/stickers_asset";

                e.a(requireContext());
                Context context = requireContext();
                b5.a_2 dbHelper = new b5.a_2();
                c5.a_2 componentHolder = c5.a_2.f;
                componentHolder.a = 20000;
                componentHolder.b = 20000;
                componentHolder.c = "PRDownloader";
                componentHolder.d = dbHelper;
                componentHolder.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                if (dataGetSticker.getStickers().size() > 0) {
                    for (int i = 0; i < dataGetSticker.getStickers().size(); i++) {
                        myList.add(RetrofitInstance.serverUrl() + "stickers/" + dataGetSticker.getStickers().get(i).getFileName());
                    }
                }

                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();
                File theDir = new File(path, "/" + identity);
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!isPackComplete(theDir)) {
                    deleteDir(theDir);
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

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // Third copy, the same as the one in onAdFailedToLoad.
                mInterstitialAd = null;
                loadingDialog.dismiss();

                listData2 = new ArrayList<>();
                identity = dataGetSticker.getStickersId();
                packID = dataGetSticker.getStickersId();
                PackName = dataGetSticker.getStickerName();
                if (dataGetSticker.getAnimated().equals("true"))
                    isAnimated = true;
                else
                    isAnimated = false;
                path = requireContext().getCacheDir() + "/stickers_asset";

                e.a(requireContext());
                f_2.a_2 configBuilder = new f_2.a_2();
                configBuilder.b = true;
                f_2 config = configBuilder.a();
                e.b(requireContext(), config);
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                if (dataGetSticker.getStickers().size() > 0) {
                    for (int i = 0; i < dataGetSticker.getStickers().size(); i++) {
                        myList.add(RetrofitInstance.serverUrl() + "stickers/" + dataGetSticker.getStickers().get(i).getFileName());
                    }
                }

                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();
                File theDir = new File(path, "/" + identity);
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!isPackComplete(theDir)) {
                    deleteDir(theDir);
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {
                    createJson();
                }
            }
        });
    }

    /**
     * For ADD_PACK it requests review info whatever the result code. Then, on RESULT_CANCELED, it
     * logs a validation_error extra if the other app sent one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_PACK) {

            bc.f_2 reviewManager = (bc.f_2) bf.a_2.c(requireContext());
            ec.e<ReviewInfo> request = reviewManager.b();
            // The finished request task is passed, together with reviewManager, to
            // onReviewInfoReady.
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


    public static void onReviewFlowFinished(ec.e<Void> task) {

    }

    /**
     * Callback called when the review can be launched.
     *
     * @param reviewManager the ReviewManager used to create the review request.
     * @param task          the result of the ReviewInfo request
     */
    public void onReviewInfoReady(bc.b_2 reviewManager, ec.e<ReviewInfo> task) {
        // Only when task.d() is true is the ReviewInfo from task.c() used; otherwise nothing
        // happens.
        if (task.d()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.c();
            bc.f_2 mm = (bc.f_2) reviewManager;
            // Casting requireContext() to Activity relies on the fragment's context being its host
            // activity.
            ec.e<Void> flow = mm.a((Activity) requireContext(), reviewInfo);
            flow.a(new ReviewLaunchListener());
        }
    }
}
