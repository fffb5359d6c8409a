/*
 * Shows a pull-to-refresh list of reaction sticker packs from the host activity's view model, and
 * when the user adds one, downloads its images into the cache and passes the pack to WhatsApp.
 * addToWhatsapp records a view, looks up the author and loads an interstitial ad. The ad's
 * load-failure, dismissal and show-failure callbacks each run the same setup, which builds the
 * image URLs. That setup either reuses an existing pack folder or calls saveTry, whose completion
 * starts one download per image. download counts finished files in mSize and calls createJson once
 * all are done. createJson builds the StickerPack, stores it with Hawk and launches WhatsApp's
 * enable-pack intent for result ADD_PACK, after which onActivityResult asks for an in-app review.
 * identity, PackName, isAnimated, path, myList and mStickers are shared fields that hold one
 * pack's state at a time.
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
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerList;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

import w9.ii;

import x1.r_2;

import x4.c_2;
import x4.f_2;
import x4.g_2;

public class ReactionFragment extends Fragment implements IMethodCaller {

    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public Toolbar toolbar;

    public RetrofitInstance retrofitInstance;
    /**
     * Backing list for the adapter; it is cleared and refilled on every view-model emission.
     */
    public List<DataGetSticker> listData;
    public List<String> listData2;
    public RecyclerView recyclerView;
    public CategorysAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String PREFS_USER = "UserDetail";
    public SharedPreferences preferences2;
    public Dialog downloadDialog, loadingDialog;
    public boolean isLiked = false;

    /**
     * Id and display name of the pack being added; set before any download and read by download
     * and createJson to build the folder path and the intent extras.
     */
    public String identity, PackName;
    public String myUserID;
    /**
     * Filled asynchronously by getAuthorDetails; while it is null, createJson leaves the " • name"
     * suffix off the publisher.
     */
    public String authorName;

    /**
     * Full image URLs of the pack being added, each built as serverUrl() + "stickers/" + image
     * name; for static packs the first entry is also the source of try.png.
     */
    public List<String> myList;

    public String img1;
    /**
     * Static root for downloaded packs, set to the cache dir plus "/stickers_asset"; each pack
     * lives in path/identity, with its tray image in path/identity/try/try.png.
     */
    public static String path;
    /**
     * Number of image downloads that have finished for the current pack; reset in saveTry and
     * compared against the URL count in download.
     */
    public int mSize = 0;

    /**
     * Filled by createJson from the .webp files on disk and cleared again once the pack has its
     * list.
     */
    public List<Sticker> mStickers;
    /**
     * Holds a single empty string, and every Sticker in a pack shares this list.
     */
    public List<String> mEmojis;
    public List<String> mDownloadFiles;

    /**
     * Request code that lets onActivityResult recognise the return from the WhatsApp add-pack
     * screen.
     */
    private static final int ADD_PACK = 200;

    public ProgressBar progressBar;
    public TextView tvProgress;


    public HomeActivity activity;

    public boolean isVerified;
    public ImageView imgVerify;

    public InterstitialAd mInterstitialAd;
    public boolean isAnimated;
    public String packID = "";

    /**
     * Recreated for each add and holds exactly the one pack that createJson sends in the intent.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();


    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }

    /**
     * Inflates the list, requests reaction stickers from the activity's view model and observes
     * the result with the view lifecycle owner, so updates stop once this view is destroyed. It
     * also prepares the loading dialog used while an ad loads and initializes the Mobile Ads SDK.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reaction, container, false);

        // The host must be HomeActivity, because the cast throws otherwise and the view model is
        // reached through it.
        activity = (HomeActivity) requireActivity();

        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();

        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);

        // The request goes out first, and its result arrives through the observer registered next,
        // which calls onStickersLoaded.
        activity.mainViewModel.getReactionSticker();

        activity.mainViewModel.getReactionStickerMutableLiveData.observe(getViewLifecycleOwner(), this::onStickersLoaded);

        // Pull-to-refresh repeats the same request; the spinner is stopped in onStickersLoaded
        // when the new data arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            activity.mainViewModel.getReactionSticker();
        });

        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so back cannot close it; only the ad callbacks dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdsInitListener());

        return view;
    }


    /**
     * Replaces the list contents, then installs a new layout manager and a new adapter each time,
     * passing this fragment as the IMethodCaller so row actions call back into addToWhatsapp.
     */
    public void onStickersLoaded(GetStickerModelClass response) {
        listData.clear();
        listData.addAll(response.getData());

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Called through IMethodCaller when the user picks a pack. It fires the author lookup and the
     * view-count update without waiting for them, shows the loading dialog, then loads an
     * interstitial. Downloading starts only from one of the ad callbacks, so the flow runs whether
     * or not an ad appears.
     */
    @Override
    public void addToWhatsapp(DataGetSticker sticker) {

        // Not awaited: the author's name reaches the pack only if this reply arrives before
        // createJson runs.
        getAuthorDetails(sticker.getUserId());

        packID = sticker.getStickersId();
        // Records a view for the pack; the reply goes to UpdateViewCallback and does not gate the
        // download.
        retrofitInstance.retrofitAPI.updateStickerView(packID)
                .p(new UpdateViewCallback());

        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource, and the callbacks run after the load
        // finishes, which may be after the user has left the screen.
        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");


                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                    loadingDialog.dismiss();

                    // Attaches the download flow as the ad's full-screen callback, so it starts
                    // when the ad is dismissed or fails to show.
                    IntertialCall(sticker);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", loadAdError.toString());
                mInterstitialAd = null;
                loadingDialog.dismiss();


                loadingDialog.dismiss();

                listData2 = new ArrayList<>();
                identity = sticker.getStickersId();
                packID = sticker.getStickersId();
                PackName = sticker.getStickerName();
                // Only the exact string "true" marks a pack as animated; any other value is
                // treated as static.
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir() + "/stickers_asset";


                x4.e.a(requireContext());
                Context context = requireContext();
                f_2.a_2 configBuilder = new f_2.a_2();
                configBuilder.b = true;
                x4.e.b(context, configBuilder.a());


                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                // For example, an image named a.webp becomes serverUrl() + "stickers/a.webp";
                // order follows the server list.
                for (int i1 = 0; i1 < sticker.getStickers().size(); i1++) {
                    StickerList stickerList = sticker.getStickers().get(i1);
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + stickerList.getStickerImage());
                }
                // Hawk must be initialized before createJson calls put and get.
                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();


                // A single empty emoji entry, given to every sticker created in createJson.
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                // Resolves to path/identity, the folder whose presence decides whether to download
                // again.
                File newFile = new File(path, "/" + identity);
                // Canonical check: an id such as "../x" resolves outside stickers_asset, and the
                // method then returns quietly with both dialogs closed.
                if (!isInsideDirectory(new File(path), newFile)) {
                    return;
                }
                // Three cases: an empty pack only shows a toast, a missing folder starts the
                // download, and an existing folder reuses the cached files directly.
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!newFile.exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));
                } else {
                    createJson();
                }

            }
        });

    }

    /**
     * Installs the callbacks on the shown ad. Dismissal and show failure both clear
     * mInterstitialAd, close the loading dialog and run the pack setup; the remaining callbacks
     * only log.
     */
    private void IntertialCall(DataGetSticker sticker) {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // Cleared so a used ad is never shown again; only the next load in addToWhatsapp
                // sets it.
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
                f_2.a_2 configBuilder = new f_2.a_2();
                configBuilder.b = true;
                x4.e.b(context, configBuilder.a());

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                for (int i1 = 0; i1 < sticker.getStickers().size(); i1++) {
                    StickerList stickerList = sticker.getStickers().get(i1);
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + stickerList.getStickerImage());
                }
                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();


                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                File newFile = new File(path, "/" + identity);
                if (!isInsideDirectory(new File(path), newFile)) {
                    return;
                }

                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!newFile.exists()) {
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
                // Unlike the other two paths, this one fills in the downloader settings field by
                // field before the same dialog and URL setup.
                b5.a_2 downloaderClient = new b5.a_2();
                c5.a_2 downloaderSettings = c5.a_2.f;
                downloaderSettings.a = 20000;
                downloaderSettings.b = 20000;
                downloaderSettings.c = "PRDownloader";
                downloaderSettings.d = downloaderClient;
                downloaderSettings.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                for (int i1 = 0; i1 < sticker.getStickers().size(); i1++) {
                    StickerList stickerList = sticker.getStickers().get(i1);
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + stickerList.getStickerImage());
                }
                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();


                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                File newFile = new File(path, "/" + identity);
                if (!isInsideDirectory(new File(path), newFile)) {
                    return;
                }

                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!newFile.exists()) {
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
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(StickerContentProvider.TAG, "Ad showed fullscreen content.");
            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(StickerContentProvider.TAG, "Ad was clicked.");
            }
        });
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links. The separator is appended
     * so that a sibling such as stickers_asset2 does not pass as a child of stickers_asset, and
     * the base folder itself does not count as inside.
     */
    private static boolean isInsideDirectory(File base, File file) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            // If a path cannot be resolved, it is treated as outside, so the caller does nothing.
            return false;
        }
    }

    /**
     * Fetches the pack author's name into authorName for the publisher field; failures are only
     * logged.
     */
    private void getAuthorDetails(String userId) {
        // Reset first so that a previous pack's author never leaks into this one while the request
        // is pending.
        authorName = null;

        retrofitInstance.retrofitAPI.getUserById(userId)
                .p(new ch.d_2<GetUserModelClass>() {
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
     * When the WhatsApp add screen returns, this requests an in-app review for any result code. On
     * cancel it also logs the validation_error extra if WhatsApp sent one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_PACK) {

            bc.f_2 reviewManager = (bc.f_2) bf.a_2.c(requireContext());
            reviewManager.b().a(task -> launchReviewFlow(reviewManager, task));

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

    /**
     * Launches the review with the ReviewInfo from the finished task, but only when the task's d()
     * check passes; the context must be an Activity for the cast.
     */
    public void launchReviewFlow(bc.b_2 reviewManager, ec.e task) {
        if (task.d()) {
            Activity activity = (Activity) requireContext();
            ReviewInfo reviewInfo = (ReviewInfo) task.c();
            ((bc.f_2) reviewManager).a(activity, reviewInfo).a(new ReviewLaunchListener());
        }
    }

    /**
     * Ignores the review outcome.
     */
    public static void onReviewResult(ec.e task) {
    }

    /**
     * Downloads the pack's tray image to path/identity/try/try.png, the file createJson names as
     * the tray icon. The argument is always replaced: animated packs use a fixed remote image and
     * static packs use the first sticker URL. The a callback only dismisses the dialog, while the
     * b callback resets mSize and starts a download for every URL, all at once.
     */
    private void saveTry(String s) {
        if (isAnimated) {
            s = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            s = myList.get(0);
        }

        d_2 requestBuilder = new d_2(s, path + "/" + identity + "/try/", "try" + ".png");
        a_2 request = new a_2(requestBuilder);
        request.m = new SaveTryStartHandler();
        request.n = new SaveTryPauseHandler();
        request.k = new SaveTryProgressHandler();

        request.d(new x4.a_2() {
            @Override
            public void a(ii downloadStatus) {
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                mSize = 0;
                for (String s1 : myList) {

                    download(s1, myList.size());
                }
            }
        });
    }

    public void download(String p, int n) {
        char[] possibleCharacters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder randomStr = new StringBuilder(4);
        Random random = new Random();
        // Builds a random 4-letter lowercase file name, for example "qzxa", giving "qzxa.webp" in
        // the pack folder, so downloaded files get no server names.
        for (int i = 0; i < 4; i++) {
            randomStr.append(possibleCharacters[random.nextInt(possibleCharacters.length)]);
        }

        d_2 requestBuilder = new d_2(p, path + "/" + identity, randomStr.toString() + ".webp");
        a_2 request = new a_2(requestBuilder);
        request.m = new DownloadStartHandler();
        request.n = new DownloadPauseHandler();
        request.k = new c_2() {
            @Override
            public void a(g_2 progress) {
                // Integer percent in long arithmetic; for example, progress.a = 512 and progress.b
                // = 1024 give 50, shown as "Downloading...50%".
                long progressPercent = progress.a * 100L / progress.b;
                Log.d("Progresss", progressPercent + "");
                tvProgress.setText("Downloading..." + progressPercent + "%");
            }
        };
        // The a callback only dismisses the dialog without counting, so after any failure mSize
        // never reaches n and createJson is not called for that attempt.
        request.d(new x4.a_2() {
            @Override
            public void a(ii downloadStatus) {
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                // Counts finished files; with n = 3, the third b call builds the pack and closes
                // the dialog, since the downloads may finish in any order.
                ++mSize;
                if (mSize == n) {
                    createJson();
                    downloadDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the pack from the files actually in path/identity, saves the stickers and pack list
     * with Hawk, and asks WhatsApp to add the pack, with the result coming back to
     * onActivityResult as ADD_PACK.
     */
    public void createJson() {
        File[] list;

        // The listing includes the try subfolder as well as the .webp files, so its length is one
        // more than the sticker count.
        list = new File(path + "/" + identity).listFiles();

        // Publisher is the app name plus " • author" only when getAuthorDetails has already filled
        // authorName; try.png matches the file saved by saveTry.
        stickerPacks.add(new StickerPack(identity,
                PackName,
                getResources().getString(R.string.app_name) + (authorName != null ? " • " + authorName : ""),
                "try.png",
                "tt.ggg@gg",
                "ff.com",
                "", "", isAnimated,
                "", ""));

        for (int i1 = 0; i1 < list.length; i1++) {

            // small packs are padded with placeholder stickers
            if (list.length == 2) {
                // With two entries (try folder plus one .webp), that sticker is followed by two
                // test.webp placeholders, making 3 stickers.
                if (list[i1].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(list[i1].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else if (list.length == 3) {
                // With three entries (two .webp files), each is followed by one test.webp, making
                // 4 stickers; larger listings add only the real files.
                if (list[i1].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(list[i1].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }

            } else {
                if (list[i1].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(list[i1].getName(), mEmojis));
                }

            }

        }

        // The stickers are stored under the pack id, then read back from Hawk and set on the pack.
        Hawk.put(identity, mStickers);


        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks.get(0).setStickers(Hawk.get(identity));


        // Cleared so the next createJson call starts from an empty sticker list.
        mStickers.clear();

        // Saved under the same "sticker_packs" key that is used for the intent's list extra.
        Hawk.put("sticker_packs", stickerPacks);
        // The intent carries the pack id, the content provider authority and the pack name;
        // startActivityForResult with ADD_PACK routes the reply to onActivityResult.
        Intent intent = IntentFactory.withListExtra("sticker_packs",
                stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }


    }

}
