/*
 * Shows one sticker pack, passed as the "mList" argument, in a three-column grid with its author,
 * follow state and favourite state, and turns it into an installable sticker pack. onCreateView
 * reads the stored user fields, starts the author, favourite and follower lookups and wires every
 * click. A press of the add button first loads an interstitial ad. The fetch starts when the ad is
 * dismissed, fails to load or fails to show: try.png and then every sticker are downloaded into
 * cacheDir/stickers_asset/<pack id>. When the last download completes, or when the folder already
 * exists, createJson builds one StickerPack, stores it with Hawk and starts the enable intent for
 * result ADD_PACK, whose return triggers an in-app review request. Fields such as identity,
 * PackName, isAnimated, myList, tvProgress and mSize are shared state: each add attempt writes
 * them and the download callbacks read them.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.y_2;

import com.airbnb.lottie.LottieAnimationView;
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.play.core.review.ReviewInfo;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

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
import us.meldavel.lovestickers.couplelovestickers.adapters.SingleStickerAdapter;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.FavPack;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.ReportApi;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetUserModelClass;
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;
import us.meldavel.lovestickers.couplelovestickers.viewmodel.MainViewModel;

import w9.ii;

import x1.r_2;

import x4.c_2;
import x4.e;
import x4.f_2;
import x4.g_2;

/**
 * Most fields are public and hold the state of the pack being viewed. Each add attempt rewrites
 * most of them before any download starts.
 */
public class AddToWhatsappFragment extends Fragment {

    /**
     * Request code for the enable intent. onActivityResult reacts only when the result comes back
     * with this value.
     */
    private static final int ADD_PACK = 200;
    /**
     * Static, so every instance of the fragment shares it. It is set to the cache dir plus
     * "/stickers_asset" in onCreateView and again before each fetch, and every pack lives in a
     * folder named by its id below it.
     */
    public static String path;
    /**
     * These keys hold the same strings that createJson writes as literals for the pack id,
     * authority and name extras.
     */
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKERPACK = "stickerpack";

    private MainViewModel mainViewModel;
    public ExtendedFloatingActionButton btAddWhatsapp;
    public RecyclerView recyclerView;
    /**
     * Pack read from the "mList" parcelable argument. Nearly every method reads its id, name,
     * animated flag or sticker list.
     */
    public DataGetSticker list;
    public SingleStickerAdapter adapter;
    public View view;
    public TextView tvUName, tvFollow, tvPackName, tvProgress;
    public ImageView imgOption, imgVerify;
    public CircleImageView imgProfile;
    /**
     * listData2 gathers the author's follower ids. myList holds one URL per sticker, built from
     * the server's stickers path. mEmojis holds a single empty string and is shared by every
     * Sticker that createJson makes.
     */
    public List<String> listData2, myList, mDownloadFiles, mEmojis;
    public ProgressBar progressBar;
    /**
     * userID is the pack author and myUserID is the user read from preferences. A myUserID of
     * "Skip" sends follow, like and report taps to LoginActivity instead of the server.
     */
    public String userID, PackName, myUserID,
            myName, myEmail, uName, userPhoto, authorName, reportMessage, Verified;

    public RetrofitInstance retrofitInstance;
    /**
     * identity and packID both hold the pack id. identity names the cache folder and the Hawk key,
     * and packID goes with view counts and reports.
     */
    public String identity, PREFS_USER = "UserDetail", img1;
    public InterstitialAd mInterstitialAd;
    public Dialog dialog, loadingDialog, downloadDialog;
    public LottieAnimationView lottieAnimationView;
    public ConstraintLayout consAnim;
    /**
     * isLiked is set from the favourites reply and changed only after a favourite request returns
     * status true. A second tap before that reply therefore repeats the same request.
     */
    public boolean isLiked = false, isVerified, isAnimated;
    public List<Sticker> mStickers;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Counts completed sticker downloads. Each download compares it with its file count to decide
     * when to build the pack.
     */
    public int mSize = 0;

    public String packID = "";
    /**
     * createJson adds one pack here and reads it back at index 0, so each fetch path replaces this
     * with an empty list first.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Only the string "true" makes back navigation target homeFragment. An empty or absent value
     * takes the other branch.
     */
    public String fPath = "";
    /**
     * Preferences file "UserDetail", the source of the user's id, name and email.
     */
    public SharedPreferences preferences2;

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /**
     * Builds the screen and starts its lookups. The "mList" argument is required: list is used
     * unguarded right after the arguments check, so a missing bundle fails at the first list call.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_add_to_whatsapp, container, false);

        if (getArguments() != null) {
            list = getArguments()
                    .getParcelable("mList");
            fPath = getArguments().getString("fPath", "");
        }

        // Missing keys give empty strings, and an empty myUserID still goes out with the follow
        // and favourite requests.
        preferences2 = requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        myUserID = preferences2.getString("myUserID", "");
        myName = preferences2.getString("myName", "");
        myEmail = preferences2.getString("userEmail", "");

        // applyFollowState appends the author's followers here.
        listData2 = new ArrayList<>();


        identity = list.getStickersId();
        packID = list.getStickersId();
        lottieAnimationView = view.findViewById(R.id.animation_view);
        consAnim = view.findViewById(R.id.consAnimLottie);

        recyclerView = view.findViewById(R.id.rvSingleSticker);
        recyclerView
                .setLayoutManager(new GridLayoutManager(requireActivity(),
                        3));

        adapter = new SingleStickerAdapter(list, requireActivity(),
                this);
        recyclerView.setAdapter(adapter);
        PackName = list.getStickerName();
        userID = list.getUserId();
        tvPackName = view.findViewById(R.id.textView3);
        imgProfile = view.findViewById(R.id.imageView8);
        tvUName = view.findViewById(R.id.textView4);
        tvFollow = view.findViewById(R.id.textView9);
        progressBar = view.findViewById(R.id.progressBar);
        imgVerify = view.findViewById(R.id.imageView9);

        tvPackName.setText(PackName);

        // Only the exact string "true" marks the pack as animated. Values such as "True" or "1"
        // count as static.
        if (list.getAnimated().equals("true")) {
            isAnimated = true;
        } else {
            isAnimated = false;
        }

        // Non-cancellable dialog shown while the interstitial loads. Both ad-load callbacks
        // dismiss it.
        loadingDialog = new Dialog(requireContext());
        a_2.f(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog
                .setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // Objects.requireNonNull makes a detached fragment fail here instead of handing null to
        // MobileAds.
        MobileAds.initialize(Objects.requireNonNull(getActivity()),
                new AdsInitListener());
        // Built once and reused by every press of the add button.
        final AdRequest adRequest =
                new AdRequest.Builder().build();

        // Registered against the view lifecycle owner, so the dispatcher drops the callback when
        // this view is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (fPath.equals("true")) {
                    b0_2
                            .d(view)
                            .k(R.id.homeFragment, null);
                } else {
                    b0_2
                            .d(view)
                            .m();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        // Scoped to this fragment, so the same MainViewModel outlives view recreation. init()
        // still runs on every onCreateView.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel
                .init();

        retrofitInstance = new RetrofitInstance();

        // Hides the follow button on the user's own packs. equals is called on userID, so the pack
        // must carry a user id.
        if (userID.equals(myUserID)) {
            tvFollow
                    .setVisibility(View.GONE);
        } else {
            tvFollow
                    .setVisibility(View.VISIBLE);

        }

        // LiveData delivers to the two observers only once the view lifecycle is started. By then
        // dialog below has been assigned, which lets showUserProfile dismiss it.
        getUserData();
        getFavourite();
        getMyFollowing();

        // Root of the cache tree. Each pack lands in path/identity, with try.png in the pack's try
        // subfolder.
        path = requireContext().getCacheDir()
                + "/stickers_asset";

        // Configure the downloader
        e.a(requireContext());
        // c5.a_2.f is reached through the class, so these values go into one static instance that
        // every later download reads.
        c5.a_2 config = c5.a_2
                .f;
        b5.a_2 httpClientFactory = new b5.a_2();
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = httpClientFactory;
        config.e = new r_2(requireContext());
        y4.a_2.a().a.b.execute(
                new e5.a_2());
        c5.b_2.a();

        // Shown at once and kept up until showUserProfile runs, the favourites request fails,
        // the last sticker download completes, or a download fails.
        dialog =
                new Dialog(requireActivity());
        dialog
                .requestWindowFeature(Window.FEATURE_NO_TITLE);
        a_2.f(Color.TRANSPARENT, dialog.getWindow());
        dialog
                .setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);
        dialog
                .show();

        myList = new ArrayList<>();

        // Collect the download URL of every sticker
        for (int i = 0; i < list
                .getStickers()
                .size(); ) {
            // i advances only by the value d_2.e returns, not by a loop increment.
            i = androidx.activity.result.d_2.e(list
                            .getStickers()
                            .get(i),
                    android.support.v4.media.c_2.j(RetrofitInstance.serverUrl() + "stickers/"), myList, i, 1);
        }
        btAddWhatsapp = view.findViewById(R.id.floating_addtoWhats);

        // Each press counts a view, shows the loading dialog and loads a fresh interstitial. The
        // pack itself is fetched only from the ad callbacks below.
        btAddWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                packID = list.getStickersId();
                retrofitInstance
                        .retrofitAPI
                        .updateStickerView(packID)
                        .p(new StickerViewCallback());


                // Stays up until one of the two load callbacks dismisses it.
                loadingDialog.show();

                String adUnitId = getString(R.string.AdmobInterstitialAd);
                InterstitialAd.load(requireActivity(),
                        adUnitId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The fetch waits for the full-screen callback that IntertialCall
                                // attaches right after show. Dismissing the ad, or a failure to
                                // show it, starts the same fetch as a load failure.
                                mInterstitialAd = interstitialAd;
                                Log.i("TAG", "onAdLoaded");
                                if (mInterstitialAd != null) {
                                    mInterstitialAd
                                            .show(Objects.requireNonNull(getActivity()));
                                    loadingDialog
                                            .dismiss();
                                    IntertialCall(list);
                                } else {

                                    Log.d(
                                            "TAG",
                                            "The interstitial ad wasn't ready yet.");
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.d("TAG", loadAdError.toString());
                                // A load failure skips the ad and runs the fetch at once, with the
                                // same steps that IntertialCall runs when the ad is dismissed.
                                mInterstitialAd = null;
                                loadingDialog
                                        .dismiss();

                                // The per-pack fields are re-read from list, so a second press
                                // starts from fresh lists and an empty stickerPacks.
                                listData2 = new ArrayList<>();

                                identity = list.getStickersId();
                                packID = list.getStickersId();
                                PackName = list.getStickerName();
                                if (list.getAnimated().equals("true")) {
                                    isAnimated = true;
                                } else {
                                    isAnimated = false;
                                }

                                path = requireContext().getCacheDir()
                                        + "/stickers_asset";

                                e.a(requireContext());
                                f_2.a_2 builder = new f_2.a_2();
                                builder.b = true;
                                e.b(requireContext(), builder.a());

                                // A new dialog replaces the one from onCreateView. tvProgress is
                                // rebound to it, so download progress writes into the dialog that
                                // is shown.
                                downloadDialog = new Dialog(requireContext());
                                a_2.f(Color.TRANSPARENT, downloadDialog.getWindow());
                                downloadDialog.setCancelable(false);
                                downloadDialog
                                        .setContentView(R.layout.download_dialog);
                                tvProgress = downloadDialog.findViewById(R.id.textView56);

                                myList = new ArrayList<>();

                                for (int i = 0; i < list
                                        .getStickers()
                                        .size(); ) {
                                    i = androidx.activity.result.d_2.e(list
                                                    .getStickers()
                                                    .get(i),
                                            android.support.v4.media.c_2.j(RetrofitInstance.serverUrl() + "stickers/"),
                                            myList, i, 1);
                                }
                                // Hawk must be initialised before createJson puts and reads the
                                // sticker list under the pack id.
                                Hawk.init(requireActivity())
                                        .build();
                                mEmojis = new ArrayList<>();

                                mStickers = new ArrayList<>();
                                mDownloadFiles = new ArrayList<>();
                                // One empty emoji string. createJson hands this same list to every
                                // Sticker it builds.
                                mEmojis.add("");


                                // stickerPacks must be empty before createJson, which reads
                                // the pack it adds as stickerPacks.get(0).
                                stickerPacks = new ArrayList<>();
                                // new File(path, "/" + identity) resolves to path/identity,
                                // because a leading slash on the child does not make it absolute.
                                File file = new File(path,
                                        "/" + identity);

                                // An existing pack folder is taken as a finished earlier download
                                // and reused without fetching. myList.get(0) needs at least one
                                // sticker, so an empty pack is only reported.
                                if (myList.isEmpty()) {
                                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                                } else if (!file.exists()) {
                                    // The dialog is shown first. saveTry fetches try.png and then
                                    // starts the sticker downloads, and the pack is built from the
                                    // last completion.
                                    downloadDialog.show();
                                    saveTry(myList
                                            .get(0));
                                } else {

                                    // Whatever files earlier runs left in the folder are listed as
                                    // they are, and the pack is built from them.
                                    createJson();

                                }
                            }

                        });

            }
        });

        appBarLayout = view.findViewById(R.id.appBarLayout);
        toolbar = view.findViewById(R.id.toolbar);
        collapsingToolbarLayout = view.findViewById(R.id.collpaseToolbar);

        // Fades the header pack name as the bar collapses. With a scroll range of 200 and an
        // offset of -50, alphaValue is 0.25 and the name's alpha 0.75. At -200 the name is hidden
        // and the collapsed title shows it instead.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alphaValue = (float) Math
                        .abs(verticalOffset) / (float) appBarLayout
                        .getTotalScrollRange();
                if (Math
                        .abs(verticalOffset) == appBarLayout
                        .getTotalScrollRange()) {
                    tvPackName
                            .setAlpha(0.0f);
                    toolbar
                            .setAlpha(1.0f);

                    collapsingToolbarLayout.setTitle(tvPackName
                            .getText()
                            .toString());

                } else {
                    if (verticalOffset == 0) {
                        tvPackName
                                .setAlpha(1.0f);

                    } else {
                        tvPackName
                                .setAlpha(1.0f - alphaValue);

                    }
                    toolbar
                            .setAlpha(1.0f);

                    // An empty title keeps the collapsing layout from drawing its own title while
                    // the header text is visible.
                    collapsingToolbarLayout.setTitle("");

                }
            }
        });

        // Frames 1 to 2 are played for an unlike and 1 to 95 for a like, while getFavourite jumps
        // to 94 to 95 for a pack already liked. isLiked changes only in the request callbacks.
        consAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!myUserID.equals("Skip")) {
                    if (isLiked) {
                        lottieAnimationView
                                .setMinFrame(1);
                        lottieAnimationView
                                .setMaxFrame(2);
                        lottieAnimationView
                                .playAnimation();
                        unFav();
                    } else {
                        makeFav();
                        lottieAnimationView
                                .setMinFrame(1);
                        lottieAnimationView
                                .setMaxFrame(95);
                        lottieAnimationView
                                .playAnimation();

                    }
                } else {

                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    intent.putExtra("keyName", "value");
                    startActivity(intent);
                }
            }
        });

        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieAnimationView
                        .cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The action follows the button text, which applyFollowState, doFollow and unFollow set to
        // "Follow" or "Following". Any text other than "Follow" leads to unFollow.
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!myUserID.equals("Skip")) {
                    if (tvFollow
                            .getText()
                            .toString()
                            .equals("Follow")) {
                        doFollow();
                    } else {
                        unFollow();
                    }
                } else {

                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    intent.putExtra("keyName", "value");
                    startActivity(intent);
                }
            }
        });

        tvUName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Another author's name opens action_global_userDetailFragment2 with the author id
                // under the key "2". The user's own name opens action_global_myAccountFragment.
                if (!myUserID.equals(userID)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(
                            String
                                    .valueOf(2),
                            userID);
                    b0_2.d(
                            AddToWhatsappFragment.this.view)
                            .k(R.id.action_global_userDetailFragment2,
                                    bundle);
                } else {
                    b0_2.d(view).k(R.id.action_global_myAccountFragment,
                            new Bundle());

                }
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b0_2
                        .d(
                                AddToWhatsappFragment.this.view)
                        .m();
            }
        });

        // The popup holds one item, so any item click opens the reason list. Returning false
        // leaves the menu click unconsumed.
        imgOption = view.findViewById(R.id.imageView29);
        imgOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu =
                        new PopupMenu(requireActivity(),
                                view);
                Menu menu = popupMenu.getMenu();
                menu.add("Report");
                popupMenu.show();
                popupMenu
                        .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem it) {
                                AlertDialog.Builder builder = new AlertDialog
                                        .Builder(requireContext());
                                builder
                                        .setTitle("Choose an animal");
                                String[] arrayList = new String[]{"Spread of impersonation, false information",
                                        "Hate speech or symbols",
                                        "Spamming, publicity/advertisement",
                                        "Use for meeting purposes",
                                        "High-level lewd content",
                                        "Content of murder/violence/sexual threats",
                                        "Suicide/depression, intriguing terrorism/ crimes",
                                        "Other - Violation of terms and conditions",
                                        "Act violating the right of others",
                                        "Repetition of act against the service",
                                        "Group abhorring/criticizing certain objects"};
                                // pos indexes arrayList, so the text of the chosen reason, not its
                                // index, is sent with the report.
                                DialogInterface.OnClickListener dialogInterface = new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int pos) {
                                        if (!myUserID.equals("Skip")) {
                                            sendReport(arrayList[pos]);
                                        } else {

                                            Intent inent = new Intent(requireContext(), LoginActivity.class);
                                            inent.putExtra("keyName", "value");
                                            startActivity(inent);
                                        }
                                    }

                                };

                                builder.setItems(arrayList, dialogInterface);
                                // Cancelling the reason list only dismisses it, and no report is
                                // sent.
                                DialogInterface.OnCancelListener onCancelInterface = new DismissOnCancelListener();

                                builder.setOnCancelListener(onCancelInterface);
                                // Create the AlertDialog
                                AlertDialog alert = builder.create();
                                alert.show();

                                return false;
                            }
                        });


            }


        });


        // Default download dialog for this view. Both fetch paths replace it with a fresh one
        // before showing it.
        downloadDialog = new Dialog(requireContext());
        a_2.f(Color.TRANSPARENT, downloadDialog.getWindow());
        downloadDialog
                .setCancelable(false);
        downloadDialog
                .setContentView(R.layout.download_dialog);
        tvProgress = downloadDialog.findViewById(R.id.textView56);


        return view;
    }

    /**
     * Saves try.png into path/identity/try/ and, when that completes, starts one download per URL
     * in myList. A static pack takes the image from its first sticker URL; an animated pack uses
     * the fixed URL instead.
     */
    public void saveTry(String file) {

        String url = "https://i.imgur.com/3w5PgYU.jpg";
        if (!isAnimated) {
            url = myList
                    .get(0);
        }

        String dir = path
                + "/"
                + identity
                + "/try/";
        String fileName = "try.png";


        // d5.d_2 takes the URL, the target folder and the file name in that order, the same order
        // as in download.
        d5.d_2 httpRequest = new d5.d_2(url, dir, fileName);
        d5.a_2 prDownloader = new d5.a_2(httpRequest);
        prDownloader.m = new TryStartListener();
        prDownloader.n = new TryPauseListener();
        prDownloader.k = new TryProgressListener();
        prDownloader
                .d(new x4.a_2() {
                    @Override
                    public void a(ii e) {
                        dialog
                                .dismiss();
                        downloadDialog
                                .dismiss();
                    }

                    @Override
                    public void b() {


                        // Every download gets the same fileCount, myList.size(), which its
                        // completion handler compares with mSize.
                        for (String file : myList) {
                            download(file, myList
                                    .size());
                        }
                    }

                });


    }

    /**
     * Fetches one sticker URL into path/identity under a random name. The completion that brings
     * mSize up to fileCount builds the pack.
     */
    public void download(String file, final int fileCount) {

        final int i = 4;
        // Four random lowercase letters plus ".webp", such as "qmfx.webp". The stored name does
        // not come from the URL, and createJson only looks for the .webp ending.
        char[] string = "abcdefghijklmnopqrstuvwxyz"
                .toCharArray();
        StringBuilder builder = new StringBuilder(i);
        Random random = new Random();
        for (int i3 = 0; i3 < i; i3 += 1) {
            builder
                    .append(string[random.nextInt(string.length)]);
        }
        final String str = builder.toString();

        String dir = path
                + "/"
                + identity;
        String fileName =
                str + ".webp";


        d5.d_2 httpRequest =
                new d5.d_2(file, dir,
                        fileName);
        final d5.a_2 prDownloader = new d5.a_2(httpRequest);
        prDownloader.m = new DownloadStartListener();
        prDownloader.n = new DownloadPauseListener();
        prDownloader.k = new c_2() {
            @Override
            public void a(g_2 progress) {

                // Whole percent of progress.a over progress.b, truncated by long division. For
                // example, 750 and 1000 give 75, and 999 and 1000 give 99.
                long progressPercent = progress.a * 100L / progress.b;
                String tag = "Progresss";
                Log.d(tag,
                        "" + progressPercent);

                // tvProgress belongs to the latest downloadDialog, so the text shows in the dialog
                // opened by the current add attempt.
                tvProgress.setText("Downloading..." + progressPercent + "%");

            }
        };

        prDownloader
                .d(new x4.a_2() {
                    @Override
                    public void a(ii e) {
                        // A failed download closes both dialogs while other downloads of the pack
                        // may still be running.
                        dialog
                                .dismiss();
                        downloadDialog
                                .dismiss();
                    }

                    @Override
                    public void b() {
                        // mSize counts completions across all download calls. Completions arrive
                        // in any order, so only the count decides when the pack is built and both
                        // dialogs close on success.
                        int i = fileCount;
                        // For a pack of 3 URLs, fileCount is 3, so the third completion builds the
                        // pack, whichever file finished last.
                        mSize = mSize + 1;

                        if (mSize == i) {

                            createJson();
                            dialog
                                    .dismiss();
                            downloadDialog
                                    .dismiss();

                        }
                    }

                });
    }

    /**
     * Builds one pack from the entries in the pack folder and hands it to the sticker-pack intent.
     * The folder holds the sticker files plus the "try" folder, so a listing of 2 means one
     * sticker and 3 means two.
     */
    public void createJson() {

        // listFiles gives entries in no guaranteed order, so the sticker order in the pack may
        // differ from the server order.
        File[] file = new File(path + "/" + identity).listFiles();
        // One StickerPack is added, and the stickers of every listed entry below are collected
        // into it. The tray name "try.png" matches the file saveTry writes.
        stickerPacks
                .add(new StickerPack(identity, PackName,
                        getResources()
                                .getString(R.string.app_name)
                                + " • "
                                + authorName,
                        "try.png",
                        "tt.ggg@gg",
                        "ff.com",
                        "",
                        "",
                        isAnimated,
                        "",
                        ""));
        // Worked case: one sticker lists as "abcd.webp" and "try", length 2, so the pack gets
        // abcd.webp plus two test.webp entries, three in all. Two stickers give length 3 and four
        // entries. Three or more stickers add only the real files. The try folder never ends in
        // .webp and is skipped.
        for (int i = 0; i < file.length; i++) {

            if (file.length == 2) {
                if (file[i].getName()
                        .endsWith(".webp")) {
                    mStickers
                            .add(new Sticker(file[i].getName(),
                                    mEmojis));
                    mStickers
                            .add(new Sticker("test.webp",
                                    mEmojis));
                    mStickers
                            .add(new Sticker("test.webp",
                                    mEmojis));

                }

            } else if (file.length == 3) {

                if (file[i].getName()
                        .endsWith(".webp")) {
                    mStickers
                            .add(new Sticker(file[i].getName(),
                                    mEmojis));
                    mStickers
                            .add(new Sticker("test.webp",
                                    mEmojis));

                }
            } else {

                if (file[i].getName()
                        .endsWith(".webp")) {
                    mStickers
                            .add(new Sticker(file[i].getName(),
                                    mEmojis));
                }
            }
        }
        // The list is stored under the pack id, and the pack's stickers are then read back from
        // that key.
        Hawk.put(identity, mStickers);
        stickerPacks
                .get(0)
                .setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks
                .get(0)
                .setStickers(Hawk.get(identity));

        // Cleared so the next pack starts from an empty sticker list.
        mStickers
                .clear();

        // The whole pack list is stored under "sticker_packs" and also sent with the intent under
        // the same key.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs",
                stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        // The id, provider authority and name extras identify the pack to whichever activity
        // handles the action.
        intent
                .putExtra(
                        "sticker_pack_id",
                        identity);
        intent
                .putExtra(
                        "sticker_pack_authority",
                        "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent
                .putExtra(
                        "sticker_pack_name",
                        PackName);
        // With no activity for the action, ActivityNotFoundException goes to p_2.d with the tag
        // "wpError", and onActivityResult is not reached.
        try {
            startActivityForResult(intent,
                    ADD_PACK);
        } catch (ActivityNotFoundException e) {

            p_2.d(e,
                    requireContext(), 1,
                    "wpError");
        }

    }


    /**
     * Fills the author header from the user model and closes the loading dialog. It also sets
     * authorName, uName, userPhoto and isVerified, which createJson and PassData read, so those
     * stay null or false until it runs.
     */
    public void showUserProfile(GetUserModelClass userMody) {
        userPhoto = userMody
                .getData()
                .getProfileImage();
        // A value that already contains the listed host is kept as a full URL. Any other value is
        // appended as a file name to the StringBuilder that c_2.j returns for the server's
        // profileimages path.
        if (userPhoto
                .contains("https://lh3.googleusercontent.com")) {
            userPhoto = userMody
                    .getData()
                    .getProfileImage();
        } else {
            StringBuilder sb = android.support.v4.media.c_2.j(
                    RetrofitInstance.serverUrl() + "profileimages/");
            sb.append(userMody
                    .getData()
                    .getProfileImage());
            userPhoto = sb
                    .toString();
        }

        s_2
                .d()
                .e(userPhoto)
                .a(imgProfile,
                        null);
        isVerified = userMody
                .getData()
                .isVerifyAccount();
        uName = userMody
                .getData()
                .getName();
        authorName = uName;
        tvUName.setText(uName);
        // The badge shows only when isVerifyAccount is true.
        if (isVerified) {
            imgVerify
                    .setVisibility(View.VISIBLE);
        } else {
            imgVerify
                    .setVisibility(View.GONE);
        }

        dialog.dismiss();


    }

    /**
     * Marks the follow button from the author's follower ids. Each delivery appends to listData2,
     * and a null model leaves the button text and the progress bar unchanged.
     */
    public void applyFollowState(GetUserModelClass userMody) {
        if (userMody != null) {
            listData2
                    .addAll(userMody
                            .getData()
                            .getFollowers());
            if (listData2
                    .contains(myUserID)) {
                tvFollow
                        .setText("Following");
                tvFollow
                        .setTextColor(Color
                                .parseColor(
                                        "#000000"));
            } else {
                tvFollow
                        .setText("Follow");
            }
            progressBar
                    .setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the button for the progress bar while the request runs. The button comes back only on
     * a reply with status true, so a false status or a failed call leaves the progress bar
     * showing.
     */
    public void doFollow() {
        progressBar
                .setVisibility(View.VISIBLE);
        tvFollow
                .setVisibility(View.GONE);
        retrofitInstance
                .retrofitAPI
                .addFollow(
                        myUserID, userID)
                .p(
                        new ch.d_2<ResponseModel>() {
                            @Override
                            public void a(ch.b_2<ResponseModel> views, y_2<ResponseModel> response) {
                                if (response
                                        .a()) {
                                    ResponseModel responseBody = response.b;
                                    // A successful reply with no body raises AssertionError
                                    // instead of being treated as a false status.
                                    if (responseBody == null) {
                                        throw new AssertionError();
                                    }
                                    if (responseBody
                                            .getStatus()) {
                                        tvFollow
                                                .setText("Following");
                                        tvFollow
                                                .setTextColor(Color
                                                        .parseColor(
                                                                "#000000"));
                                        progressBar
                                                .setVisibility(View.GONE);
                                        tvFollow
                                                .setVisibility(View.VISIBLE);

                                        // The sendNotification object is constructed only after
                                        // the server confirms the follow.
                                        new sendNotification(
                                                myUserID, userID,
                                                requireContext());

                                    }
                                }
                            }

                            @Override
                            public void b(ch.b_2<ResponseModel> views, Throwable t) {
                                // The failure reaches c_2.m only while the fragment is attached,
                                // because getActivity returns null after detaching.
                                if (getActivity() != null) android.support.v4.media.c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
                            }
                        });
    }


    /**
     * Mirrors doFollow. On a confirmed removal the button reads "Follow" in #3091DC instead of
     * "Following" in black.
     */
    public void unFollow() {
        progressBar
                .setVisibility(View.VISIBLE);
        tvFollow
                .setVisibility(View.GONE);
        retrofitInstance
                .retrofitAPI
                .removeFollow(
                        myUserID, userID)
                .p(
                        new ch.d_2<ResponseModel>() {
                            @Override
                            public void a(ch.b_2<ResponseModel> views, y_2<ResponseModel> response) {
                                if (response
                                        .a()) {
                                    ResponseModel responseBody = response.b;
                                    if (responseBody == null) {
                                        throw new AssertionError();
                                    }
                                    if (responseBody
                                            .getStatus()) {
                                        tvFollow
                                                .setText("Follow");
                                        tvFollow
                                                .setTextColor(Color
                                                        .parseColor(
                                                                "#3091DC"));
                                        progressBar
                                                .setVisibility(View.GONE);
                                        tvFollow
                                                .setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void b(ch.b_2<ResponseModel> views, Throwable t) {
                                if (getActivity() != null) android.support.v4.media.c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
                            }
                        });
    }

    /**
     * Runs the review flow only when request.d() is true. It passes the ReviewInfo from
     * request.c() and the host activity to manager.a, then attaches ReviewFlowListener, which does
     * nothing.
     */
    public void launchReviewFlow(bc.b_2 manager,
                                 ec.e request) {

        if (request
                .d()) {
            // We can get the ReviewInfo object
            Activity activity = (Activity) requireContext();
            ReviewInfo reviewInfo = (ReviewInfo) request
                    .c();
            manager.a(
                    activity,
                    reviewInfo)
                    .a(new ReviewFlowListener());


        }


    }

    /**
     * Fetches the user's favourite packs and sets isLiked when this pack's id is among them. A
     * null body leaves isLiked unchanged. On failure it also closes the loading dialog that
     * showUserProfile would otherwise close.
     */
    private void getFavourite() {
        retrofitInstance
                .retrofitAPI
                .getFavStickers(
                        myUserID)
                .p(
                        new ch.d_2<GetStickerModelClass>() {
                            @Override
                            public void a(ch.b_2<GetStickerModelClass> getStickerModelClassCall, y_2<GetStickerModelClass> response) {
                                if (response
                                        .a()) {
                                    ArrayList<String> listData = new ArrayList<>();
                                    if (response.b != null) {
                                        for (int i = 0; i < response.b
                                                .getData()
                                                .size(); i++) {
                                            listData
                                                    .add(response.b
                                                            .getData()
                                                            .get(i)
                                                            .getStickersId());
                                        }
                                        if (listData
                                                .contains(identity)) {
                                            // Frames 94 to 95 jump straight to the liked end state
                                            // without replaying the full animation.
                                            lottieAnimationView
                                                    .setMinFrame(94);
                                            lottieAnimationView
                                                    .setMaxFrame(95);
                                            lottieAnimationView
                                                    .playAnimation();
                                            isLiked = true;
                                        } else {
                                            isLiked = false;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void b(ch.b_2<GetStickerModelClass> getStickerModelClassCall, Throwable t) {
                                if (getActivity() != null) android.support.v4.media.c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
                                dialog.dismiss();
                            }
                        });
    }

    /**
     * Reports this pack with the user's id, name and email and the chosen reason. A thank-you
     * toast shows on a successful reply, and a failed call shows nothing.
     */
    private void sendReport(String reason) {
        retrofitInstance
                .retrofitAPI
                .sendReport(
                        new ReportApi(
                                myUserID,
                                packID,
                                myName,
                                myEmail,
                                reason))
                .p(
                        new ch.d_2<ResponseModel>() {
                            @Override
                            public void a(ch.b_2<ResponseModel> views, y_2<ResponseModel> response) {
                                if (response
                                        .a()) {
                                    Toast.makeText(requireContext(),
                                            "Thanks for your feedback.",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void b(ch.b_2<ResponseModel> views, Throwable t) {
                            }
                        });
    }

    /**
     * FavPack takes the user id first, while removeFavPack in unFav takes the pack id first.
     */
    public void makeFav() {
        retrofitInstance
                .retrofitAPI
                .addFavPack(
                        new FavPack(
                                myUserID,
                                identity))
                .p(
                        new ch.d_2<ResponseModel>() {
                            @Override
                            public void a(ch.b_2<ResponseModel> views, y_2<ResponseModel> response) {
                                if (response
                                        .a()) {
                                    ResponseModel responseBody = response.b;
                                    if (responseBody == null) {
                                        throw new AssertionError();
                                    }
                                    if (responseBody
                                            .getStatus()) {
                                        // isLiked turns true only on a status-true reply, so the
                                        // next tap unlikes.
                                        isLiked = true;
                                    }
                                }
                            }

                            @Override
                            public void b(ch.b_2<ResponseModel> views, Throwable t) {
                                if (getActivity() != null) android.support.v4.media.c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
                            }
                        });
    }

    public void unFav() {
        retrofitInstance
                .retrofitAPI
                .removeFavPack(
                        identity,
                        myUserID)
                .p(
                        new ch.d_2<ResponseModel>() {
                            @Override
                            public void a(ch.b_2<ResponseModel> views, y_2<ResponseModel> response) {
                                if (response
                                        .a()) {
                                    ResponseModel responseBody = response.b;
                                    if (responseBody == null) {
                                        throw new AssertionError();
                                    }
                                    if (responseBody
                                            .getStatus()) {
                                        // isLiked turns false only on a status-true reply, so the
                                        // next tap likes again.
                                        isLiked = false;
                                    }
                                }
                            }

                            @Override
                            public void b(ch.b_2<ResponseModel> views, Throwable t) {
                                if (getActivity() != null) android.support.v4.media.c_2.m(t, getActivity(), Toast.LENGTH_SHORT);
                            }
                        });
    }

    /**
     * Opens action_global_singleStickerFragment with the chosen sticker plus this pack's author,
     * id and animated flag. uName, userPhoto and isVerified carry whatever showUserProfile last
     * set.
     */
    public void PassData(String stickerID,
                         String stickerUrl,
                         int stickerView,
                         String postAuthor) {
        Bundle bundle = new Bundle();
        bundle.putString(
                "stickerID",
                stickerID);
        bundle.putString(
                "stickerUrl",
                stickerUrl);
        bundle.putInt(
                "stickerView",
                stickerView);
        bundle.putBoolean(
                "isAnimated",
                isAnimated);
        bundle.putString(
                "userID",
                userID);
        bundle.putString(
                "uName",
                uName);
        bundle.putString(
                "packID",
                packID);
        bundle.putString(
                "uPhoto",
                userPhoto);
        bundle.putBoolean(
                "isVerified",
                isVerified);

        b0_2
                .d(view)
                .k(R.id.action_global_singleStickerFragment,
                        bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(
                requestCode,
                resultCode,
                data);
        // Any return from the ADD_PACK request, accepted or cancelled, requests review info from
        // the manager that bf.a_2.c returns and hands the task to launchReviewFlow.
        if (requestCode == ADD_PACK) {


            bc.b_2 reviewManager =
                    bf.a_2
                            .c(requireContext());


            ec.e<ReviewInfo> request = reviewManager.b();
            request.a(task -> launchReviewFlow(reviewManager, task));

            // On RESULT_CANCELED, a "validation_error" extra is logged under "valerror" when
            // present. A null intent or extra is skipped.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    String validationError =
                            data
                                    .getStringExtra("validation_error");
                    if (validationError != null) {
                        String str = "valerror";
                        Log.d(str,
                                validationError);
                    }
                }

            }
        }
    }


    /**
     * Reapplies the follow state on each delivery of the author's user data.
     */
    private void getMyFollowing() {
        mainViewModel
                .getUserByIdLiveData(
                        userID)
                .observe(
                        getViewLifecycleOwner(),
                        userModel -> applyFollowState(userModel));
    }

    /**
     * Refills the header on each delivery of the author's user data for userID.
     */
    private void getUserData() {
        mainViewModel
                .getUserByIdLiveData(
                        userID)
                .observe(
                        getViewLifecycleOwner(),
                        userModel -> showUserProfile(userModel));
    }

    /**
     * Attaches the full-screen callback to the ad just shown. The dismissed and failed-to-show
     * events both start the pack fetch, and the other three only log.
     */
    private void IntertialCall(DataGetSticker list) {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(
                        StickerContentProvider.TAG,
                        "Ad dismissed fullscreen content.");
                // An interstitial shows once, so the reference is cleared when it closes.
                mInterstitialAd = null;

                listData2 = new ArrayList<>();

                identity = list.getStickersId();
                packID = list.getStickersId();
                PackName = list.getStickerName();
                if (list.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir()
                        + "/stickers_asset";

                e.a(requireContext());
                f_2.a_2 builder = new f_2.a_2();
                builder.b = true;
                e.b(requireContext(), builder.a());

                downloadDialog = new Dialog(requireContext());
                a_2.f(Color.TRANSPARENT, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog
                        .setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();

                for (int i = 0; i < list
                        .getStickers()
                        .size(); ) {
                    i = androidx.activity.result.d_2.e(list
                                    .getStickers()
                                    .get(i),
                            android.support.v4.media.c_2.j(RetrofitInstance.serverUrl() + "stickers/"), myList, i, 1);
                }
                Hawk.init(requireActivity())
                        .build();
                mEmojis = new ArrayList<>();

                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");


                // stickerPacks is emptied before createJson adds to it and reads index 0.
                stickerPacks = new ArrayList<>();
                File file = new File(path,
                        "/" + identity);

                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!file.exists()) {
                    downloadDialog.show();
                    saveTry(myList
                            .get(0));
                } else {

                    createJson();

                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.e(
                        StickerContentProvider.TAG,
                        "Ad failed to show fullscreen content.");
                // Besides the fetch, this path re-applies the downloader settings from
                // onCreateView before creating the download dialog.
                mInterstitialAd = null;

                listData2 = new ArrayList<>();

                identity = list.getStickersId();
                packID = list.getStickersId();
                PackName = list.getStickerName();
                if (list.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir()
                        + "/stickers_asset";

                // Configure the downloader
                e.a(requireContext());
                c5.a_2 config = c5.a_2
                        .f;
                b5.a_2 httpClientFactory = new b5.a_2();
                config.a = 20000;
                config.b = 20000;
                config.c = "PRDownloader";
                config.d = httpClientFactory;
                config.e = new r_2(requireContext());
                y4.a_2.a().a.b.execute(
                        new e5.a_2());
                c5.b_2.a();

                downloadDialog = new Dialog(requireContext());
                a_2.f(Color.TRANSPARENT, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog
                        .setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();

                for (int i = 0; i < list
                        .getStickers()
                        .size(); ) {
                    i = androidx.activity.result.d_2.e(list
                                    .getStickers()
                                    .get(i),
                            android.support.v4.media.c_2.j(RetrofitInstance.serverUrl() + "stickers/"), myList, i, 1);
                }
                Hawk.init(requireActivity())
                        .build();
                mEmojis = new ArrayList<>();

                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");


                // Same empty start for stickerPacks as in the dismissed path, for createJson's
                // get(0).
                stickerPacks = new ArrayList<>();
                File file = new File(path,
                        "/" + identity);

                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!file.exists()) {
                    downloadDialog.show();
                    saveTry(myList
                            .get(0));
                } else {

                    createJson();

                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d(
                        StickerContentProvider.TAG,
                        "Ad showed fullscreen content.");
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(
                        StickerContentProvider.TAG,
                        "Ad recorded an impression.");
            }

            @Override
            public void onAdClicked() {
                // Called when ad is clicked.
                Log.d(
                        StickerContentProvider.TAG,
                        "Ad was clicked.");
            }
        });

    }
}
