/*
 * Shows a refreshable list of sticker packs fetched through the host activity's view model and,
 * when a pack is chosen, turns it into a sticker pack cached on disk that is handed to another app
 * through an intent. addToWhatsapp is the entry point: it looks up the author, sends the pack's
 * view update and loads an interstitial ad. Whether the ad is dismissed, fails to show or fails to
 * load, the same preparation fills myList with sticker URLs, then either downloads them (saveTry,
 * then download for each URL) or goes straight to createJson when the pack folder already exists.
 * createJson stores the pack with Hawk and starts an activity for result, and onActivityResult
 * then asks for an in-app review. Most state sits in public fields shared by these steps, so
 * preparation must set identity, PackName, isAnimated, path, myList, mEmojis, mStickers and
 * stickerPacks before saveTry, download or createJson run.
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
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

import w9.ii;

import x1.r_2;

import x4.c_2;
import x4.f_2;
import x4.g_2;

/**
 * Implements IMethodCaller so that showStickerList can give this fragment to the adapter, through
 * which a chosen DataGetSticker can come back to addToWhatsapp.
 */
public class FunnyFragment extends Fragment implements IMethodCaller {
    public RecyclerView recyclerView;
    public CategorysAdapter adapter;
    public List<DataGetSticker> listData;
    /**
     * Extra keys for the intent that createJson starts. The pack id, the content provider
     * authority and the pack name travel under them.
     */
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Static, so every instance shares it. Preparation sets it to the cache dir plus
     * /stickers_asset, and isInStickerCache, saveTry, download and createJson build each pack's
     * folder as path/identity from it.
     */
    public static String path;
    public String identity, PackName;
    public List<Sticker> mStickers;
    /**
     * Counts the sticker downloads that have finished. saveTry resets it to 0, and download
     * compares it with the list size to know when the last file is in.
     */
    public int mSize = 0;
    public String img1;
    public boolean isAnimated;
    public List<String> listData2;
    /**
     * Emoji list given to every Sticker. Preparation fills it with a single empty string.
     */
    public List<String> mEmojis;
    /**
     * myList holds the full download URLs of the chosen pack, each built as serverUrl() +
     * "stickers/" + image name.
     */
    public List<String> myList, mDownloadFiles;
    public TextView tvProgress;
    /**
     * loadingDialog covers the wait for the ad. downloadDialog is rebuilt for each pack and shows
     * the progress text in tvProgress while files download.
     */
    public Dialog downloadDialog, loadingDialog;
    public RetrofitInstance retrofitInstance;
    public SharedPreferences preferences2;
    public String PREFS_USER = "UserDetail";
    public String packID = "";
    /**
     * Request code for the startActivityForResult call in createJson. onActivityResult matches it.
     */
    private static final int ADD_PACK = 200;
    public boolean isLiked = false;
    public boolean isVerified;
    public ImageView imgVerify;
    /**
     * Holds the loaded interstitial only from onAdLoaded until its full-screen callback reports
     * dismissal or failure to show, when it is set back to null.
     */
    public InterstitialAd mInterstitialAd;
    public static void onReviewResult(ec.e task) {

    }

    public String authorName;
    public HomeActivity activity;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    public String myUserID;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_funny, container, false);
        activity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout =  view.findViewById(R.id.Swipe);

        // Starts a fetch whose result arrives through the LiveData observed next. The observer is
        // bound to the view lifecycle, so it is removed when the view is destroyed.
        activity.mainViewModel.getFunnySticker();
        activity.mainViewModel.getFunnyStickerMutableLiveData.observe(getViewLifecycleOwner(),
                getStickerModelClass -> showStickerList(getStickerModelClass));

        // Pull-to-refresh runs the same fetch again. showStickerList turns the spinner off when
        // new data lands.
        swipeRefreshLayout.setOnRefreshListener(() -> activity.mainViewModel.getFunnySticker());
        // Built once per view and made non-cancelable, so the user cannot close it while the ad
        // loads. addToWhatsapp shows it, and each ad outcome dismisses it.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // Initializes the Mobile Ads SDK before any InterstitialAd.load in addToWhatsapp.
        // requireNonNull throws if the fragment has no activity, and the completion listener is
        // left empty.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), initializationStatus -> {});
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == ADD_PACK) {
            bc.f_2 manager = (bc.f_2) bf.a_2.c(requireContext());
            // The listener registered here receives the request task and forwards it, together
            // with the same manager, to launchReviewFlow.
            manager.b().a(task -> launchReviewFlow(manager, task));

            if (resultCode == Activity.RESULT_CANCELED) {
                if (intent != null) {
                    String message = intent.getStringExtra("validation_error");
                    if (message != null) {
                        Log.d("valerror", message);
                    }
                }
            }
        }
    }

    /**
     * Downloads a single image as try.png into path/identity/try/ before any sticker. The passed
     * string is replaced: animated packs use a fixed URL and other packs use the first entry of
     * myList. Only when that download calls the listener's b() does mSize reset and download start
     * for every URL in myList. If a() is called instead, the dialog closes and no stickers are
     * fetched.
     */
    private void saveTry(String s) {
        if(isAnimated) {
            String AB = "https://i.imgur.com/3w5PgYU.jpg";
            s = AB;
        }else{
            s = myList.get(0);
        }

        d_2 downloadRequest =
                new d_2(
                        s,
                        path + "/" + identity + "/try/",
                         "try.png"
                );

        a_2 downloader = new a_2(downloadRequest);
        // Listeners m, n and k get empty bodies; only the listener passed to d reacts.
        downloader.m = new x4.d_2() {
            @Override
            public final void a() {
            }
        };
        downloader.n = new x4.b_2() {
            @Override
            public final void onPause() {
            }
        };
        downloader.k = new c_2() {
            @Override
            public final void a(g_2 progress) {
            }
        };
        downloader.d(new x4.a_2() {
            @Override
            public final void a(ii error) {
                downloadDialog.dismiss();
            }

            @Override
            public final void b() {
                mSize = 0;
                for (String s : myList) {
                    download(s, myList.size());
                }
            }
        });
    }

    /**
     * Fetches one sticker URL into the pack folder under a random four-letter .webp name. It
     * updates the progress text, and once all totalItems have finished it builds the pack.
     */
    public void download(String s, int totalItems) {
        // Draws four letters from a to z. For example q, z, k, e gives qzke.webp, one of 26^4 =
        // 456,976 possible names.
        Random rnd = new Random();
        StringBuilder builder = new StringBuilder(4);
        String AB = "abcdefghijklmnopqrstuvwxyz";

        for (int i = 0; i < 4; i++)
            builder.append(AB.charAt(rnd.nextInt(AB.length())));

        // This local path is the pack folder path/identity, while the static FunnyFragment.path
        // stays the shared base.
        String path=FunnyFragment.path+"/"+identity ;
        String fileName=builder + ".webp";
        d_2 downloadRequest =
                new d_2(
                        s,
                        path,
                        fileName
                );

        a_2 downloader = new a_2(downloadRequest);
        downloader.m = new x4.d_2() {
            @Override
            public final void a() {
            }
        };
        downloader.n = new x4.b_2() {
            @Override
            public final void onPause() {
            }
        };
        downloader.k = new c_2() {
            @Override
            public final void a(g_2 progress) {
                // Derives the percentage from progress.a and progress.b. For example, a = 512 and
                // b = 2048 give 51200 / 2048 = 25. Multiplying by 100L first keeps the math in
                // long and prevents integer division from truncating to 0 before scaling.
                long percentage = (progress.a * 100L) / progress.b;
                Log.d("Progresss",""+percentage);
                tvProgress.setText("Downloading..." + percentage + "%");

            }
        };
        downloader.d(new x4.a_2() {
            @Override
            public final void a(ii error) {
                // Any single failure closes the dialog. mSize then never reaches totalItems, so
                // createJson does not run for this pack.
                downloadDialog.dismiss();
            }

            @Override
            public final void b() {
                // Each finished file adds one. With 5 URLs, createJson and the dismiss run on the
                // fifth finish, when mSize equals 5.
                mSize += 1;
                if (mSize == totalItems) {
                    createJson();
                    downloadDialog.dismiss();
                }
            }
        });
    }

    /**
     * Lists the pack folder and builds one StickerPack from identity and PackName. It turns the
     * .webp files into Sticker entries, stores them with Hawk and starts the activity for the
     * enable-sticker-pack action.
     */
    public void createJson() {
        // listFiles returns every entry in the folder, including the try subfolder written by
        // saveTry, so the counts checked below are one higher than the number of .webp files.
        File[] files = new File(path + "/"+identity).listFiles();
        stickerPacks.add(new StickerPack(
                identity,
                PackName,
                getResources().getString(R.string.app_name) + (authorName != null ? " \u2022 " + authorName : ""),
                "try.png",
                "tt.ggg@gg",
                "ff.com",
                "",
                "",
                isAnimated,"",""
        ));
        // Small packs are padded with test.webp entries. Traced: 2 entries (try plus a.webp) give
        // a.webp, test.webp, test.webp. 3 entries give each .webp followed by one test.webp, such
        // as a, test, b, test. Any other count adds each .webp once.
        for (int i =0;i < files.length;i++) {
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

        // The list is stored under the pack id and set on the pack through Hawk.get before
        // mStickers is cleared, so the clear has to come after both calls.
        Hawk.put(identity,mStickers);

        // Preparation reset stickerPacks to a new list, so get(0) is the pack added at the top of
        // this method.
        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=com.example.stickerpack");
        stickerPacks.get(0).setStickers(Hawk.get(identity));
        mStickers.clear();

        // The same pack list is saved under sticker_packs and placed in the intent built by
        // IntentFactory with the enable-sticker-pack action.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks,"com.whatsapp.intent.action.ENABLE_STICKER_PACK");

        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        // The authority names this app's StickerContentProvider, through which the receiving app
        // can read the pack.
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY,
                "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);

        // When no activity handles the action, the exception is caught and passed to p_2.d with
        // the context, a long toast duration and the wpError key, so the fragment does not crash.
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {

            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }
    }

    @Override
    public void addToWhatsapp(DataGetSticker sticker) {
        getAuthorDetails(sticker.getUserId());

        packID = sticker.getStickersId();
        retrofitInstance.retrofitAPI.updateStickerView(packID).p(new ch.d_2<ResponseModel>() {
            @Override
            public void a(ch.b_2<ResponseModel> call, y_2<ResponseModel> response) {
                response.a();
            }

            @Override
            public void b(ch.b_2<ResponseModel> call, Throwable t) {
                Log.d("mError",String.valueOf(t.getLocalizedMessage()));
            }
        });
        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource. The callback below decides when preparation
        // runs.
        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    Log.i("TAG", "onAdLoaded");
                    // Shows the ad, closes the loading dialog and attaches the full-screen
                    // callback. Preparation waits until that callback reports dismissal or failure
                    // to show.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                        loadingDialog.dismiss();
                        IntertialCall(sticker);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // When no ad loads, preparation runs right away, so the pack is still built.
                    Log.d("TAG", loadAdError.toString());
                    mInterstitialAd = null;
                    loadingDialog.dismiss();
                    loadingDialog.dismiss();
                    listData2 = new ArrayList<>();
                    identity = sticker.getStickersId();
                    packID = sticker.getStickersId();
                    PackName = sticker.getStickerName();
                    // getAnimated is a string. Only exactly "true" marks the pack animated, so
                    // "True" or "1" gives false, and a null value throws here.
                    if (sticker.getAnimated().equals("true")) {
                        isAnimated = true;
                    } else {
                        isAnimated = false;
                    }

                    // Base folder in the app cache. Each pack gets a subfolder named by its id.
                    path = requireContext().getCacheDir() + "/stickers_asset";
                    // Stops silently when the id does not resolve to a folder inside path, so
                    // nothing is downloaded or listed for that id.
                    if (!isInStickerCache(identity)) {
                        return;
                    }

                    x4.e.a(requireContext());

                    Context cContext = requireContext();
                    f_2.a_2 builder2 = new f_2.a_2();
                    builder2.b = true;
                    x4.e.b(cContext, builder2.a());

                    downloadDialog = new Dialog(requireContext());
                    downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    downloadDialog.setCancelable(false);
                    downloadDialog.setContentView(R.layout.download_dialog);
                    tvProgress = downloadDialog.findViewById(R.id.textView56);
                    myList = new ArrayList<>();
                    // One URL per sticker, in the order the API returned them. myList.get(0) is
                    // later also the image saved as try.png for non-animated packs.
                    for (int i = 0; i < sticker.getStickers().size(); i++) {
                        myList.add(RetrofitInstance.serverUrl() + "stickers/" + sticker.getStickers().get(i).getImage());
                    }

                    // Hawk must be initialized before createJson calls put and get. Doing it here
                    // covers both the download branch and the already-cached branch.
                    Hawk.init(requireActivity()).build();

                    mEmojis = new ArrayList<>();
                    mStickers = new ArrayList<>();
                    mDownloadFiles = new ArrayList<>();
                    mEmojis.add("");
                    stickerPacks = new ArrayList<>();

                    // Three outcomes: an empty pack only shows a toast; a pack with no folder yet
                    // shows the progress dialog and downloads through saveTry; an existing folder
                    // skips downloading and rebuilds the pack from the files already there.
                    if (myList.isEmpty()) {
                        Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                    } else if (!new File(path + "/" + identity).exists()) {
                        downloadDialog.show();
                        saveTry(myList.get(0));
                    } else {
                        createJson();
                    }
                }
            });
    }
    /**
     * Attaches the full-screen callback to the loaded ad. Dismissal and failure to show both clear
     * the ad, close the loading dialog and run the same preparation as onAdFailedToLoad, so the
     * pack is built whether or not the user sees the ad. The other three callbacks only log.
     */
    private void IntertialCall(DataGetSticker sticker) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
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
                if (!isInStickerCache(identity)) {
                    return;
                }

                x4.e.a(requireContext());

                Context cContext = requireContext();
                f_2.a_2 builder2 = new f_2.a_2();
                builder2.b = true;
                x4.e.b(cContext, builder2.a());

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + sticker.getStickers().get(i).getImage());
                }

                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!new File(path + "/" + identity).exists()) {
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
                identity = sticker.getStickersId();
                packID = sticker.getStickersId();
                PackName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir() + "/stickers_asset";
                if (!isInStickerCache(identity)) {
                    return;
                }

                // Unlike the other two copies of preparation, this one writes fields of the shared
                // c5.a_2.f object directly. Fields a and b get 20_000 each, c gets the user agent,
                // d a new b5.a_2 and e an r_2 built from the context, and then further static
                // calls run.
                x4.e.a(requireContext());
                Context context = requireContext();
                b5.a_2 client = new b5.a_2();
                c5.a_2 config = c5.a_2.f;
                config.a = 20_000;
                config.b = 20_000;
                // Set user agent
                config.c = "PRDownloader";
                config.d = client;
                config.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + sticker.getStickers().get(i).getImage());
                }

                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!new File(path + "/" + identity).exists()) {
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
     * Resolves path and path/id to canonical form and accepts id only if the result lies strictly
     * below path. With path /cache/stickers_asset, id abc gives /cache/stickers_asset/abc and
     * true, while ../x resolves to /cache/x and gives false. An empty id resolves to path itself,
     * which lacks the trailing separator, so it is also false. An IOException counts as false.
     */
    private boolean isInStickerCache(String id) {
        try {
            File base = new File(path).getCanonicalFile();
            File dir = new File(base, String.valueOf(id)).getCanonicalFile();
            return dir.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Clears authorName first so a previous pack's author is not reused. It then fills authorName
     * asynchronously from the response data's name when response.a() holds, and createJson uses
     * whatever value is present when it runs.
     */
    private void getAuthorDetails(String UserId) {
        authorName = null;
        retrofitInstance.retrofitAPI.getUserById(UserId).p(new ch.d_2<GetUserModelClass>() {
            @Override
            public void a(ch.b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                if (response.a()) {
                    authorName = response.b.getData().getName();
                }
            }

            @Override
            public void b(ch.b_2<GetUserModelClass> call, Throwable t) {
                Log.d("mError",String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Acts only when reviewInfo.d() is true. The result of c() is cast to ReviewInfo and passed
     * with the host activity to the manager, and the listener on the returned task is empty. The
     * Activity cast relies on requireContext() returning the hosting activity.
     */
    public void launchReviewFlow(bc.b_2 manager, ec.e reviewInfo) {
        if (reviewInfo.d()) {
            ((bc.f_2) manager).a((Activity) requireContext(), (ReviewInfo) reviewInfo.c())
                    .a(new ec.a_2<Void>() {
                        @Override
                        public final void c(ec.e<Void> task) {
                        }
                    });
        }
    }

    /**
     * Replaces the contents of listData and builds a fresh layout manager and adapter on every
     * update, passing this fragment as the IMethodCaller. Stopping the spinner here ends both the
     * pull-to-refresh and the first load.
     */
    public void showStickerList(GetStickerModelClass getStickerModelClass) {
        listData.clear();
        listData.addAll(getStickerModelClass.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }

    @NonNull
    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }
}
