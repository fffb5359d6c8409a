/*
 * Lists regional sticker packs from the host's view model and turns a chosen pack into a local
 * pack that an external app is asked to add. addToWhatsapp loads an interstitial ad, and whichever
 * ad outcome follows sets the shared fields identity, PackName, isAnimated, path and myList.
 * saveTry then fetches try.png and starts every sticker download; the shared counter mSize calls
 * createJson once all of them have arrived, and a pack folder that already exists goes straight to
 * createJson. createJson starts the add activity under ADD_PACK, and onActivityResult follows that
 * with an in-app review request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.mlkit_vision_mediapipe.p_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.orhanobut.hawk.Hawk;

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
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerList;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

/**
 * Implements IMethodCaller so it can pass itself to CategorysAdapter; most state lives in public
 * fields that the ad, download and file callbacks read and overwrite in turn, so these fields
 * describe only the most recently chosen pack.
 */
public class RegionalFragment extends Fragment implements IMethodCaller {

    public RecyclerView recyclerView;
    public RetrofitInstance retrofitInstance;
    public HomeActivity activity;

    /**
     * Backing list for the adapter; onStickersLoaded clears and refills it.
     */
    public List<DataGetSticker> listData;
    public CategorysAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Dialog downloadDialog,loadingDialog;

    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;
    public ImageView imgVerify;
    public AppBarLayout appBarLayout;

    public String authorName;

    /**
     * identity is the chosen pack's id, used as its folder name under path and as its Hawk key;
     * packID holds the same id for the view-count call.
     */
    public String identity,packID = "";
    /**
     * Counts downloads that reached their b callback; saveTry resets it to 0 before starting the
     * sticker downloads, and download compares it with the total.
     */
    public int mSize = 0;
    public List<String> mDownloadFiles;
    /**
     * myList holds one URL per sticker of the chosen pack and is rebuilt in each ad callback.
     */
    public List<String> myList, listData2;
    public List<String> mEmojis;
    /**
     * Scratch list that createJson fills and then clears once the stickers are stored in Hawk.
     */
    public List<Sticker> mStickers;
    public TextView tvProgress;
    public ProgressBar progressBar;
    public boolean isLiked = false;

    /**
     * Packs passed to the add intent; replaced with an empty list before each pack is prepared, so
     * createJson's pack sits at index 0.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();

    public static final String EXTRA_STICKERPACK = "stickerpack";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";

    /**
     * Request code that lets onActivityResult pick out the result of the add-pack activity.
     */
    private static final int ADD_PACK = 200;

    /**
     * Static, so every instance shares it; set to stickers_asset inside the cache directory before
     * any download or createJson call.
     */
    public static String path;

    public SharedPreferences preferences2;

    public String PREFS_USER = "UserDetail";
    public boolean isVerified;
    public String myUserID, img1;

    /**
     * Holds the ad loaded in addToWhatsapp; the callbacks set it back to null once the ad has
     * closed or failed.
     */
    public InterstitialAd mInterstitialAd;


    /**
     * Resolves both paths canonically, so ".." segments and symbolic links are followed before
     * comparing. With base "/c/stickers_asset", name "42" gives "/c/stickers_asset/42" and passes,
     * while "../x" gives "/c/x" and fails. Appending the separator also rejects a name that
     * resolves to base itself, such as ".", and a sibling folder like "/c/stickers_asset2". Any
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(String base, String name) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(base, name).getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * First step of a fresh download: fetches try.png and starts the sticker downloads only inside
     * that request's b callback, so try.png is in place before createJson can run. Returns early,
     * closing the dialog, when identity is null or would leave path.
     */
    private void saveTry(String bitmap) {
        if (identity == null || !isInsideFolder(path, identity)) {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            return;
        }
        // Animated packs use a fixed image; otherwise the first sticker URL is reused for try.png.
        String imgUrl = isAnimated ? "https://i.imgur.com/3w5PgYU.jpg" : myList.get(0);

        // Built from path, identity and "/try/", so the file lands inside the pack's own folder.
        String folderPath = androidx.activity.e.b(new StringBuilder().append(path).append("/"), identity, "/try/");
        String fileName = "try" + ".png";

        d5.d_2 downloadInfo = new d5.d_2(imgUrl, folderPath, fileName);
        d5.a_2 downloadRequest = new d5.a_2(downloadInfo);
        downloadRequest.m = new TryDownloadStartListener();
        downloadRequest.n = new TryDownloadPauseListener();
        downloadRequest.k = new DownloadProgressListener();
        downloadRequest.d(new x4.a_2() {
            @Override
            public void a(w9.ii downloadError) {
                // This callback only closes the dialog; it starts no sticker download, so
                // createJson is not reached from here.
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                // counts the finished sticker downloads of this pack only
                mSize = 0;
                // Every download receives the full count, e.g. 3 URLs start 3 downloads, each told
                // size 3.
                for (int i = 0; i < myList.size(); i++) {
                    download(myList.get(i), myList.size());
                }
            }
        });

    }

    /**
     * Does nothing when called; only fills the m slot of the try request.
     */
    public static final class TryDownloadStartListener implements x4.d_2 {
        @Override
        public void a() {

        }
    }

    public static final class TryDownloadPauseListener implements x4.b_2 {
        @Override
        public void onPause() {

        }
    }

    public static final class DownloadProgressListener implements x4.c_2 {
        @Override
        public void a(x4.g_2 progress) {
        }
    }

    /**
     * Builds one StickerPack from the files in path/identity, stores its stickers and the pack
     * list in Hawk, then starts the add-pack activity. The author is appended to the publisher
     * text only if getAuthorDetails has already filled authorName; otherwise the plain app name is
     * used.
     */
    public void createJson() {
        if (identity == null || !isInsideFolder(path, identity)) {
            return;
        }
        File dummyImage1 = new File(path + "/" + identity);
        // listFiles returns every entry, including any subfolder, and that full count drives the
        // length checks below.
        File[] allContents1 = dummyImage1.listFiles();

        // Added first, so it is index 0; its stickers are set after the loop.
        stickerPacks.add(new StickerPack(identity, PackName, getResources().getString(R.string.app_name) + (authorName != null ? " • " + authorName : ""), "try.png", "tt.ggg@gg", "ff.com", "", "", isAnimated, "",""));
        for (int i = 0; i < allContents1.length; i++) {

            // Pads small packs with test.webp entries: with 2 entries, for example a subfolder and
            // one .webp, that .webp plus two test.webp entries give 3 stickers.
            if (allContents1.length == 2) {
                if (allContents1[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(allContents1[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else if (allContents1.length == 3) {
                if (allContents1[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(allContents1[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));

                }
            } else {
                // Larger folders add only their .webp files, one entry each, with no padding.
                if (allContents1[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(allContents1[i].getName(), mEmojis));
                }
            }
        }
        // Stored under the pack id and read back into pack 0; only after that is mStickers
        // cleared, so the next pack starts empty.
        Hawk.put(identity, mStickers);

        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks.get(0).setStickers(Hawk.get(identity));
        mStickers.clear();

        // The whole list is stored under sticker_packs as well as being sent in the intent.
        Hawk.put("sticker_packs", stickerPacks);
        Intent addIntent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");

        addIntent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        addIntent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        addIntent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);

        try {
            // The answer comes back to onActivityResult under ADD_PACK; if no activity handles the
            // action, the exception is caught here so the fragment keeps running.
            startActivityForResult(addIntent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }
    }

    /**
     * Downloads one sticker into path/identity under a random name and, through the shared mSize
     * counter, calls createJson once the size-th b callback arrives. Uses the same identity guard
     * as saveTry.
     */
    public void download(String url, final int size) {
        if (identity == null || !isInsideFolder(path, identity)) {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            return;
        }
        // Four random lowercase letters, e.g. "qkzb", form the file name "qkzb.webp".
        char[] characters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            char c = characters[random.nextInt(characters.length)];
            sb.append(c);
        }
        String folderPath = path + "/" + identity;
        String fileName = sb + ".webp";

        d5.d_2 downloadInfo = new d5.d_2(url, folderPath, fileName);
        d5.a_2 downloadRequest = new d5.a_2(downloadInfo);
        downloadRequest.m = new DownloadStartListener();
        downloadRequest.n = new DownloadPauseListener();
        downloadRequest.k = new x4.c_2() {
            @Override
            public void a(x4.g_2 progress) {
                // Multiplying by 100L does the math in long; with a at 512 and b at 2048 the text
                // reads Downloading...25%.
                long progressPercentage = progress.a * 100L / progress.b;
                Log.d("Progresss", progressPercentage + "");
                tvProgress.setText("Downloading..." + progressPercentage + "%");
            }
        };
        downloadRequest.d(new x4.a_2() {
            @Override
            public void a(w9.ii downloadError) {
                // Closes the dialog; mSize is not advanced here, so this pack does not reach
                // createJson through this download.
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                // With size 3, the third call makes mSize 3, so createJson runs once and the
                // dialog closes.
                mSize++;
                if (mSize == size) {
                    createJson();
                    downloadDialog.dismiss();
                }
            }
        });

    }


    public static final class DownloadStartListener implements x4.d_2 {
        @Override
        public void a() {

        }
    }

    public static final class DownloadPauseListener implements x4.b_2 {
        @Override
        public void onPause() {

        }
    }

    public String PackName;

    public boolean isAnimated;


    /**
     * Builds the list screen: asks the host's view model for the regional stickers and renders
     * each emitted result through onStickersLoaded. The host must be HomeActivity, because the
     * cast throws otherwise.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regional, container, false);

        activity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);

        activity.mainViewModel.getRegionalSticker();
        // Observing with the view lifecycle owner stops updates when the view is destroyed, even
        // if the fragment itself lives on.
        activity.mainViewModel.getRegionalStickerMutableLiveData.observe(getViewLifecycleOwner(), getRegionalStickerModelClass -> onStickersLoaded(getRegionalStickerModelClass));

        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override

            public void onRefresh() {
                // Pull-to-refresh asks again; the observer above rebuilds the list, and
                // onStickersLoaded hides the spinner.
                activity.mainViewModel.getRegionalSticker();
            }

        });

        // Non-cancelable dialog shown while the interstitial loads in addToWhatsapp; each ad
        // outcome below dismisses it.
        loadingDialog = new Dialog(requireContext());
        android.support.v4.media.a_2.f(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdsInitializationListener());

        return view;
    }


    /**
     * Handles a pack chosen from the list. Starts the author lookup and the view-count update,
     * then loads an interstitial; the pack is prepared only after the ad closes, fails to show or
     * fails to load. The author lookup is not awaited, so authorName may still be null when
     * createJson runs.
     */
    @Override
    public void addToWhatsapp(DataGetSticker sticker) {

        //getting name of the author
        getAuthorDetails(sticker.getUserId());
        packID = sticker.getStickersId();
        ch.b_2<ResponseModel> call = retrofitInstance.retrofitAPI.updateStickerView(packID);
        call.p(new StickerViewUpdateCallback());

        loadingDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                if (mInterstitialAd != null) {
                    // IntertialCall attaches the callbacks that prepare the pack once the ad ends.
                    mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                    loadingDialog.dismiss();
                    IntertialCall(sticker);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Without an ad, the pack is prepared right away with the same steps as the
                // ad-dismissed case.
                Log.d("TAG", loadAdError.toString());
                mInterstitialAd = null;
                loadingDialog.dismiss();

                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = sticker.getStickersId();
                packID = sticker.getStickersId();
                PackName = sticker.getStickerName();
                // Only the exact text "true" counts as animated; "TRUE" or "1" give a static pack,
                // and a null value would throw.
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                // Lives in the cache directory, which the system may clear; a missing folder sends
                // the flow back through saveTry.
                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());
                Context context = requireContext();
                x4.f_2.a_2 configBuilder = new x4.f_2.a_2();
                configBuilder.b = true;
                x4.e.b(context, configBuilder.a());

                downloadDialog = new Dialog(requireContext());
                android.support.v4.media.a_2.f(Color.TRANSPARENT, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                // The index advances only by what the helper returns; it is called with the
                // current StickerList, a builder holding the server URL plus "stickers/", myList,
                // i and 1.
                for (int i = 0; i < sticker.getStickers().size(); ) {
                    StringBuilder urlBuilder = android.support.v4.media.c_2.j(RetrofitInstance.serverUrl() + "stickers/");
                    i = androidx.activity.result.d_2.e((StickerList) sticker.getStickers().get(i), urlBuilder, myList, i, 1);
                }

                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                // Emptied so that createJson's pack is the only entry, at index 0.
                stickerPacks = new ArrayList<>();

                // File(parent, child) treats the leading slash as a separator, so this is
                // path/identity, the folder that saveTry and download fill.
                File dummyImage = new File(path, "/" + identity);
                // Three outcomes: no URLs shows a toast and downloads nothing; no folder yet
                // downloads everything; an existing folder reuses its files and goes straight to
                // createJson.
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!dummyImage.exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {
                    createJson();
                }

            }
        });

    }


    /**
     * Attaches the full-screen callbacks to the loaded ad; failing to show and being dismissed
     * both prepare and download the pack, while the other callbacks only log.
     */
    private void IntertialCall(DataGetSticker sticker) {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(StickerContentProvider.TAG, "Ad showed fullscreen content.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Called when ad fails to show.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                // Same preparation as onAdDismissedFullScreenContent, except that setup goes
                // through the c5.a_2.f fields and an e5.a_2 task run on an executor instead of
                // x4.e.b.
                mInterstitialAd = null;
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = sticker.getStickersId();
                packID = sticker.getStickersId();
                PackName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                // Must be set before saveTry or createJson, since both check identity against this
                // folder.
                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());
                Context context = requireContext();
                b5.a_2 factory = new b5.a_2();
                c5.a_2 config = c5.a_2.f;
                config.a = 20000;
                config.b = 20000;
                config.c = "PRDownloader";
                config.d = factory;
                config.e = new x1.r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();


                downloadDialog = new Dialog(requireContext());
                android.support.v4.media.a_2.f(Color.TRANSPARENT, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); ) {
                    StringBuilder urlBuilder = android.support.v4.media.c_2.j(RetrofitInstance.serverUrl() + "stickers/");
                    i = androidx.activity.result.d_2.e((StickerList) sticker.getStickers().get(i), urlBuilder, myList, i, 1);
                }

                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                File dummyImage = new File(path, "/" + identity);
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!dummyImage.exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {
                    createJson();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // Cleared once the ad has closed; each addToWhatsapp call loads a new one.
                mInterstitialAd = null;
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = sticker.getStickersId();
                packID = sticker.getStickersId();
                PackName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());
                Context context = requireContext();
                x4.f_2.a_2 configBuilder = new x4.f_2.a_2();
                configBuilder.b = true;
                x4.e.b(context, configBuilder.a());

                downloadDialog = new Dialog(requireContext());
                android.support.v4.media.a_2.f(Color.TRANSPARENT, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); ) {
                    StringBuilder urlBuilder = android.support.v4.media.c_2.j(RetrofitInstance.serverUrl() + "stickers/");
                    i = androidx.activity.result.d_2.e((StickerList) sticker.getStickers().get(i), urlBuilder, myList, i, 1);
                }

                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                // Checked before the folder test, so an empty pack is reported even when its
                // folder exists.
                File dummyImage = new File(path, "/" + identity);
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!dummyImage.exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {
                    createJson();
                }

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
     * Returns the same static g1.a_2.a_3.b value on every call instead of building extras from
     * this fragment.
     */
    @NonNull
    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }


    /**
     * Clears authorName before the request so that a previous pack's name is not used for this
     * one; the name is filled only if a response with a() true arrives before createJson reads it.
     */
    private void getAuthorDetails(String userID) {
        authorName = null;
        retrofitInstance.retrofitAPI.getUserById(userID).p(new ch.d_2<GetUserModelClass>() {
            @Override
            public void a(@NonNull ch.b_2<GetUserModelClass> call, @NonNull ch.y_2<GetUserModelClass> response) {
                // When a() is false, authorName stays null and createJson leaves out the " • "
                // suffix.
                if (response.a()) {

                    authorName = response.b.getData().getName();

                }
            }

            @Override
            public void b(@NonNull ch.b_2<GetUserModelClass> call, @NonNull Throwable t) {
                Log.d("mError", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Callback for the view-count update; nothing changes here whatever the response, and only
     * failures are logged.
     */
    public static final class StickerViewUpdateCallback implements ch.d_2<ResponseModel> {
        @Override
        public void a(@NonNull ch.b_2<ResponseModel> call, @NonNull ch.y_2<ResponseModel> response) {
            if (response.a()) {
            } else {
            }
        }

        @Override
        public void b(@NonNull ch.b_2<ResponseModel> call, @NonNull Throwable t) {
            Log.d("mError", String.valueOf(t.getLocalizedMessage()));
        }
    }


    /**
     * Starts the review flow only when the request task reports d() as true, taking the ReviewInfo
     * from c(); otherwise nothing happens. requireContext is cast to Activity, so the host must be
     * one.
     */
    public void showReviewFlow(bc.b_2 reviewManager, ec.e<ReviewInfo> manager) {


        if (manager.d()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = manager.c();
            ec.e<Void> flow = ((bc.f_2) reviewManager).a((Activity) requireContext(), reviewInfo);
            flow.a(new ReviewRequestCompleteListener());

        }


    }

    /**
     * Accepts the finished review flow without any further action.
     */
    public static final class ReviewRequestCompleteListener implements ec.a_2<Void> {
        @Override
        public void c(@NonNull ec.e<Void> task) {
        }
    }

    public static void handleReviewTask(@NonNull ec.e<Void> p0) {

    }


    /**
     * Passed to MobileAds.initialize; nothing waits for its result before ads are requested.
     */
    public static final class AdsInitializationListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(@NonNull InitializationStatus init) {
        }
    }


    /**
     * Runs for each value from the regional LiveData: replaces the list contents, then builds a
     * new layout manager and a new adapter, passing this fragment as the IMethodCaller. It also
     * ends any pull-to-refresh.
     */
    public void onStickersLoaded(GetStickerModelClass getStickerModelClass) {

        listData.clear();
        listData.addAll(getStickerModelClass.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);

    }

    public static final class ReviewFlowCompleteListener implements ec.a_2<ReviewInfo> {
        @Override
        public void c(@NonNull ec.e<ReviewInfo> task) {
        }
    }

    /**
     * Handles only ADD_PACK. A review is requested for any result code, whether or not the pack
     * was added; on RESULT_CANCELED the validation_error extra is logged when present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK) {
            bc.f_2 manager = (bc.f_2) bf.a_2.c(requireContext());
            ec.e<ReviewInfo> request = manager.b();
            // The review request is asynchronous; showReviewFlow runs in its completion listener
            // with the same manager.
            request.a((ec.e<ReviewInfo> task) -> showReviewFlow(manager, task));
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
