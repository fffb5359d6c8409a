/*
 * Lists festival sticker packs and turns a chosen pack into a local sticker pack that is sent to
 * an external app. The host HomeActivity's view model supplies pack data through LiveData, which
 * showStickers binds to the RecyclerView, and the adapter calls back into addToWhatsapp. That
 * method loads an interstitial ad. Whichever ad outcome ends the wait resets the shared pack
 * fields and builds the sticker URL list. It then either downloads the files (saveTry first, then
 * one download per URL, then createJson) or goes straight to createJson when the pack folder
 * already exists. createJson starts the enable-pack activity with ADD_PACK, and onActivityResult
 * follows with an in-app review request.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.y_2;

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
 * Implements IMethodCaller so the adapter can hand a tapped pack to addToWhatsapp.
 */
public class FestivalFragment extends Fragment implements IMethodCaller {

    public HomeActivity activity;
    public RecyclerView recyclerView;

    /**
     * Backing list for the adapter; showStickers replaces its contents on each LiveData update.
     */
    public List<DataGetSticker> listData;
    public RetrofitInstance retrofitInstance;
    public CategorysAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Keys for the extras that createJson puts on the enable-pack intent.
     */
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKERPACK = "stickerpack";

    public String img1;
    public boolean isAnimated = false;
    public List<String> listData2;
    public Toolbar toolbar;
    public String PREFS_USER = "UserDetail";
    public SharedPreferences preferences2;

    /**
     * Id of the pack being prepared; it names the pack's folder under path and is the Hawk key for
     * its sticker list.
     */
    public String identity;
    /**
     * Static, so every instance shares it. It is set to the cache directory's stickers_asset
     * folder in each ad outcome, and must be set before isPackFolderInside, saveTry, download or
     * createJson run.
     */
    public static String path;
    /**
     * Stickers collected by createJson, cleared once they have been stored.
     */
    public List<Sticker> mStickers;
    public String PackName;
    /**
     * Holds a single empty string, shared as the emoji list of every sticker.
     */
    public List<String> mEmojis;
    public List<String> mDownloadFiles;
    /**
     * Full image URLs of the current pack in server order; its size is the count that download
     * waits for.
     */
    public List<String> myList;
    public ProgressBar progressBar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public AppBarLayout appBarLayout;
    public TextView tvProgress;
    public ImageView imgVerify;
    public String authorName, myUserID;
    public boolean isVerified;

    public Dialog loadingDialog;

    public Dialog downloadDialog;
    /**
     * Request code for the enable-pack activity; onActivityResult checks the same value as the
     * literal 200.
     */
    private static final int ADD_PACK = 200;
    public InterstitialAd mInterstitialAd;
    public boolean isLiked = false;
    /**
     * Count of finished sticker downloads in the current run; saveTry resets it to 0 before
     * starting them.
     */
    public int mSize = 0;
    public String packID = "";

    /**
     * Replaced with an empty list at the start of each run, so the pack list holds the one pack
     * that createJson adds.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();


    public static void onActivityResultTask(ec.e task) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the list layout. The cast below requires the host to be HomeActivity; any other
        // host throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_festival, container, false);

        activity = (HomeActivity) requireActivity();

        recyclerView = view.findViewById(R.id.rvCategoryViral);

        retrofitInstance = new RetrofitInstance();

        listData = new ArrayList<>();

        swipeRefreshLayout = view.findViewById(R.id.Swipe);

        // Starts the fetch, then observes with the view lifecycle owner so the observer is dropped
        // when the view is destroyed. Every emission, including one after a swipe refresh, goes to
        // showStickers.
        activity.mainViewModel.getFestivalsSticker();
        activity.mainViewModel.getFestivalsStickerMutableLiveData.observe(getViewLifecycleOwner(), festivalResponse -> showStickers(festivalResponse));

        // A swipe only triggers another fetch; showStickers stops the spinner when the new data
        // arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> activity.mainViewModel.getFestivalsSticker());



        // Non-cancelable dialog with a transparent background, shown in addToWhatsapp while the
        // interstitial loads.
        loadingDialog = new Dialog(requireContext());
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);


        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        return view;

    }


    /**
     * Resolves both paths canonically and returns true only when the pack folder lies strictly
     * below path. For example, id abc gives path/abc and passes, while an id of .. resolves to the
     * parent of path and fails. An IOException while resolving also returns false.
     */
    private boolean isPackFolderInside(String id) {
        try {
            String base = new File(path).getCanonicalPath();
            String pack = new File(path + "/" + id).getCanonicalPath();
            // Appending the separator rejects sibling folders whose names merely begin with the
            // base name, such as stickers_asset2.
            return pack.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds one StickerPack from the files already in the pack folder, stores its sticker list
     * and the pack list in Hawk, and launches the enable-pack activity. It needs path, identity,
     * PackName, mEmojis and mStickers set by the ad-outcome code, and Hawk already initialised.
     */
    public void createJson() {
        if (!isPackFolderInside(identity)) {
            return;
        }
        File f = new File(path + "/" + identity);
        File[] files = f.listFiles();
        // The publisher text is the app name, plus " • " and the author if getAuthorDetails has
        // already filled authorName. The tray image name is try.png, the same name that saveTry
        // writes.
        stickerPacks.add(new StickerPack(identity, PackName, getResources().getString(R.string.app_name) + (authorName != null ? " • " + authorName : ""), "try.png", "tt.ggg@gg", "ff.com", "", "", isAnimated, "", ""));
        // The entry count includes the try subfolder, so it is one more than the number of sticker
        // files. With two entries, each .webp adds itself plus two test.webp entries; with three,
        // each adds itself plus one; otherwise each adds only itself. So try plus one sticker
        // yields three stickers, and try plus two yields four.
        for (int i = 0; i < files.length; i++) {
            if (files.length == 2) {

                if (files[i].getName().endsWith(".webp")) {

                    Sticker sticker = new Sticker(files[i].getName(), mEmojis);
                    mStickers.add(sticker);
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));


                }
            } else if (files.length == 3) {
                if (files[i].getName().endsWith(".webp")) {

                    Sticker sticker = new Sticker(files[i].getName(), mEmojis);

                    mStickers.add(sticker);
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else {
                if (files[i].getName().endsWith(".webp")) {

                    Sticker sticker = new Sticker(files[i].getName(), mEmojis);

                    mStickers.add(sticker);

                }
            }

        }

        // The list is stored under the pack id and read back from Hawk for the pack. mStickers is
        // then cleared so the next run starts empty.
        Hawk.put(identity, mStickers);
        // Attaches a fixed store link to the pack just added, which is the last element.
        stickerPacks.get(stickerPacks.size() - 1).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks.get(stickerPacks.size() - 1).setStickers(Hawk.get(identity));
        mStickers.clear();

        // The whole pack list is also stored under sticker_packs, and the intent carries the same
        // list as an extra under that key.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);

        try {
            // The result returns to onActivityResult with ADD_PACK. If no app handles the action,
            // the exception is passed to p_2.d with the context, a long toast duration and the key
            // wpError.
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");

        }

    }

    // Downloads one sticker under a random file name; the pack is built once all downloads are done.
    public void download(String imgurls, int max) {
        // Skips the download when identity would resolve outside path.
        if (!isPackFolderInside(identity)) {
            return;
        }
        // Four random lowercase letters give 26^4 = 456,976 possible names, e.g. qkfz.webp, stored
        // in the pack folder next to the try subfolder.
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }


        String storage = path + "/" + identity;

        String extension = ".webp";

        String mFileImg = sb + extension;
        d_2 downloadRequest = new d_2(imgurls, storage, mFileImg);

        a_2 obj = new a_2(downloadRequest);
        obj.m = new x4.d_2() {
            @Override
            public final void a() {
            }
        };
        obj.n = new x4.b_2() {
            @Override
            public final void onPause() {
            }
        };
        obj.k = new c_2() {
            @Override
            public final void a(g_2 progress) {
                // Integer percentage of progress.a over progress.b; for example, 512 and 2048 give
                // 25. progress.b must be nonzero, since long division by zero throws
                // ArithmeticException.
                long percent = (progress.a * 100) / progress.b;
                Log.d("Progresss", percent + "");

                tvProgress.setText("Downloading..." + percent + "%");
            }
        };
        obj.d(new x4.a_2() {
            @Override
            public final void a(ii error) {
                // This callback only closes the dialog and does not add to mSize, so the check in
                // b counts only calls to b.
                downloadDialog.dismiss();
            }

            @Override
            public final void b() {
                // Each call adds one, and when the count equals max (the number of URLs) the pack
                // is built and the dialog closes. With five URLs, createJson runs on the fifth
                // call, whatever order the files finish in.
                mSize++;
                if (mSize == max) {

                    createJson();
                    downloadDialog.dismiss();
                }
            }
        });

    }

    /**
     * Fetches the tray image into the pack's try subfolder, and on success starts the sticker
     * downloads.
     */
    private void saveTry(String url) {
        if (!isPackFolderInside(identity)) {
            // The caller has already shown downloadDialog, so it is closed before returning.
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            return;
        }
        String type = "try/";
        String saveFileName = "try.png";
        String storage = path + "/" + identity + "/" + type;
        // The url argument is replaced: animated packs use a fixed image URL, and others reuse the
        // first sticker URL. Callers check that myList is not empty before calling.
        if (isAnimated) {
            url = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            url = myList.get(0);
        }

        d_2 downloadRequest = new d_2(url, storage, saveFileName);

        a_2 obj = new a_2(downloadRequest);
        obj.m = new x4.d_2() {
            @Override
            public final void a() {
            }
        };
        obj.n = new x4.b_2() {
            @Override
            public final void onPause() {
            }
        };
        obj.k = new c_2() {
            @Override
            public final void a(g_2 progress) {

            }
        };
        obj.d(new x4.a_2() {
            @Override
            public final void a(ii error) {
                downloadDialog.dismiss();
            }

            @Override
            public final void b() {
                // Resets the counter before starting the downloads, so each download call compares
                // against the full list size; the try file itself is not counted.
                mSize = 0;
                for (String url : myList) {
                    download(url, myList.size());
                }
            }
        });

    }


    /**
     * Registers the full-screen callback on the loaded ad. Both dismissal and a failure to show
     * run the same pack preparation, so that work starts only once the ad is gone.
     */
    private void IntertialCall(DataGetSticker model) {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // Drops the used ad reference; addToWhatsapp loads a new interstitial on each tap.
                mInterstitialAd = null;
                loadingDialog.dismiss();

                listData2 = new ArrayList<>();

                // identity and packID both take the pack id; identity names the folder and the
                // Hawk key.
                identity = model.getStickersId();
                packID = model.getStickersId();
                PackName = model.getStickerName();
                // Only the exact string true marks the pack animated; values such as True or 1
                // leave it false, and a null value throws NullPointerException.
                if (model.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                // Pack folders live in the app's cache directory, under stickers_asset.
                path = requireContext().getCacheDir() + "/stickers_asset";

                x4.e.a(requireContext());

                f_2.a_2 configBuilder = new f_2.a_2();
                configBuilder.b = true;
                x4.e.b(requireContext(), configBuilder.a());


                // A fresh non-cancelable download dialog is created for each run; tvProgress
                // points at its text view for the percent updates in download.
                downloadDialog = new Dialog(requireContext());
                Objects.requireNonNull(downloadDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);


                // Each URL is serverUrl() plus stickers/ plus the image name, so a1.webp becomes
                // serverUrl()+stickers/a1.webp. The order follows the model's sticker list.
                myList = new ArrayList<>();
                for (int i = 0; i < model.getStickers().size(); i++) {
                    String STICKERS_IMAGES_URL = RetrofitInstance.serverUrl() + "stickers/";
                    myList.add(STICKERS_IMAGES_URL + model.getStickers().get(i).getImg());
                }


                // Hawk must be initialised before createJson calls Hawk.put and Hawk.get.
                Hawk.init(requireActivity()).build();


                // The per-run lists are recreated so nothing from an earlier pack remains; mEmojis
                // gets one empty entry.
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");

                stickerPacks = new ArrayList<>();

                // There are three outcomes. No URLs shows a toast and stops. A missing pack folder
                // means nothing is cached, so the dialog opens and saveTry starts the download
                // chain. An existing folder reuses the cached files and calls createJson directly.
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!new File(path, "/" + identity).exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {
                    createJson();
                }

            }


            // Runs the same preparation as dismissal, except that the setup below assigns fields
            // on c5.a_2.f directly instead of using the f_2.a_2 builder.
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;

                loadingDialog.dismiss();


                listData2 = new ArrayList<>();

                identity = model.getStickersId();
                packID = model.getStickersId();
                PackName = model.getStickerName();
                if (model.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir() + "/stickers_asset";

                x4.e.a(requireContext());

                Context context = requireContext();
                b5.a_2 httpClient = new b5.a_2();
                c5.a_2 downloaderSettings = c5.a_2.f;
                downloaderSettings.a = 20000;
                downloaderSettings.b = 20000;
                downloaderSettings.c = "PRDownloader";
                downloaderSettings.d = httpClient;
                downloaderSettings.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();


                downloadDialog = new Dialog(requireContext());
                Objects.requireNonNull(downloadDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);


                myList = new ArrayList<>();
                for (int i = 0; i < model.getStickers().size(); i++) {
                    String STICKERS_IMAGES_URL = RetrofitInstance.serverUrl() + "stickers/";
                    myList.add(STICKERS_IMAGES_URL + model.getStickers().get(i).getImg());
                }


                Hawk.init(requireActivity()).build();


                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");

                stickerPacks = new ArrayList<>();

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
     * Clears authorName, then fills it asynchronously from the body in field b when response.a()
     * is true. On failure it stays null and the message is logged. createJson uses whatever value
     * is present when it runs, so an unanswered lookup leaves the publisher as the app name alone.
     */
    private void getAuthorDetails(String userId) {
        authorName = null;
        retrofitInstance.retrofitAPI.getUserById(userId).p(new ch.d_2<GetUserModelClass>() {


            @Override
            public void a(@NonNull ch.b_2<GetUserModelClass> call, @NonNull y_2<GetUserModelClass> response) {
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
     * Entry point from the adapter for a tapped pack. It starts the author lookup and the
     * updateStickerView call without waiting for either, then shows the loading dialog and loads
     * an interstitial whose outcome drives the pack preparation.
     */
    @Override
    public void addToWhatsapp(DataGetSticker model) {
        getAuthorDetails(model.getUserId());
        packID = model.getStickersId();
        String stcikerID = model.getStickersId();

        retrofitInstance.retrofitAPI.updateStickerView(stcikerID).p(new ch.d_2<ResponseModel>() {
            @Override
            public void a(@NonNull ch.b_2<ResponseModel> call, @NonNull y_2<ResponseModel> response) {
                // The reply is used only for response.a(); network errors are logged under mError.
                response.a();
            }

            @Override
            public void b(@NonNull ch.b_2<ResponseModel> call, @NonNull Throwable t) {
                Log.d("mError", String.valueOf(t.getLocalizedMessage()));

            }
        });

        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the AdmobInterstitialAd string resource.
        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Once loaded, the ad is shown, the loading dialog is closed and the
                        // callback is attached through IntertialCall; the preparation then waits
                        // for dismissal or a failed show.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();
                            IntertialCall(model);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError i) {
                        Log.d("TAG", i.toString());
                        mInterstitialAd = null;
                        loadingDialog.dismiss();

                        loadingDialog.dismiss();


                        listData2 = new ArrayList<>();

                        identity = model.getStickersId();
                        packID = model.getStickersId();
                        PackName = model.getStickerName();
                        if (model.getAnimated().equals("true")) {
                            isAnimated = true;
                        } else {
                            isAnimated = false;
                        }

                        path = requireContext().getCacheDir() + "/stickers_asset";

                        x4.e.a(requireContext());

                        f_2.a_2 configBuilder = new f_2.a_2();
                        configBuilder.b = true;
                        x4.e.b(requireContext(), configBuilder.a());


                        downloadDialog = new Dialog(requireContext());
                        Objects.requireNonNull(downloadDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        tvProgress = downloadDialog.findViewById(R.id.textView56);


                        myList = new ArrayList<>();
                        for (int i2 = 0; i2 < model.getStickers().size(); i2++) {
                            String STICKERS_IMAGES_URL = RetrofitInstance.serverUrl() + "stickers/";
                            myList.add(STICKERS_IMAGES_URL + model.getStickers().get(i2).getImg());
                        }


                        Hawk.init(requireActivity()).build();


                        mEmojis = new ArrayList<>();
                        mStickers = new ArrayList<>();
                        mDownloadFiles = new ArrayList<>();
                        mEmojis.add("");

                        stickerPacks = new ArrayList<>();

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
     * Acts only when task.d() is true. The result of task.c() is cast to ReviewInfo and passed
     * with the host activity to manager.a, whose returned task gets an empty completion handler.
     * requireContext() must be an Activity for the cast to hold.
     */
    public void launchReviewFlow(bc.b_2 reviewManager, ec.e task) {
        if (task.d()) {
            Activity activity = (Activity) requireContext();
            ReviewInfo reviewInfo = (ReviewInfo) task.c();
            bc.f_2 manager = (bc.f_2) reviewManager;

            ec.e<Void> flow = manager.a(activity, reviewInfo);
            flow.a(new ec.a_2<Void>() {
                @Override
                public final void c(ec.e<Void> task) {
                }
            });
        }
    }

    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {

        return g1.a_2.a_3.b;
    }

    /**
     * Replaces the list contents with the response data, installs a new layout manager and adapter
     * on every call, and stops the refresh spinner. response.getData() must not be null, since
     * addAll throws on a null collection.
     */
    public void showStickers(GetStickerModelClass response) {
        listData.clear();
        listData.addAll(response.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only the ADD_PACK result is handled. A review request starts whatever the result code is,
     * and on 0 (Activity.RESULT_CANCELED) any validation_error extra is logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // Gets a manager from bf.a_2.c, calls b() on it, and hands the completed task to
            // launchReviewFlow.
            bc.f_2 reviewManager = (bc.f_2) bf.a_2.c(requireContext());
            ec.e<ReviewInfo> request = reviewManager.b();
            request.a(task -> launchReviewFlow(reviewManager, task));
            if (resultCode == 0) {
                if (data != null) {
                    String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.d("valerror", validationError);
                    }
                }
            }
        }

    }
}
