/*
 * Shows a list of sticker packs and turns a tapped pack into a request that hands the pack to an
 * external sticker app. Pack lists arrive from HomeActivity's mainViewModel into updateStickers,
 * which gives the adapter this fragment as its IMethodCaller for addToWhatsapp. That method loads
 * an interstitial ad and, once the ad is dismissed, fails to show or fails to load, sets the
 * shared fields identity, path, PackName, isAnimated and myList. saveTry then fetches try.png,
 * download fetches every sticker and counts completions in mSize, and createJson builds the
 * StickerPack, stores it with Hawk and sends the intent. onActivityResult then starts the in-app
 * review flow.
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

import ec.e;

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

public class RandomFragment extends Fragment  implements IMethodCaller  {

    public SharedPreferences preferences2;
    public String PREFS_USER = "UserDetail";
    public Toolbar toolbar;

    public AppBarLayout appBarLayout;

    public TextView tvProgress;

    public SwipeRefreshLayout swipeRefreshLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Full URLs of the current pack's sticker images in API order; rebuilt before every add and
     * read by saveTry and download.
     */
    public List<String> myList;
    public List<String> listData2;
    public RetrofitInstance retrofitInstance;

    public List<DataGetSticker> listData;
    public String myUserID;

    // Strings to factor in when constructing a valid Sticker Pack.
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    /**
     * Request code for the add-pack intent; onActivityResult acts only on results carrying it.
     */
    private static final int ADD_PACK = 200;
    public RecyclerView recyclerView;
    public HomeActivity activity;
    public List<Sticker> mStickers;
    public List<String> mEmojis;

    public List<String> mDownloadFiles;
    /**
     * Count of sticker downloads that reached their b() callback for the current pack; saveTry
     * resets it and download compares it with the list size.
     */
    public int mSize = 0;
    public String packID = "";

    public CategorysAdapter adapter;
    /**
     * Static, so shared across instances: the cache folder holding one subfolder per pack
     * identity, set before any file work for a pack.
     */
    public static String path;
    /**
     * Holds just the pack being added, because it is replaced by a new list before each add;
     * createJson therefore works on entry 0.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    public boolean isLiked = false;

    public boolean isVerified;
    /**
     * Filled asynchronously by getAuthorDetails; if the lookup has not finished when createJson
     * runs, the publisher text is the app name alone.
     */
    public String authorName;
    public ImageView imgVerify;
    public InterstitialAd mInterstitialAd;
    public Dialog loadingDialog;
    public String PackName;
    /**
     * Server pack id, used as the folder name under path, the Hawk key for the sticker list and
     * the id extra of the intent.
     */
    public String identity;
    public String img1;
    public Dialog downloadDialog;
    public ProgressBar progressBar;
    /**
     * True only when the pack's animated value is exactly the text "true"; it chooses the try.png
     * source in saveTry and is passed into the StickerPack.
     */
    public boolean isAnimated;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_random, container, false);
        // The host must be HomeActivity, since its mainViewModel supplies the list; any other host
        // throws ClassCastException here.
        activity = (HomeActivity) requireActivity();

        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();

        listData = new ArrayList<>();

        swipeRefreshLayout = view.findViewById(R.id.Swipe);



        activity.mainViewModel.getRandomSticker();
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed; both the first request and every refresh land in updateStickers.
        activity.mainViewModel.getRandomStickerMutableLiveData.observe(
                getViewLifecycleOwner(), data -> {
                    updateStickers(data);
                });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only re-requests the list; the refresh spinner is cleared in updateStickers once
                // the data arrives.
                activity.mainViewModel.getRandomSticker();

            }
        });
        // Non-cancelable overlay shown while the interstitial loads in addToWhatsapp and dismissed
        // by whichever ad callback runs.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // Runs every time the view is created, with AdsInitListener as the initialization
        // callback.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdsInitListener());

        return view;
    }

    /**
     * Registers the full-screen callbacks on the ad that addToWhatsapp has just shown, so pack
     * preparation starts only after the ad is dismissed or fails to show.
     */
    private void IntertialCall(DataGetSticker data) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // Dropped so the shown ad is not reused; each addToWhatsapp call loads a new one.
                mInterstitialAd = null;
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = data.getStickersId();
                packID = data.getStickersId();
                PackName = data.getStickerName();
                if(data.getAnimated().equals("true")){
                    isAnimated = true;
                }
                else {
                    isAnimated = false;
                }



                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());
                Context appContext = requireContext();
                f_2.a_2 config = new f_2.a_2();
                config.b = true;
                x4.e.b(appContext, config.a());


                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();

                // Each entry is serverUrl() followed by "stickers/" and the image name, so image
                // cat.webp becomes serverUrl() + "stickers/cat.webp".
                for (int i = 0; i < data.getStickers().size(); i++) {

                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + data.getStickers().get(i).getImage());
                }

                // Hawk must be built before createJson calls Hawk.put and Hawk.get.
                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                // A one-entry emoji list, shared by every Sticker that createJson creates.
                mEmojis.add("");
                stickerPacks = new ArrayList<>();



                // A pack id that resolves outside path, such as "../x", stops here silently after
                // the loading dialog is already closed.
                if (!isInsidePath(path, identity)) {
                    return;
                }
                // Three outcomes: no stickers shows a toast, a missing pack folder starts the
                // downloads with the dialog up, and an existing folder reuses its cached files
                // straight away through createJson.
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
                // Same preparation as onAdDismissedFullScreenContent; only the configuration block
                // after the path assignment differs.
                mInterstitialAd = null;
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = data.getStickersId();
                packID = data.getStickersId();
                PackName = data.getStickerName();
                if(data.getAnimated().equals("true")){
                    isAnimated = true;
                }
                else {
                    isAnimated = false;
                }



                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());
                Context appContext = requireContext();
                b5.a_2 config = new b5.a_2();
                c5.a_2 config2 = c5.a_2.f;
                config2.a = 20000;
                config2.b = 20000;
                config2.c = "PRDownloader";
                config2.d = config;
                config2.e = new r_2(appContext);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();


                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();

                for (int i = 0; i < data.getStickers().size(); i++) {

                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + data.getStickers().get(i).getImage());
                }
                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();


                if (!isInsidePath(path, identity)) {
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
     * Stores the user's name only when response.a() is true; otherwise authorName stays null from
     * addToWhatsapp, and failures are only logged under mError.
     */
    private void getAuthorDetails(String userId) {

        ch.b_2<GetUserModelClass> loginCall = retrofitInstance.retrofitAPI.getUserById(userId);
        loginCall.p(new ch.d_2<GetUserModelClass>() {
            @Override
            public void a(ch.b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {

                if(response.a()) {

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
     * Canonical paths resolve ".." and symbolic links before comparing. With base
     * /c/stickers_asset, child "abc" gives /c/stickers_asset/abc and passes, child "../x" gives
     * /c/x and fails; the appended separator also rejects a sibling such as /c/stickers_asset2. An
     * IOException counts as outside.
     */
    private static boolean isInsidePath(String base, String child) {
        try {
            File baseDir = new File(base).getCanonicalFile();
            File target = new File(baseDir, child).getCanonicalFile();
            return target.getPath().startsWith(baseDir.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Fetches try.png into path/identity/try/ first; the sticker downloads begin only from its b()
     * callback, and its a() callback just closes the dialog, so no stickers are fetched on that
     * path.
     */
    private void saveTry(String src) {
        String myUrl = "";
        // Animated packs take try.png from a fixed URL; static packs reuse the first sticker
        // image.
        if(isAnimated){
            myUrl = "https://i.imgur.com/3w5PgYU.jpg";
        }
        else{
            myUrl = myList.get(0);
        }

        d_2 request = new d_2(myUrl,
                path + "/" + identity + "/try/", "try.png");


        a_2 downloadId = new a_2(request);
        downloadId.m = new TryStartListener();
        downloadId.n = new TryPauseListener();
        downloadId.k = new ProgressListener();
        downloadId.d(new x4.a_2() {
            @Override
            public void a(ii error) {
                downloadDialog.dismiss();
            }
            @Override
            public void b() {
                // count only the downloads of this pack
                mSize = 0;
                // All downloads start together and each receives the total, so the last one to
                // reach b() triggers createJson.
                for(String src :  myList){
                    download(src, myList.size());
                }

            }
        });
    }

    /**
     * Saves one sticker under path/identity with a random four-letter lowercase name such as
     * "qzka.webp"; createJson later lists the folder, so no mapping from URL to file name is kept.
     */
    public void download(String src , final int size) {
        final char[] min = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        int length = 4;
        final StringBuilder sb = new StringBuilder(length);
        Random r = new Random();
        for (int i = 0; i < length; i++) {
            final char c;

            c = min[r.nextInt(min.length)];
            sb.append(c);
        }

        d_2 request = new d_2(src,
                path + "/" + identity, sb + ".webp");


        a_2 downloadId = new a_2(request);
        downloadId.m = new StartListener();
        downloadId.n = new PauseListener();
        downloadId.k = new c_2() {
            @Override
            public void a(g_2 response) { //you can display the progress

                // Integer percent from the two g_2 fields, e.g. 512 * 100 / 2048 = 25; with
                // downloads running together the label shows whichever reported last.
                long progress = (response.a * 100 / response.b); //calculating progress

                Log.d("Progresss",progress+"");
                tvProgress.setText("Downloading..." + progress + "%");
            }
        };
        downloadId.d(new x4.a_2() {
            @Override
            public void a(ii error) {
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                // mSize rises only here, so createJson runs once every started download has
                // reached b(); e.g. five URLs need five calls.
                mSize++;
                if (mSize == size) {

                    createJson();
                    downloadDialog.dismiss();

                }
            }
        });
    }

    public static void onReviewComplete(e<Void> task) {
    }

    /**
     * Lists path/identity, which holds the webp stickers plus the "try" subfolder from saveTry,
     * and pads short packs with test.webp entries. Folder try/ plus a.webp has length 2, giving
     * a.webp, test.webp, test.webp; try/ plus a.webp and b.webp has length 3, giving a, test, b,
     * test. Larger folders add each webp once; other entries are skipped.
     */
    public void createJson() {

        File whatsApp = new File(path + "/" + identity);
        File[] pack = whatsApp.listFiles();


        // Publisher text is the app name, followed by " • " and the author when getAuthorDetails
        // has already filled authorName; the image name "try.png" matches the name saveTry gives
        // its file.
        stickerPacks.add(new StickerPack(identity,
                PackName, getResources().getString(R.string.app_name) + (authorName != null ? " \u2022 " + authorName : "")
                , "try.png", "tt.ggg@gg", "ff.com", "",
                "", isAnimated, "", ""));
        for (int i = 0; i < pack.length; i++) {
            if (pack.length == 2) {
                if (pack[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(pack[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            }
            else if(pack.length == 3){
                if (pack[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(pack[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            }
            else {

                if (pack[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(pack[i].getName(), mEmojis));
                }

            }



        }

        // The list goes into Hawk under the pack id and is read back into the pack before
        // mStickers is cleared.
        Hawk.put(identity, mStickers);
        stickerPacks.get(0)
                .setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");

        stickerPacks.get(0).setStickers(Hawk.get(identity));
        mStickers.clear();

        // Stored under the same "sticker_packs" name that the intent uses for its list extra.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");

        //Add the identifier of the sticker pack you want to send to WhatsApp.
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        //Add the name of the content provider associated with the sticker pack to whitelist.
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        //Add the name of the sticker pack you want to send to WhatsApp.
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);

        // If no installed app handles the action, the ActivityNotFoundException goes to p_2.d with
        // the context instead of crashing the fragment.
        try {
            //Send the intent to WhatsApp.
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");

        }

    }

    /**
     * Entry point for a tapped pack. authorName is cleared first so an author from a previous pack
     * cannot label this one; the author lookup and the updateStickerView call run in parallel with
     * the ad load, and every ad outcome leads to the same pack preparation.
     */
    @Override
    public void addToWhatsapp(DataGetSticker sticker) {
        authorName = null;
        getAuthorDetails(sticker.getUserId());


        packID = sticker.getStickersId();

        ch.b_2<ResponseModel> loginCall = retrofitInstance.retrofitAPI.updateStickerView(sticker.getStickersId());
        loginCall.p(new StickerUpdateCallback());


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

                            // The ad is shown before IntertialCall attaches its callbacks, and the
                            // loading dialog is closed at once.
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();

                            IntertialCall(sticker);


                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");

                        }


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        // With no ad to wait for, the pack is prepared immediately with the same
                        // steps as onAdDismissedFullScreenContent.
                        mInterstitialAd = null;
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();
                        listData2 = new ArrayList<>();
                        identity = sticker.getStickersId();
                        packID = sticker.getStickersId();
                        PackName = sticker.getStickerName();
                        if(sticker.getAnimated().equals("true")){
                            isAnimated = true;
                        }
                        else {
                            isAnimated = false;
                        }



                        path = requireContext().getCacheDir() + "/stickers_asset";
                        x4.e.a(requireContext());
                        Context appContext = requireContext();
                        f_2.a_2 config = new f_2.a_2();
                        config.b = true;
                        x4.e.b(appContext, config.a());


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


                        if (!isInsidePath(path, identity)) {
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
                });
    }

    /**
     * Replaces the list contents and builds a fresh adapter each time, passing this fragment as
     * IMethodCaller; it also ends the pull-to-refresh spinner for both the first load and
     * refreshes.
     */
    public void updateStickers(GetStickerModelClass list) {


        listData.clear();
        listData.addAll(list.getData());


        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * The review flow is requested on every ADD_PACK result whatever the result code; a cancelled
     * result with a validation_error extra only logs it under valerror.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK) {

            // bf.a_2.c supplies the manager; the task from its b() goes to onReviewFlowReady.
            bc.f_2 manager = (bc.f_2) bf.a_2.c(requireContext());
            manager.b().a((e<ReviewInfo> task) -> onReviewFlowReady(manager, task));
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.d("valerror", validationError);
                        //validation error should be shown to developer only, not users.

                    }
                }
            }

        }
    }

    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }

    /**
     * Acts only when task.d() is true: it takes the ReviewInfo from task.c() and passes it with
     * the activity to the manager's a(), whose task reports to ReviewResultListener. The
     * fragment's context must be an Activity for the cast.
     */
    public void onReviewFlowReady(bc.b_2 manager, e<ReviewInfo> task) {
        if (task.d()) {
            Activity activity = (Activity) requireContext();
            ReviewInfo reviewInfo = task.c();
            e<Void> flow = ((bc.f_2) manager).a(activity, reviewInfo);
            flow.a(new ReviewResultListener());

        }
    }
}
