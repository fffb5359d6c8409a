/*
 * Shows one sticker with its author, pack, view count and trending stickers, and lets the user
 * follow the author, like the sticker and add it as a pack through the sticker-pack enable intent.
 * onCreateView reads the navigation arguments, binds views, starts the requests and wires the
 * click handlers. The add button loads an interstitial ad; after it closes or fails, the lists are
 * reset and either saveTry downloads the files into path/identity or, when that folder already
 * exists, createJson builds the pack directly. saveTry chains into download, whose completion
 * count in mSize triggers createJson, and onActivityResult then starts an in-app review request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bc.f_2;

import ch.y_2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.h_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.mlkit_vision_mediapipe.p_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.play.core.review.ReviewInfo;
import com.orhanobut.hawk.Hawk;

import fg.b0_2;

import if_.s_2;

import intents.IntentFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import us.meldavel.lovestickers.couplelovestickers.Notification.sendNotification;
import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.Sticker;
import us.meldavel.lovestickers.couplelovestickers.StickerContentProvider;
import us.meldavel.lovestickers.couplelovestickers.StickerPack;
import us.meldavel.lovestickers.couplelovestickers.adapters.TrendingSingleAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.SingleStickerFav;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetSingleFavClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.apimodels.SingleViewModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerPackByIDClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingModelClass;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

import w3.m_2;

import w9.ii;

import x1.r_2;

import x4.c_2;
import x4.e;
import x4.g_2;

public class SingleStickerFragment extends Fragment {

    /**
     * Extra keys put on the enable intent in createJson next to the sticker_packs list.
     */
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    /**
     * Request code used by createJson; onActivityResult acts only on results carrying it.
     */
    private static final int ADD_PACK = 200;
    /**
     * Computed once when the class loads; sticker and pack icon images load from BASE_URL plus the
     * relative URL the server returns.
     */
    public static String BASE_URL = RetrofitInstance.serverUrl() + "stickers/";
    /**
     * Static cache root, assigned in onCreateView as the cache directory plus /stickers_asset;
     * each pack's files go in path/identity, so download, saveTry and createJson all need
     * onCreateView to have run first.
     */
    public static String path;
    /**
     * identity holds the stickerID argument and serves as pack identifier, folder name and Hawk
     * key; stickerURl is relative to BASE_URL.
     */
    public String identity, packId, img1, uName, userPhoto, stickerURl;
    public boolean isAnimated, isVerified;
    public String myUserID;
    public int stickerView;
    public View view;
    /**
     * Passed to setAndroidPlayStoreLink on the pack in createJson.
     */
    private static final String app_store_link = "https://play.google.com/store/apps/details?id=com.example.app";
    public ImageView imgSticker, imgBack, imgPackIcon, imgProfile, imgVerified;
    public String userID;
    /**
     * Set by getFavourite, changed by makeFav and unFav only after the server reports success, and
     * read by the like click to choose between liking and unliking.
     */
    public boolean isLiked = false;
    public TextView tvSingleCount, tvPackName, tvStickerCount, tvName, tvFollow, tvProgress;
    public ProgressBar progressBar;
    public ExtendedFloatingActionButton fbAdd;
    public LottieAnimationView lottieAnimationView;
    public ConstraintLayout consPass, consAnim;
    public RecyclerView recyclerView;
    /**
     * Follower ids of the author, appended on each updateFollowState call; only its membership
     * test is used.
     */
    public List<String> listData2;
    public List<TrendingGetSticker> listData;
    /**
     * Holds the current pack from updatePackInfo, at most one element; the consPass click passes
     * element 0 on.
     */
    public List<DataGetSticker> listPass;
    public TrendingSingleAdapter adapter;
    public RetrofitInstance retrofitInstance;
    /**
     * dialog covers passData's profile request, downloadDialog shows download progress and
     * loadingDialog covers the ad load; the last two are non-cancelable, so only code dismisses
     * them.
     */
    public Dialog dialog, downloadDialog, loadingDialog;
    public HomeActivity activity;
    public List<Sticker> mStickers;
    /**
     * mEmojis holds one empty string shared by every Sticker; myList holds the single full sticker
     * URL; mEmojis and mDownloadFiles are recreated before each add attempt.
     */
    public List<String> mEmojis, myList, mDownloadFiles;
    /**
     * Recreated before each add attempt so createJson's get(0) is the pack it has just added.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<StickerPack>();
    public SharedPreferences preferences2;
    public String PREFS_USER = "UserDetail";
    /**
     * Non-null only between a successful load and the ad being dismissed or failing to show.
     */
    public InterstitialAd mInterstitialAd;
    private MainViewModel mainViewModel;


    /**
     * Count of completed sticker downloads, compared with the total passed to download so
     * createJson runs when the last file finishes.
     */
    public int mSize=0;

    

    /**
     * Adds one StickerPack holding the stickers of every entry in the path/identity folder and
     * sends it in an intent. The folder must exist, because listFiles returns null otherwise.
     * stickerPacks must be empty on entry, since the pack is read back as get(0); every caller
     * replaces it with a new list first.
     */
    public void createJson() {

        // listFiles returns direct entries only, so the try subfolder written by saveTry is passed
        // over by the .webp test below.
        File[] f = new File(path+"/" +identity).listFiles();

        // try.png names the file saveTry writes under the try subfolder; the publisher is the app
        // name, a bullet and the author name from tvName, and the pack name comes from tvPackName,
        // so both views must already hold their loaded text.
        stickerPacks.add(new StickerPack(
                identity,
                tvPackName.getText().toString(),
                getResources().getString(R.string.app_name) +" • "+ tvName.getText().toString(),
                "try.png",
                "tt.ggg@gg",
                "ff.com",
                "",
                "",
                isAnimated,
                "",""));
        // Each .webp file adds three entries, itself and test.webp twice; one downloaded file
        // abcd.webp gives [abcd.webp, test.webp, test.webp], three stickers in the pack.
        for (int i = 0; i < f.length; i++) {

            if (f[i].getName().endsWith(".webp")) {
                mStickers.add(new Sticker(f[i].getName(), mEmojis));
                mStickers.add(new Sticker("test.webp", mEmojis));
                mStickers.add(new Sticker("test.webp", mEmojis));

            }
        }
        // Stored under the sticker id and read back with the same key to fill the pack's sticker
        // list.
        Hawk.put(identity, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink(app_store_link);
        stickerPacks.get(0).setStickers(Hawk.get(identity));
        // Cleared so the next pack does not inherit these stickers. mStickers must be non-null,
        // which the click flow ensures before calling.
        mStickers.clear();

        // The whole pack list is persisted under sticker_packs and also attached to the intent
        // under that key.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, tvPackName.getText().toString());
        // If no installed activity handles the action, the catch hands ActivityNotFoundException
        // on with the wpError key instead of letting it escape.
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }

    }

    /**
     * Downloads one sticker into path/identity under a random four-letter .webp name and builds
     * the pack when the count of finished files reaches total. saveTry calls it once per myList
     * URL with total = myList.size(), which is 1, so on a first attempt the single completion
     * raises mSize from 0 to 1 and createJson runs.
     */
    public void download(String fileURL, int total) {
        String s = "abcdefghijklmnopqrstuvwxyz";
        char[] alphabet = s.toCharArray();
        int i = 4;
        StringBuilder sb = new StringBuilder(i);
        Random random = new Random();
        // Four random lowercase letters, for example qkzt, give 26^4 = 456,976 possible names per
        // folder.
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(alphabet[random.nextInt(alphabet.length)]);
        }
        String dirPath = path + "/" + identity;
        // The .webp ending is what createJson filters on, so a file named otherwise would never
        // reach the pack.
        String fileName = g4.k_2.e(sb, new StringBuilder(), ".webp");
        d5.d_2 request = new d5.d_2(fileURL, dirPath, fileName);
        d5.a_2 downloadId =
                new d5.a_2(request);
        // Both the start and the pause handler are empty classes.
        downloadId.m = new StartCallbackOne();
        downloadId.n = new PauseCallbackOne();

        downloadId.k = new c_2() {
            @Override
            public final void a(g_2 progress) {
                // Computed in long arithmetic before dividing; with a = 512 and b = 2048 the text
                // reads Downloading...25%.
                long progressPercent = progress.a * 100L / progress.b;
                Log.d("Progresss", progressPercent + "");
                tvProgress.setText("Downloading..." + progressPercent + "%");

            }
        };
        downloadId.d(new x4.a_2() {
            @Override
            public final void a(ii error) {
                // An error only closes the progress dialog; mSize is unchanged and no pack is
                // built.
                downloadDialog.dismiss();
            }

            @Override
            public final void b() {
                // Runs once per finished file; the pack is built only on the completion that makes
                // mSize equal total.
                mSize += 1;

                // Build the pack once every file has been downloaded
                if ((mSize == total))
                {
                    createJson();
                }
                // The dialog closes after each finished file, including ones before the last when
                // total is above 1.
                downloadDialog.dismiss();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_single_sticker, container, false);
        // The cast requires a HomeActivity host, whose mainViewModel backs getSticker and
        // getPackInfo.
        activity = (HomeActivity) requireActivity();
        // Every later step depends on these values; without arguments they stay null and
        // userID.equals further down throws. passData shows the full set of keys a caller must
        // supply.
        if (getArguments() != null) {
            stickerURl = getArguments().getString("stickerUrl");
            identity = getArguments().getString("stickerID");
            isAnimated = getArguments().getBoolean("isAnimated");
            isVerified = getArguments().getBoolean("isVerified");
            stickerView = getArguments().getInt("stickerView");
            userID = getArguments().getString("userID");
            uName = getArguments().getString("uName");
            userPhoto = getArguments().getString("uPhoto");
            packId = getArguments().getString("packID");

        }
        listData2 = new ArrayList<>();
        listData = new ArrayList<>();
        listPass = new ArrayList<>();
        // This fragment's own MainViewModel, used by getSingleCount and getMyFollowing; trending
        // and pack data come from the activity's instance instead.
        mainViewModel = new i0_2(this).a(MainViewModel.class);
        mainViewModel.init();
        tvPackName = view.findViewById(R.id.textView50);
        tvStickerCount = view.findViewById(R.id.textView51);
        imgPackIcon = view.findViewById(R.id.imageView38);
        consPass = view.findViewById(R.id.consPass);
        recyclerView = view.findViewById(R.id.rvTrending);
        recyclerView.setNestedScrollingEnabled(false);
        imgProfile = view.findViewById(R.id.imageView8);
        tvName = view.findViewById(R.id.textView4);
        tvFollow = view.findViewById(R.id.textView9);
        progressBar = view.findViewById(R.id.progressBar);
        imgVerified = view.findViewById(R.id.imageView9);
        lottieAnimationView = view.findViewById(R.id.animation_view);
        consAnim = view.findViewById(R.id.consAnimLottie);
        imgBack = view.findViewById(R.id.imageView28);


        // myUserID is empty when not stored; the value Skip sends follow and like clicks to
        // LoginActivity instead of the server.
        preferences2 = requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        myUserID = preferences2.getString("myUserID", "");
        getSticker();
        getPackInfo();
        tvName.setText(uName);

        s_2.d().e(userPhoto).a(imgProfile, null);
        if (isVerified) {
            imgVerified.setVisibility(View.VISIBLE);
        } else {
            imgVerified.setVisibility(View.GONE);
        }

        imgSticker = view.findViewById(R.id.imageView24);
        fbAdd = view.findViewById(R.id.floating_addtoWhats2);

        tvSingleCount = view.findViewById(R.id.tvStickerCountSingle);

        // Loads BASE_URL + stickerURl into imgSticker through Glide with the transforms built from
        // options.
        g4.j_2 options = new g4.j_2();
        h_2 circle =
                (h_2) ((h_2) com.bumptech.glide.b_2.f(requireContext())
                        .n(BASE_URL + stickerURl)
                        .u(options, false))
                        .s(w3.j_2.class, new m_2(options), false);
        circle.C(imgSticker);

        // Assigned here, before any click handler exists, so every download path sees it set.
        path = requireContext().getCacheDir() + "/stickers_asset";

        Context context = requireContext();
        e.a(context);

        // The downloader setup is completed here, before any click can reach saveTry or download.
        b5.a_2 loggerDelegate = new b5.a_2();
        c5.a_2 config = c5.a_2.f;
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = loggerDelegate;
        r_2 databaseEncryption = new r_2(context);
        config.e = databaseEncryption;
        y4.a_2.a().a.b.execute(new e5.a_2());

        c5.b_2.a();

        myList = new ArrayList<>();
        // myList holds exactly one URL, so saveTry starts one download with total 1.
        myList.add(BASE_URL + stickerURl);

        // Must exist before getFavourite, updateView and the click handlers use retrofitAPI, which
        // is why those calls come after it.
        retrofitInstance = new RetrofitInstance();

        // Hides Follow on the user's own sticker; userID must be non-null here.
        if (userID.equals(myUserID)) {
            tvFollow.setVisibility(View.GONE);

        } else {
            tvFollow.setVisibility(View.VISIBLE);
        }

        getSingleCount();
        getFavourite();
        getMyFollowing();
        // Non-cancelable, so only the download callbacks close it; tvProgress lives inside it and
        // receives the progress text.
        downloadDialog = new Dialog(requireContext());
        a_2.f(Color.TRANSPARENT, downloadDialog.getWindow());
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dialog);
        tvProgress = downloadDialog.findViewById(R.id.textView56);

        loadingDialog = new Dialog(requireContext());
        a_2.f(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // requireNonNull throws if the fragment is detached from its activity.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new InitCompleteListener());
        // One AdRequest is built here and reused for every add click.
        AdRequest adRequest = new AdRequest.Builder().build();


        fbAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays up until the ad loads or fails.
                loadingDialog.show();

                InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();
                            // The add flow continues only from the full-screen callbacks
                            // registered here, right after the ad is shown.
                            IntertialCall();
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
                        // Hawk is initialised here, before createJson writes to it.
                        Hawk.init(requireActivity()).build();
                        mEmojis = new ArrayList<>();
                        mStickers = new ArrayList<>();
                        mDownloadFiles = new ArrayList<>();
                        mEmojis.add("");
                        stickerPacks = new ArrayList<>();

                        // Resolves to path/identity, e.g. <cache>/stickers_asset/42 for identity
                        // 42; when that folder exists the downloads are skipped and createJson
                        // reads whatever it holds.
                        if (!new File(path, "/" + identity).exists()) {

                            saveTry(myList.get(0));
                            downloadDialog.show();

                        } else {

                            createJson();

                        }
                    }
                });

            }

        });
        // Another author's name opens the user-detail screen with userID under the key "2"; the
        // user's own name opens the account screen.
        tvName.setOnClickListener(view -> {

            if (!myUserID.equals(userID)) {
                Bundle bundle = new Bundle();
                bundle.putString(String.valueOf(2), userID);
                b0_2.d(SingleStickerFragment.this.view).k(R.id.action_global_userDetailFragment2, bundle);
            } else {
                b0_2.d(view).k(R.id.action_global_myAccountFragment,new Bundle());
            }

        });
        // Decides by the label: Follow calls doFollow and any other text, such as Following, calls
        // unFollow.
        tvFollow.setOnClickListener(view -> {
            if (!myUserID.equals("Skip")) {
                if (tvFollow.getText().toString().equals("Follow")) {
                    doFollow();
                } else
                    unFollow();

            } else {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                intent.putExtra("keyName", "value");
                startActivity(intent);
            }
        });
        // When liked, frames 1–2 play and the favourite is removed; otherwise the favourite is
        // added and frames 1–95 play. Frames 94–95 are the range getFavourite plays for an already
        // liked sticker.
        consAnim.setOnClickListener(view -> {
            if (!myUserID.equals("Skip")) {
                if (isLiked) {
                    lottieAnimationView.setMinFrame(1);
                    lottieAnimationView.setMaxFrame(2);
                    lottieAnimationView.playAnimation();
                    unFav();


                } else {
                    makeFav();
                    lottieAnimationView.setMinFrame(1);
                    lottieAnimationView.setMaxFrame(95);
                    lottieAnimationView.playAnimation();

                }

            } else {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                intent.putExtra("keyName", "value");
                startActivity(intent);
            }

        });

        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Stops the animation once each play ends.
                lottieAnimationView.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        imgBack.setOnClickListener(view -> {

            b0_2.d(SingleStickerFragment.this.view).m();
        });
        consPass.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // listPass is filled only by updatePackInfo; before that response arrives get(0)
            // throws.
            bundle.putParcelable("mList", listPass.get(0));
            b0_2.d(view).k(R.id.action_global_addToWhatsappFragment, bundle);

        });
        // Reports one view to the server each time the view is created.
        updateView();

        return view;
    }

    /**
     * Downloads try.png into path/identity/try/ and, once it completes, calls download for each
     * myList URL. Animated stickers use a fixed image URL for try.png, static ones the sticker URL
     * itself.
     */
    public void saveTry(String url) {

        String file = "";
        String dirPath = path + "/" + identity + "/try/";
        if (isAnimated)
            file = "https://i.imgur.com/3w5PgYU.jpg";
        else
            file = myList.get(0);

        d5.d_2 request = new d5.d_2(file, dirPath, "try.png");
        d5.a_2 downloadId =
                new d5.a_2(request);
        downloadId.m = new StartCallbackTwo();
        downloadId.n = new PauseCallbackTwo();

        downloadId.k = new DownloadProgressListener();
        downloadId.d(new x4.a_2() {
            // On error only the dialog closes, so no sticker download starts.
            @Override
            public final void a(ii error) {
                downloadDialog.dismiss();
            }

            @Override
            public final void b() {

                for (String fileUrl : myList) {
                    download(fileUrl, myList.size());

                }
            }
        });
    }

    /**
     * Registers the full-screen callbacks for the loaded ad. Dismissal and failure to show both
     * clear mInterstitialAd and run the same reset-and-add sequence as onAdFailedToLoad; click,
     * impression and shown events only log.
     */
    private void IntertialCall() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                mInterstitialAd = null;
                loadingDialog.dismiss();
                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                // Same folder test as in onAdFailedToLoad: download when the folder is missing,
                // otherwise build the pack.
                if (!new File(path, "/" + identity).exists()) {

                    saveTry(myList.get(0));
                    downloadDialog.show();

                } else {

                    createJson();

                }


            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                loadingDialog.dismiss();
                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                if (!new File(path, "/" + identity).exists()) {

                    saveTry(myList.get(0));
                    downloadDialog.show();

                } else {

                    createJson();

                }

            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(StickerContentProvider.TAG, "Ad was clicked.");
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
     * Fetches the user's favourite stickers and marks this one liked when its id is among them;
     * e.g. ids [7, 42] with identity 42 jump the animation to frames 94–95 and set isLiked.
     */
    private void getFavourite() {

        retrofitInstance.retrofitAPI.getSingleFavStickers(myUserID).p(
                new ch.d_2<GetSingleFavClass>() {
                    @Override
                    public final void a(ch.b_2<GetSingleFavClass> call, y_2<GetSingleFavClass> response) {
                        if (response.a()) {
                            ArrayList<String> myArr = new ArrayList<>();

                            // A success with no body leaves isLiked as it was.
                            if (response.b != null) {

                                for (int i = 0; i < response.b.getData().size(); i++) {
                                    myArr.add(response.b.getData().get(i).getStickerid());
                                }
                                if (myArr.contains(identity)) {
                                    lottieAnimationView.setMinFrame(94);
                                    lottieAnimationView.setMaxFrame(95);
                                    lottieAnimationView.playAnimation();
                                    isLiked = true;
                                } else {
                                    isLiked = false;

                                }

                            }
                        }

                    }

                    @Override
                    public final void b(ch.b_2<GetSingleFavClass> call, Throwable t) {
                        // The toast is skipped when the fragment is no longer attached.
                        if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
        );

    }

    private void getMyFollowing() {
        // Observes the author's profile; updateFollowState sets the Follow text from its
        // followers.
        mainViewModel.getUserByIdLiveData(userID).observe(getViewLifecycleOwner(), this::updateFollowState);
    }

    private void getPackInfo() {
        // The request starts before observing; since the LiveData lives in the activity's view
        // model, the observer may first receive a pack stored by an earlier request.
        activity.mainViewModel.getPackByIdData(packId);
        activity.mainViewModel.getPackByIdMutableLiveData.observe(
                getViewLifecycleOwner(),
                this::updatePackInfo
        );
    }

    private void getSingleCount() {
        // Observes this sticker's view count; updateSingleCount writes it to tvSingleCount.
        mainViewModel.getSingleViewLiveData(identity).observe(getViewLifecycleOwner(), this::updateSingleCount);

    }

    private void getSticker() {
        // Trending data also comes from the activity's shared view model.
        activity.mainViewModel.getTrending();
        activity.mainViewModel.getTrendingMutableLiveData.observe(getViewLifecycleOwner(), this::updateTrending);

    }

    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }

    public void doFollow() {

        // Progress replaces the button while the call runs. The button comes back when the
        // call ends.
        progressBar.setVisibility(View.VISIBLE);
        tvFollow.setVisibility(View.GONE);
        retrofitInstance.retrofitAPI.addFollow(
                myUserID, userID).p(
                new ch.d_2<ResponseModel>() {
                    @Override
                    public final void a(ch.b_2<ResponseModel> call, y_2<ResponseModel> response) {
                        progressBar.setVisibility(View.GONE);
                        tvFollow.setVisibility(View.VISIBLE);
                        // A non-success response restores the button and leaves its text
                        // unchanged.
                        if (!response.a()) {
                            return;
                        }

                        ResponseModel fmfResponse = response.b;

                        assert fmfResponse != null;
                        // Only a true status switches the label to Following in black and creates
                        // the follow notification.
                        if (fmfResponse.getStatus()) {
                            tvFollow.setText("Following");
                            tvFollow.setTextColor(Color.parseColor("#000000"));
                            progressBar.setVisibility(View.GONE);
                            tvFollow.setVisibility(View.VISIBLE);
                            new sendNotification(myUserID, userID, tvFollow.getContext());
                        }
                    }

                    @Override
                    public final void b(ch.b_2<ResponseModel> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        tvFollow.setVisibility(View.VISIBLE);

                        if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
        );

    }

    /**
     * Adds the favourite on the server; isLiked becomes true only when the response status is
     * true, while the animation has already played.
     */
    public void makeFav() {

        retrofitInstance.retrofitAPI.addSingleFav(
                new SingleStickerFav(identity, myUserID)).p(
                new ch.d_2<ResponseModel>() {
                    @Override
                    public final void a(ch.b_2<ResponseModel> call, y_2<ResponseModel> response) {
                        if (!response.a()) {
                            return;
                        }

                        ResponseModel fmfResponse = response.b;

                        assert fmfResponse != null;
                        if (fmfResponse.getStatus()) {
                            isLiked = true;
                        }
                    }

                    @Override
                    public final void b(ch.b_2<ResponseModel> call, Throwable t) {

                        if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
        );

    }

    /**
     * Opens another sticker in this same screen: shows a blocking dialog, fetches the owner's
     * profile and navigates with the bundle keys onCreateView reads. isAnimated arrives as text,
     * and Boolean.parseBoolean turns only true, in any letter case, into true.
     */
    public void passData(String sId, String sUrl, int views, String uId, String pId, String isAnimated) {
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        a_2.f(Color.TRANSPARENT, dialog.getWindow());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();
        retrofitInstance.retrofitAPI.getUserById(uId).p(
                new ch.d_2<GetUserModelClass>() {
                    @Override
                    public final void a(ch.b_2<GetUserModelClass> call, y_2<GetUserModelClass> response) {
                        // On a non-success response the dialog closes and nothing opens.
                        if (!response.a()) {
                            dialog.dismiss();
                            return;
                        }

                        assert response.b != null;
                        String imgURL;
                        // URLs on that image host are used unchanged; other values are file names
                        // under profileimages, e.g. a.jpg becomes serverUrl() +
                        // profileimages/a.jpg.
                        if (response.b.getData().getProfileImage().contains("https://lh3.googleusercontent.com"))
                            imgURL = response.b.getData().getProfileImage();
                        else
                            imgURL = RetrofitInstance.serverUrl() + "profileimages/" + response.b.getData().getProfileImage();
                        // Closed here on a successful response.
                        dialog.dismiss();
                        String n = response.b.getData().getName();
                        boolean v = response.b.getData().isVerifyAccount();


                        Bundle bundle = new Bundle();
                        bundle.putString("stickerID", sId);
                        bundle.putString("stickerUrl", sUrl);
                        bundle.putInt("stickerView", views);
                        bundle.putBoolean("isAnimated", Boolean.parseBoolean(isAnimated));
                        bundle.putString("userID", uId);
                        bundle.putString("packID", pId);
                        bundle.putString("uName", n);
                        bundle.putString("uPhoto", imgURL);
                        bundle.putBoolean("isVerified", v);
                        b0_2.d(view).k(R.id.action_global_singleStickerFragment, bundle);


                    }

                    @Override
                    public final void b(ch.b_2<GetUserModelClass> call, Throwable t) {
                        dialog.dismiss();
                        if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
        );
    }

    /**
     * Mirror of doFollow: a true status sets the label back to Follow in blue; other responses and
     * failures only restore the button.
     */
    public void unFollow() {
        progressBar.setVisibility(View.VISIBLE);
        tvFollow.setVisibility(View.GONE);
        retrofitInstance.retrofitAPI.removeFollow(
                myUserID, userID).p(
                new ch.d_2<ResponseModel>() {
                    @Override
                    public final void a(ch.b_2<ResponseModel> call, y_2<ResponseModel> response) {
                        progressBar.setVisibility(View.GONE);
                        tvFollow.setVisibility(View.VISIBLE);
                        if (!response.a()) {
                            return;
                        }

                        ResponseModel fmfResponse = response.b;

                        assert fmfResponse != null;

                        if (fmfResponse.getStatus()) {
                            tvFollow.setText("Follow");
                            tvFollow.setTextColor(Color.parseColor("#3091DC"));
                            progressBar.setVisibility(View.GONE);
                            tvFollow.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public final void b(ch.b_2<ResponseModel> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        tvFollow.setVisibility(View.VISIBLE);

                        if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
        );

    }

    /**
     * Removes the favourite; isLiked turns false only on a true status.
     */
    public void unFav() {

        retrofitInstance.retrofitAPI.removeSingleFav(identity, myUserID).p(
                new ch.d_2<ResponseModel>() {
                    @Override
                    public final void a(ch.b_2<ResponseModel> call, y_2<ResponseModel> response) {
                        if (!response.a()) {
                            return;
                        }

                        ResponseModel fmfResponse = response.b;

                        assert fmfResponse != null;
                        if (fmfResponse.getStatus()) {
                            isLiked = false;
                        }
                    }

                    @Override
                    public final void b(ch.b_2<ResponseModel> call, Throwable t) {

                        if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
        );
    }

    /**
     * Replaces the list contents and builds a new 3-column grid and adapter on every emission; the
     * adapter receives this fragment.
     */
    public void updateTrending(TrendingModelClass listing) {

        if (!listData.isEmpty())
            listData.clear();
        listData.addAll(listing.getData());
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        adapter = new TrendingSingleAdapter(listData, requireActivity(), SingleStickerFragment.this);
        recyclerView.setAdapter(adapter);

    }
    /**
     * A null value leaves the text as it is; a count of 120 shows 120 views.
     */
    public void updateSingleCount(SingleViewModelClass listing) {

        if (listing != null)
            tvSingleCount.setText(listing.getData() + " views");

    }
    /**
     * Keeps the pack for the consPass click and shows its name, sticker count and first sticker as
     * icon; a pack with 5 stickers shows 5 stickers, and one with none throws at get(0).
     */
    public void updatePackInfo(StickerPackByIDClass listing) {

        listPass.clear();
        listPass.add(listing.getData());
        String packTitle = listing.getData().getStickerName();

        String imgURL = listing.getData().getStickers().get(0).getStickerUrl();

        int count = listing.getData().getStickers().size();
        tvPackName.setText(packTitle);
        tvStickerCount.setText(count + " stickers");

        com.bumptech.glide.b_2.f(requireContext()).n(
                BASE_URL + imgURL
        ).C(imgPackIcon);

    }
    /**
     * Shows Following in black when myUserID is among the author's followers, otherwise Follow
     * without changing the color; the progress bar hides in both cases.
     */
    public void updateFollowState(GetUserModelClass listing) {

        if (listing != null) {
            listData2.addAll(listing.getData().getFollowers());
            if (listData2.contains(myUserID)) {
                tvFollow.setText("Following");
                tvFollow.setTextColor(Color.parseColor("#000000"));
            } else {
                tvFollow.setText("Follow");
            }
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Posts one view for this sticker; StatusResponseCallback only logs the result.
     */
    private void updateView() {
        retrofitInstance.retrofitAPI.updateSingleView(identity).p(
                new StatusResponseCallback()
        );
    }

    /**
     * Starts the review flow only when the ReviewInfo task succeeded; the fragment's context is
     * cast to Activity for it.
     */
    public void requestReviewFlow(bc.b_2 manager, ec.e<ReviewInfo> request) {
        if (request.d()) {
            Activity flow = (Activity) requireContext();
            ReviewInfo reviewInfo = request.c();
            ec.e<Void> c = ((f_2) manager).a(flow, reviewInfo);
            c.a(new VoidTaskListener());
        }
    }

    /**
     * For ADD_PACK results a review request starts whatever the result code; a cancelled result
     * also logs validation_error when that extra is present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_PACK) {

            f_2 manager = (f_2) bf.a_2.c(requireContext());
            ec.e<ReviewInfo> request = manager.b();
            request.a((ec.e<ReviewInfo> task) -> requestReviewFlow(manager, task));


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

    public static void handleReviewResult(@NonNull ec.e<ReviewInfo> task) {

    }


}
