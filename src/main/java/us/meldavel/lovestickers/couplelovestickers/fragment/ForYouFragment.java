/*
 * Shows sticker packs from the host activity's view model in a RecyclerView with pull-to-refresh,
 * and sends a chosen pack to the sticker-enable intent. addToWhatsapp, the IMethodCaller entry
 * handed to CategorysAdapter, starts an author lookup, calls updateStickerView and loads an
 * interstitial ad. After the ad is dismissed, fails to show, or fails to load, the same
 * preparation fills the shared fields identity, PackName, isAnimated, path, myList and the sticker
 * lists. If the pack folder is missing, saveTry fetches a try image, then download fetches every
 * sticker and the last one to finish calls createJson; otherwise createJson runs at once.
 * createJson builds one StickerPack from the folder, stores it with Hawk and starts the intent
 * with ADD_PACK, whose result makes onActivityResult request review info.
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
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

import w9.ii;

import x1.r_2;

import x4.f_2;
import x4.g_2;

public class ForYouFragment extends Fragment implements IMethodCaller {
    /**
     * Request code for the intent createJson starts; onActivityResult reacts only to this value.
     */
    private final static int ADD_PACK = 200;
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKERPACK = "stickerpack";
    /**
     * Static, so it is shared by every instance; each ad outcome sets it to the cache dir plus
     * "/stickers_asset", and download and createJson append "/" + identity to reach the pack
     * folder.
     */
    public static String path;
    public RetrofitInstance retrofitInstance;
    public List<DataGetSticker> listData;


    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public CategorysAdapter adapter;
    public TextView tvProgress;
    public boolean isAnimated;
    /**
     * Full sticker URLs for the current pack, rebuilt for each pack as serverUrl() + "stickers/" +
     * file name.
     */
    public List<String> myList;
    public Dialog loadingDialog;

    /**
     * identity names the pack folder and the Hawk key. authorName is filled asynchronously by
     * getAuthorDetails and may still be null when createJson runs, in which case the label gets no
     * author suffix.
     */
    public String authorName, myUserID, identity, PackName, img1;
    public String PREFS_USER = "UserDetail";
    public SharedPreferences preferences2;

    /**
     * Set when a load succeeds and set back to null on load failure, dismissal or show failure.
     */
    public InterstitialAd mInterstitialAd;
    public boolean isLiked = false;
    public boolean isVerified;


    public String packID = "";
    public Toolbar toolbar;
    public ImageView imgVerify;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ProgressBar progressBar;

    /**
     * Replaced with a new list before each pack is prepared, so createJson's get(0) is the pack it
     * just added.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();

    /**
     * mStickers collects createJson's stickers and is cleared afterwards; mEmojis holds a single
     * empty string that every Sticker of the pack shares.
     */
    public List<Sticker> mStickers;
    public List<String> mEmojis;
    public List<String> mDownloadFiles;
    /**
     * Number of sticker downloads finished for the current pack; saveTry's success callback resets
     * it to 0 before any download starts.
     */
    public int mSize = 0;
    public HomeActivity activity;
    public List<String> listData2;

    public Dialog downloadDialog;

    /**
     * Inflates the list, asks the view model for packs on creation and on every swipe, and
     * rebuilds the adapter whenever the LiveData emits; it also prepares the loading dialog and
     * initializes Mobile Ads.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_for_you, container, false);
        // The cast throws ClassCastException unless the host activity is a HomeActivity, and
        // mainViewModel is read from it.
        activity = (HomeActivity) requireActivity();
        recyclerView = root.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();

        // Requesting before the observer is added loses nothing, because LiveData hands its latest
        // value to an observer once that observer becomes active.
        activity.mainViewModel.getForYouSticker();
        swipeRefreshLayout = root.findViewById(R.id.Swipe);


        swipeRefreshLayout.setOnRefreshListener(() -> activity.mainViewModel.getForYouSticker());

        // Tied to the view lifecycle, so emissions stop reaching this code once the fragment's
        // view is destroyed.
        activity.mainViewModel.getForYouMutableLiveData.observe(getViewLifecycleOwner(), r -> {

            // The list's contents are replaced, not appended to, so a refresh never leaves
            // duplicate packs.
            listData.clear();
            listData.addAll(r.getData());
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            // A new adapter is created on every emission; it gets this fragment as its
            // IMethodCaller.
            adapter = new CategorysAdapter(listData, requireActivity(), ForYouFragment.this);
            recyclerView.setAdapter(adapter);
            // Stops the refresh spinner for swipe refreshes and for the first load alike.
            swipeRefreshLayout.setRefreshing(false);

        });

        loadingDialog = new Dialog(requireContext());
        // ColorDrawable(0) gives the dialog window a fully transparent background.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so only the ad callbacks can close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // requireNonNull throws if the fragment is not attached to an activity at this point.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new EmptyInitializationListener());

        return root;
    }


    /**
     * Registers the full-screen callback on the ad that was just shown; dismissal and show failure
     * both run the pack preparation that addToWhatsapp's load-failure path runs.
     */
    private void IntertialCall(DataGetSticker item) {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(StickerContentProvider.TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                mInterstitialAd = null;
                loadingDialog.dismiss();

                listData2 = new ArrayList<>();
                identity = item.getStickersId();
                packID = item.getStickersId();
                PackName = item.getStickerName();
                // Only the exact string "true" marks the pack as animated; any other value counts
                // as static, and a null value would throw here.
                if (item.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir() + "/stickers_asset";

                // x4.e is set up with the context and then given a config built with b set to
                // true, before saveTry creates any request.
                x4.e.a(requireContext());
                Context context = requireContext();
                f_2.a_2 configBuilder = new f_2.a_2();
                configBuilder.b = true;
                x4.e.b(context, configBuilder.a());

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);

                // For example, serverUrl() followed by "stickers/" and a sticker name "a.webp"
                // gives serverUrl() + "stickers/a.webp".
                myList = new ArrayList<>();
                for (int i = 0; i < item.getStickers().size(); i++) {
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + item.getStickers().get(i).getSticker());
                }

                // Hawk must be initialized before createJson calls Hawk.put and Hawk.get.
                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();

                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                // An existing folder for the pack id counts as a finished download: createJson
                // runs and nothing is downloaded again.
                File file = new File(path, "/" + identity);
                // A pack with no stickers only shows a toast; no dialog opens and no intent is
                // sent.
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!file.exists()) {
                    downloadDialog.show();
                    // Only the try image is requested now; the sticker downloads start from
                    // saveTry's success callback.
                    saveTry(myList.get(0));

                } else {
                    createJson();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                loadingDialog.dismiss();

                listData2 = new ArrayList<>();
                identity = item.getStickersId();
                packID = item.getStickersId();
                PackName = item.getStickerName();
                if (item.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());

                // Apply the downloader's global settings
                Context context = requireContext();
                // Unlike the other two paths, this one writes straight into the shared c5.a_2.f
                // object (both 20000 values, the string, the b5.a_2 client and an r_2 built from
                // the context), so these values stay set for any later request, and then it runs
                // an e5.a_2 on y4.a_2.a()'s executor and calls c5.b_2.a().
                b5.a_2 client = new b5.a_2();
                c5.a_2 settings = c5.a_2.f;
                settings.a = 20000;
                settings.b = 20000;
                settings.c = "PRDownloader";
                settings.d = client;
                settings.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();


                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();
                for (int i = 0; i < item.getStickers().size(); i++) {
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + item.getStickers().get(i).getSticker());
                }

                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                stickerPacks = new ArrayList<>();

                mEmojis.add("");


                File file = new File(path, "/" + identity);
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!file.exists()) {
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
        });
    }



    /**
     * Returns the constant g1.a_2.a_3.b in place of the extras the superclass would build.
     */
    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }


    /**
     * Clears authorName, then fills it asynchronously only when response.a() is true; callers do
     * not wait, so createJson uses whatever value has arrived by then.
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
                // A failure is only logged, and authorName stays null.
                Log.d("mError", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }



    /**
     * Order: start the author lookup, report the view, show the loading dialog, then load an ad;
     * each ad outcome later prepares the pack and either downloads it or calls createJson.
     */
    @Override
    public void addToWhatsapp(DataGetSticker item) {

        getAuthorDetails(item.getUserId());

        packID = item.getStickersId();

        retrofitInstance.retrofitAPI.updateStickerView(packID).p(new ResponseCallback());

        // Stays visible until the ad loads or fails, since it cannot be cancelled.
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
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();
                            // The full-screen callback, and with it the pack preparation, is set
                            // up only after the ad has been shown.
                            IntertialCall(item);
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
                        // Without an ad, the pack is prepared at once, the same way the
                        // full-screen callbacks prepare it.
                        listData2 = new ArrayList<>();
                        identity = item.getStickersId();
                        packID = item.getStickersId();
                        PackName = item.getStickerName();
                        if (item.getAnimated().equals("true")) {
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
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        tvProgress = downloadDialog.findViewById(R.id.textView56);

                        myList = new ArrayList<>();
                        for (int i = 0; i < item.getStickers().size(); i++) {
                            myList.add(RetrofitInstance.serverUrl() + "stickers/" + item.getStickers().get(i).getSticker());
                        }

                        Hawk.init(requireActivity()).build();

                        mEmojis = new ArrayList<>();
                        mStickers = new ArrayList<>();
                        mDownloadFiles = new ArrayList<>();

                        mEmojis.add("");
                        stickerPacks = new ArrayList<>();

                        File file = new File(path, "/" + identity);
                        if (myList.isEmpty()) {
                            Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                        } else if (!file.exists()) {
                            downloadDialog.show();
                            saveTry(myList.get(0));

                        } else {
                            createJson();
                        }
                    }
                });
    }



    /**
     * The mUrl argument is overwritten: animated packs fetch a fixed image URL, and static packs
     * fetch the first sticker URL. Success starts every sticker download; an error only closes the
     * dialog, so no sticker is fetched.
     */
    private void saveTry(String mUrl) {
        String url = mUrl;

        if (isAnimated) {
            url = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            url = myList.get(0);
        }

        // Built from the URL, the folder path + "/" + identity + "/try/" and the name "try.png",
        // which is the tray image name createJson gives the pack.
        d_2 dd = new d_2(url, path + "/" + identity + "/try/", "try.png");

        a_2 g = new a_2(dd);

        g.m = new EmptyStartCallback();

        g.n = new EmptyPauseCallback();


        g.k = new EmptyProgressListener();

        // On b(), every URL in myList is requested at once, each with myList.size() as its target
        // count.
        g.d(new x4.a_2() {
            @Override
            public void b() {
                // Count finished downloads for this pack only
                mSize = 0;
                for (String temp : myList) {
                    download(temp, myList.size());
                }
            }

            @Override
            public void a(ii j) {
                downloadDialog.dismiss();
            }
        });
    }


    /**
     * Downloads one URL into the pack folder under a random name and counts completions; the
     * completion that reaches total calls createJson.
     */
    public void download(String url, int total) {


        // Four random lowercase letters make the name, for example "qzkd.webp", so file names do
        // not follow the order of the URLs.
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();

        for (int i = 0; i < 4; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String output = sb.toString();


        d_2 dd = new d_2(url, path + "/" + identity, output + ".webp");

        a_2 g = new a_2(dd);

        g.m = new EmptyStartListener();

        g.n = new EmptyPauseListener();

        g.k = new x4.c_2() {
            @Override
            public void a(g_2 j) {
                // Percent of this file received, for example a = 512 and b = 2048 gives 25; 100L
                // forces long arithmetic, and a j.b of 0 would throw ArithmeticException.
                long per = j.a * 100L / j.b;
                Log.d("Progresss", per + "");
                // All downloads of the pack run at once and share this one label, so it shows
                // whichever file reported last.
                tvProgress.setText("Downloading..." + per + "%");
            }
        };

        g.d(new x4.a_2() {
            @Override
            public void b() {

                // createJson() runs once, when the count reaches total. A failed download never
                // adds to the count; the error callback closes the dialog instead.
                mSize = mSize + 1;
                if (mSize == total) {
                    createJson();
                    // The dialog closes after createJson has already tried to start the intent.
                    downloadDialog.dismiss();
                }
            }

            @Override
            public void a(ii j) {
                downloadDialog.dismiss();
            }
        });

    }


    /**
     * Takes a task and does nothing with it.
     */
    public static void ignoreReviewResult(ec.e task) {

    }


    /**
     * Acts only when task.d() is true. The cast relies on the fragment's context being its host
     * activity, and the result of manager.a is given to EmptyVoidTaskCallback, which ignores it.
     */
    public void launchReviewFlow(bc.b_2 manager, ec.e task) {
        if (task.d()) {
            Activity flow = (Activity) requireContext();
            ReviewInfo reviewInfo = (ReviewInfo) task.c();
            ((bc.f_2) manager).a(flow, reviewInfo).a(new EmptyVoidTaskCallback());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Requests review info on every return from WhatsApp, whatever the result, and hands it
        // to launchReviewFlow.
        if (requestCode == ADD_PACK) {
            bc.f_2 manager = (bc.f_2) bf.a_2.c(requireContext());
            ec.e<ReviewInfo> request = manager.b();

            request.a(task -> launchReviewFlow(manager, task));

            // A cancelled result only logs its validation_error extra, when present; nothing else
            // reacts to it.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.d("valerror", validationError);
                    }
                }
            }
        }
    }

    /**
     * Builds one StickerPack from the pack folder, stores the stickers and the pack list in Hawk,
     * and starts the enable intent with ADD_PACK.
     */
    public void createJson() {
        File myFolder = new File(path + "/" + identity);
        // listFiles() returns null when the folder is missing or unreadable, and the loop below
        // would then throw.
        File[] filesName = myFolder.listFiles();
        // One StickerPack is added, and the stickers of every folder entry below are collected
        // into it.
        stickerPacks.add(new StickerPack(identity, PackName,
                getResources().getString(R.string.app_name) + (authorName != null ? " • " + authorName : ""),
                "try.png", "tt.ggg@gg",
                "ff.com", "",
                "", isAnimated, "", ""));
        // The checks count every folder entry, not only .webp files. For example, a folder holding
        // try and a.webp (length 2) yields a.webp, test.webp, test.webp; with try, a.webp and
        // b.webp (length 3), each .webp is followed by one test.webp.
        for (int i = 0; i < filesName.length; i++) {
            //if 2 file
            if (filesName.length == 2) {
                if (filesName[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(filesName[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else if (filesName.length == 3) {
                if (filesName[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(filesName[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else {
                if (filesName[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(filesName[i].getName(), mEmojis));
                }
            }
        }
        // Stored under the pack id, and read back from Hawk to become the pack's sticker list.
        Hawk.put(identity, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");

        stickerPacks.get(0).setStickers(Hawk.get(identity));

        // Cleared so the next pack starts with an empty list.
        mStickers.clear();

        // The whole pack list is saved under "sticker_packs" before the intent starts.
        Hawk.put("sticker_packs", stickerPacks);
        // The intent carries the pack list under "sticker_packs" with the enable action; the id,
        // the provider authority and the name are added as extras.
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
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
