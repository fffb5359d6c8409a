/*
 * Shows religion sticker packs from the host HomeActivity's view model and turns a chosen pack
 * into a cached sticker pack that is sent out through an enable-pack intent. The fragment passes
 * itself to CategorysAdapter as the IMethodCaller, and addToWhatsapp is the entry point. That
 * method loads an interstitial ad. Whether the ad is dismissed, fails to show or fails to load,
 * the same setup builds the sticker URLs and then either downloads the files into the cache or
 * reuses an existing pack folder. Downloads run tray image first, then every sticker, with
 * finished stickers counted in mSize until createJson builds the StickerPack, saves it with Hawk
 * and starts the intent. The intent's result starts the in-app review flow.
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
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
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerList;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

import w9.ii;

import x1.r_2;

import x4.c_2;
import x4.f_2;
import x4.g_2;

public class ReligionFragment extends Fragment implements IMethodCaller{
    public RetrofitInstance retrofitInstance;
    /**
     * Backing list for CategorysAdapter, cleared and refilled in onStickersLoaded on every sticker
     * update.
     */
    public List<DataGetSticker> listData;
    public List<String> listData2;
    /**
     * Full download URLs of the chosen pack; its size is the total that keksExceptionDownload
     * waits for before building the pack.
     */
    public List<String> myList;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public CategorysAdapter adapter;
    public InterstitialAd mInterstitialAd;
    private static final int ADD_PACK = 200;
    public static final String EXTRA_STICKERPACK ="stickerpack";
    /**
     * Intent extra keys; createJson puts the id, authority and name extras on the enable-pack
     * intent.
     */
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public Dialog loadingDialog;
    public Dialog downloadDialog;
    /**
     * Id of the chosen pack: it names the pack folder under path, is the Hawk key for its stickers
     * and is the id extra on the intent.
     */
    public String identity;
    public boolean isAnimated;
    public String authorName;
    /**
     * Recreated by each pack setup, so the list createJson sends holds the one pack it has just
     * added.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    public String img1;
    public String PackName;
    public boolean isLiked = false;
    /**
     * Holds one empty emoji string; every Sticker built in createJson gets this same list.
     */
    public List<String> mEmojis;
    public List<Sticker> mStickers;
    public List<String> mDownloadFiles;
    /**
     * Static, so its value comes from whichever instance last ran the pack setup; it points at
     * stickers_asset inside the app cache directory.
     */
    public static String path;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public ImageView imgVerify;
    public boolean isVerified;
    public String PREFS_USER="UserDetail";
    public SharedPreferences preferences2;
    public HomeActivity activity;
    public String myUserID;
    public ProgressBar progressBar;
    /**
     * Finished sticker downloads for the current pack; it is reset to 0 before the batch starts
     * and compared with myList.size().
     */
    public int mSize = 0;
    public String packID = "";
    public TextView tvProgress;
    public ReligionFragment() {
        // Required empty public constructor
    }

    /**
     * Requests the religion sticker list once, observes the result for the view's lifetime and
     * asks again on swipe; each emitted value goes to onStickersLoaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_religion, container, false);
        // The cast means only HomeActivity can host this fragment; any other host throws
        // ClassCastException here.
        activity = (HomeActivity) requireActivity();

        recyclerView = view.findViewById(R.id.rvCategoryViral);

        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();

        swipeRefreshLayout = view.findViewById(R.id.Swipe);
        activity.mainViewModel.getReligionSticker();
        activity.mainViewModel.getReligionStickerMutableLiveData.observe(getViewLifecycleOwner(), new Observer<GetStickerModelClass>() {
            @Override
            public void onChanged(GetStickerModelClass getStickerModelClass) {
                onStickersLoaded(getStickerModelClass);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                activity.mainViewModel.getReligionSticker();
            }
        });

        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so it stays up while the ad loads; addToWhatsapp shows it and the ad
        // callbacks dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        // Starts the ads SDK before addToWhatsapp loads any interstitial; requireNonNull throws if
        // the fragment has no activity.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdsInitListener());

        return view;
    }

    /**
     * Attaches the full-screen callback to the ad that was just shown. Dismissal and
     * failure-to-show both run the same pack setup as the load-failure path in addToWhatsapp, so
     * the pack is prepared whatever happens to the ad.
     */
    private void IntertialCall(final DataGetSticker mDataGetSticker) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");

                // The shown ad is dropped; addToWhatsapp loads a fresh one on each call.
                mInterstitialAd = null;

                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = mDataGetSticker.getStickersId();
                packID = mDataGetSticker.getStickersId();
                PackName = mDataGetSticker.getStickerName();

                // Only the exact string "true" marks the pack animated; any other value, including
                // "True", gives a static pack.
                if (mDataGetSticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                // Pack files go under the app cache in stickers_asset/<pack id>.
                path = requireContext().getCacheDir() + "/stickers_asset";
                // initialise the downloader
                x4.e.a(requireContext());
                f_2.a_2 configBuilder = new f_2.a_2();
                configBuilder.b = true;
                x4.e.b(requireContext(), configBuilder.a());
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                // Label that each sticker download's progress callback rewrites.
                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();
                for (int i = 0; i < mDataGetSticker.getStickers().size(); i++) {
                    StickerList mStickerList = mDataGetSticker.getStickers().get(i);
                    // Each image name is appended to the server URL, e.g. image a.webp becomes
                    // serverUrl() + "stickers/a.webp".
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + mStickerList.getImg());
                }
                // Hawk has to be built before createJson stores the stickers and pack list with
                // it.
                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();
                File directory = new File(path, "/" + identity);
                // An id that resolves outside stickers_asset, for example one containing "../",
                // fails isInsideDir and the setup ends here without a toast or dialog.
                if (!isInsideDir(new File(path), directory)) {
                    return;
                }
                // No URLs gives a toast. A missing folder starts the download chain with the tray
                // image. An existing folder is reused, and createJson builds the pack from the
                // files already there.
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!directory.exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {
                    createJson();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");

                mInterstitialAd = null;
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = mDataGetSticker.getStickersId();
                packID = mDataGetSticker.getStickersId();
                PackName = mDataGetSticker.getStickerName();

                if (mDataGetSticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                path = requireContext().getCacheDir() + "/stickers_asset";
                // Unlike the other two setup paths, this one configures the download library field
                // by field instead of calling x4.e.b with a built config.
                x4.e.a(requireContext());
                // configure the downloader directly
                Context context = requireContext();
                b5.a_2 httpClient = new b5.a_2();
                // c5.a_2.f is a static field, so these writes change the object that every later
                // reader of that field gets.
                c5.a_2 settings = c5.a_2.f;
                settings.a = 20000;
                settings.b = 20000;
                settings.c = "PRDownloader";
                settings.d = httpClient;
                settings.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();
                for (int i = 0; i < mDataGetSticker.getStickers().size(); i++) {
                    StickerList mStickerList = mDataGetSticker.getStickers().get(i);
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + mStickerList.getImg());
                }
                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");

                stickerPacks = new ArrayList<>();
                File directory = new File(path, "/" + identity);
                if (!isInsideDir(new File(path), directory)) {
                    return;
                }
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!directory.exists()) {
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
     * Fetches the pack author without waiting. authorName is reset to null first so a previous
     * pack's author is not reused, and it is set only when response.a() is true. createJson reads
     * it whenever it runs, so if the reply has not arrived yet the author is left out.
     */
    private void getAuthorDetails(String userID) {
        authorName = null;
        ch.b_2<GetUserModelClass> call = retrofitInstance.retrofitAPI.getUserById(userID);
        call.p(new ch.d_2<GetUserModelClass>() {
            @Override
            public void a(ch.b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                if (response.a()) {
                    authorName = response.b.getData().getName();
                }
            }

            @Override
            public void b(ch.b_2<GetUserModelClass> call, Throwable t) {
                // On failure only a log entry is written and authorName stays null.
                Log.d("mError", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Starts the author lookup and the view-count update without waiting for either, shows the
     * loading dialog and then loads an interstitial. Every ad outcome leads to the same pack
     * setup.
     */
    @Override
    public void addToWhatsapp(final DataGetSticker mDataGetSticker) {
        getAuthorDetails(mDataGetSticker.getUserId());
        packID = mDataGetSticker.getStickersId();
        ch.b_2<ResponseModel> call = retrofitInstance.retrofitAPI.updateStickerView(mDataGetSticker.getStickersId());
        // The view-count reply goes to ResponseCallback; nothing in this flow depends on it.
        call.p(new ResponseCallback());
        loadingDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // The full-screen callback is attached only after show(); the pack setup
                        // then runs from its dismissal or failed-to-show events rather than here.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();
                            IntertialCall(mDataGetSticker);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        mInterstitialAd = null;
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();

                        listData2 = new ArrayList<>();
                        identity = mDataGetSticker.getStickersId();
                        packID = mDataGetSticker.getStickersId();
                        PackName = mDataGetSticker.getStickerName();

                        if (mDataGetSticker.getAnimated().equals("true")) {
                            isAnimated = true;
                        } else {
                            isAnimated = false;
                        }
                        path = requireContext().getCacheDir() + "/stickers_asset";
                        // initialise the downloader
                        x4.e.a(requireContext());
                        f_2.a_2 configBuilder = new f_2.a_2();
                        configBuilder.b = true;
                        x4.e.b(requireContext(), configBuilder.a());
                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        tvProgress = downloadDialog.findViewById(R.id.textView56);

                        myList = new ArrayList<>();
                        for (int i = 0; i < mDataGetSticker.getStickers().size(); i++) {
                            StickerList mStickerList = mDataGetSticker.getStickers().get(i);
                            myList.add(RetrofitInstance.serverUrl() + "stickers/" + mStickerList.getImg());
                        }
                        Hawk.init(requireActivity()).build();

                        mEmojis = new ArrayList<>();
                        mStickers = new ArrayList<>();
                        mDownloadFiles = new ArrayList<>();
                        mEmojis.add("");

                        stickerPacks = new ArrayList<>();
                        File directory = new File(path, "/" + identity);
                        if (!isInsideDir(new File(path), directory)) {
                            return;
                        }
                        if (myList.isEmpty()) {
                            Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                        } else if (!directory.exists()) {
                            downloadDialog.show();
                            saveTry(myList.get(0));
                        } else {
                            createJson();
                        }

                    }
                });
    }

    /**
     * Downloads the tray image into <pack>/try/try.png. Animated packs use a fixed image URL, and
     * static packs reuse the first sticker's URL.
     */
    private void saveTry(String s) {
        String path2;
        if (isAnimated) {
            path2 = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            path2 = myList.get(0);
        }

        keksDownload(path2,path + "/" + identity + "/try/","try.png" );

    }

    // downloads the tray image, then every sticker of the pack
    void keksDownload(String Url,String storageDir,String fileName) {
        d_2 downloadRequest = new d_2(Url, storageDir, fileName);

        a_2 downloader = new a_2(downloadRequest);

        downloader.m = new DoneCallback();
        downloader.n = new PauseCallback();
        downloader.k = new ProgressCallback();

        // In the listener, a dismisses the download dialog and fetches no stickers. b resets mSize
        // and queues one download per sticker URL, passing the total so each download can tell
        // when the batch is complete.
        downloader.d(new x4.a_2() {
            @Override
            public void a(ii e1) {
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                mSize = 0;
                for(String url:myList) {
                    download(url,myList.size());
                }
            }
        });
    }

    /**
     * Stores each sticker under a random four-letter lowercase name such as "qhzb.webp" in the
     * pack folder, out of 26^4 = 456976 possible names; the server's file name is not kept.
     */
    public void download(String myUrl, int i) {

        int targetStringLength = 4;
        char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        Random random = new Random();

        StringBuilder randomStringBuilder = new StringBuilder(targetStringLength);

        for (int k = 0; k < targetStringLength; k++) {
            char randomElement = letters[random.nextInt(letters.length)];
            randomStringBuilder.append(randomElement);
        }
        String pathh = path + "/" + identity;
        String photoName = randomStringBuilder + ".webp";

        keksExceptionDownload(pathh,photoName,myUrl,i);
    }

    // downloads one sticker and builds the pack once all i stickers are done
    void keksExceptionDownload(String pathh,String photoName,String myUrl,int i) {
        // Same request and downloader setup as keksDownload, but the file goes straight into the
        // pack folder and progress is shown on the dialog.
        d_2 downloadRequest = new d_2(myUrl, pathh, photoName);

        a_2 downloader = new a_2(downloadRequest);

        downloader.m = new ReadyCallback();
        downloader.n = new CancelCallback();
        downloader.k = new c_2() {
            @Override
            public void a(g_2 progress) {
                // 100L makes the multiplication long. For example a = 512 and b = 2048 gives 51200
                // / 2048 = 25, shown as "Downloading...25%".
                long progressPercent = progress.a * 100L / progress.b;
                Log.d("Progresss", progressPercent + "");
                tvProgress.setText("Downloading..." + progressPercent + "%");
            }
        };

        downloader.d(new x4.a_2() {
            @Override
            public void a(ii e1) {
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                // Each b call counts one finished sticker. With 3 URLs, the third call makes mSize
                // 3, which equals i, so createJson runs once and the dialog closes. The a callback
                // only dismisses the dialog and adds nothing to mSize.
                mSize++;
                if (mSize == i) {
                    createJson();
                    downloadDialog.dismiss();
                }
            }
        });
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved first. Because a
     * separator is appended to base, /cache/stickers_asset2 does not count as inside
     * /cache/stickers_asset, and a child equal to base is rejected as well. An IOException counts
     * as outside.
     */
    private static boolean isInsideDir(File base, File child) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return child.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    public void createJson() {

        File directory = new File(path + "/" + identity);
        {
            // dirs.length counts every entry in the pack folder, not only .webp files, and the
            // padding below is chosen from that count.
            File[] dirs = directory.listFiles();
                // The tray file is "try.png". The third argument is the app name followed by " • "
                // and authorName when getAuthorDetails has already filled it, or else the app name
                // alone.
                stickerPacks.add(new StickerPack(
                        identity,
                        PackName,
                        getResources().getString(R.string.app_name)+(authorName != null ? " \u2022 "+authorName : ""),
                        "try.png",
                        "tt.ggg@gg",
                        "ff.com",
                        "",
                        "",
                        isAnimated,
                        "",
                        ""
                ));
            // With 2 entries, each .webp adds itself plus two "test.webp" stickers, e.g. try +
            // a.webp gives a.webp, test.webp, test.webp. With 3 entries, each .webp adds one
            // "test.webp", so two stickers become four. Any other count adds the .webp files
            // alone.
            for (int dir = 0; dir < dirs.length; dir++) {
                if (dirs.length == 2) {
                    if (dirs[dir].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(dirs[dir].getName(), mEmojis));
                        mStickers.add(new Sticker("test.webp", mEmojis));
                        mStickers.add(new Sticker("test.webp", mEmojis));
                    }
                } else {
                    if (dirs.length == 3) {
                        if (dirs[dir].getName().endsWith(".webp")) {
                            mStickers.add(new Sticker(dirs[dir].getName(), mEmojis));
                            mStickers.add(new Sticker("test.webp", mEmojis));
                        }
                    } else {
                        if (dirs[dir].getName().endsWith(".webp")) {
                            mStickers.add(new Sticker(dirs[dir].getName(), mEmojis));
                        }
                    }
                }
            }

                // The stickers are saved in Hawk under the pack id, read back onto the last pack,
                // and only then is mStickers cleared.
                Hawk.put(identity, mStickers);
                stickerPacks.get(stickerPacks.size() - 1).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
                stickerPacks.get(stickerPacks.size() - 1).setStickers(Hawk.get(identity));
                mStickers.clear();
        }
        // The whole pack list is also saved under "sticker_packs", and the intent carries it
        // together with the pack id, the provider authority and the pack name.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent2 = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent2.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent2.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent2.putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        try {
            // ADD_PACK marks the result so onActivityResult starts the review flow.
            startActivityForResult(intent2, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            // no app handles the sticker pack intent
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }

    }

    /**
     * Replaces the list contents and builds a new layout manager and adapter on every call, then
     * stops the swipe spinner, whether the load came from onCreateView or a refresh.
     */
    public void onStickersLoaded(GetStickerModelClass getStickerModelClass) {
        listData.clear();
        listData.addAll(getStickerModelClass.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }


    //for review
    public void launchReviewFlow(bc.b_2 reviewManager, ec.e manager) {
        // Runs only when manager.d() is true. Its c() result is cast to ReviewInfo and passed with
        // the activity to reviewManager, and ReviewFlowListener is attached to the returned task.
        // The context has to be an Activity for the cast.
        if (manager.d()) {
            Activity activity = (Activity) requireContext();
            ReviewInfo reviewInfo = (ReviewInfo) manager.c();
            ec.e flow = ((bc.f_2) reviewManager).a(activity, reviewInfo);
            flow.a(new ReviewFlowListener());
        }
    }


    public static void onReviewInfoComplete(ec.e task) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For ADD_PACK the review request starts for every result code, including cancel; the
        // cancel branch only logs the validation_error extra when one is present.
        if (requestCode == ADD_PACK) {
            bc.b_2 reviewManager = bf.a_2.c(requireContext());
            ec.e manager = ((bc.f_2) reviewManager).b();
            // The b() task gets a listener that passes it to launchReviewFlow together with the
            // review manager.
            manager.a(task -> launchReviewFlow(reviewManager, task));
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
