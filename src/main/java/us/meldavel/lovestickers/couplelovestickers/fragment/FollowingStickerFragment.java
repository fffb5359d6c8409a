/*
 * Lists sticker packs from followed users and, when one is picked, prepares it as a local pack and
 * hands it to WhatsApp through an enable-sticker-pack intent. onCreateView asks the host
 * HomeActivity's view model for the packs, and showStickers redraws the list each time the
 * LiveData emits. addToWhatsapp, the IMethodCaller entry point handed to CategorysAdapter, loads
 * an interstitial ad. Whether that ad fails to load, is dismissed or fails to show, the same
 * preparation sets the pack fields and builds myList of sticker URLs, then either downloads the
 * tray image and stickers (saveTry, then download) or reuses a cached folder. createJson turns the
 * folder's .webp files into a StickerPack and starts the intent, and onActivityResult then
 * requests an in-app review. identity, myList, mSize and the static path are shared by these steps
 * and hold one pack at a time.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Implements IMethodCaller so that CategorysAdapter, built with this as its third argument, can
 * reach addToWhatsapp.
 */
public class FollowingStickerFragment extends Fragment implements IMethodCaller{
    /**
     * loadingDialog covers the ad load; downloadDialog is rebuilt for each pack and shows progress
     * through tvProgress; neither can be cancelled by the user.
     */
    public Dialog loadingDialog,downloadDialog;
    /**
     * Held only between load and show; set to null once the ad is dismissed, fails to show or
     * fails to load.
     */
    public InterstitialAd mInterstitialAd;
    public ProgressBar progressBar;
    /**
     * Reset to a single empty string for each pack and passed as the emoji list of every Sticker
     * built in createJson.
     */
    public List<String> mEmojis;
    public RecyclerView recyclerView;
    /**
     * Reset before each pack is prepared, so the one pack createJson adds can be read back as
     * element 0.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Pack id from the server; it names the pack's cache folder under path and is the Hawk key for
     * its sticker list.
     */
    public String identity;
    /**
     * True only when the pack's animated field is exactly the string "true"; it picks the tray
     * image source in saveTry and is passed to StickerPack.
     */
    public boolean isAnimated;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public List<String> mDownloadFiles;
    /**
     * Read from the UserDetail preferences under myUserID, with an empty string when absent, and
     * sent with every following-stickers request.
     */
    public String userID;
    public static final String EXTRA_STICKERPACK = "stickerpack";
    /**
     * Keys for the extras put on the enable-pack intent in createJson.
     */
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public RetrofitInstance retrofitInstance;
    public CategorysAdapter adapter;
    /**
     * Cast from requireActivity in onCreateView, so a host that is not a HomeActivity makes that
     * cast throw.
     */
    public HomeActivity activity;
    public TextView tvProgress;
    public String PREFS_USER = "UserDetail";
    /**
     * Request code matched in onActivityResult to recognise the return from the enable-pack
     * intent.
     */
    private static final int ADD_PACK = 200;
    public SharedPreferences preferences2;
    /**
     * Backing list shared with CategorysAdapter; it is cleared and refilled on each emission.
     */
    public List<DataGetSticker> listData;
    public List<String> listData2;
    public String img1;
    public List<Sticker> mStickers;
    /**
     * Full download URLs of the selected pack's stickers, in server order; its size is the count
     * that download() waits for.
     */
    public List<String> myList;
    /**
     * Static, so every instance shares it; set to the cache directory plus /stickers_asset before
     * each pack is prepared.
     */
    public static String path;
    /**
     * Number of sticker downloads finished, successes and failures alike; saveTry resets it to 0
     * before the batch starts.
     */
    public int mSize=0;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public boolean isLiked = false;
    /**
     * Same id as identity, but set earlier so that addToWhatsapp can send it with the view-count
     * update.
     */
    public String packID = "";
    public TextView tvNoPost;
    /**
     * Filled asynchronously by getAuthorDetails; null until that call succeeds, and it stays null
     * if the call fails.
     */
    public String authorName;
    public String PackName;
    public boolean isVerified;
    public ImageView imgVerify;

    /**
     * Accepts packId only if path/packId resolves to a location strictly below the canonical base
     * folder. Example: with base /c/stickers_asset, the id "p7" gives /c/stickers_asset/p7, which
     * starts with "/c/stickers_asset/" and passes. The id "../x" gives /c/x and fails, and ""
     * resolves to the base itself and also fails. Requires path to be set first.
     */
    private static boolean isInsidePackDir(String packId) {
        if (packId == null) {
            return false;
        }
        try {
            // Canonical forms drop . and .. segments and resolve symlinks, so the prefix test
            // compares real locations.
            File base = new File(path).getCanonicalFile();
            File dir = new File(base, packId).getCanonicalFile();
            // Appending the separator stops a sibling such as stickers_asset2 from matching and
            // rejects the base itself.
            return dir.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            // Any I/O error while resolving counts as outside the folder.
            return false;
        }
    }

    /**
     * Downloads the tray image to path/identity/try/try.png and, once it arrives, starts one
     * download() per sticker URL; the source is chosen from isAnimated and myList.
     */
    private void saveTry(String urlString) {
        String push;

        // Animated packs take a fixed tray image URL; other packs reuse the first sticker, so
        // myList must be non-empty, which every caller checks beforehand.
        if (isAnimated) {
            push = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            push = myList.get(0);
        }

        // The try subfolder keeps the tray file apart from the .webp stickers, but it still
        // appears in createJson's directory listing.
        String dirPath = path + "/" + identity + "/" + "try/";
        String fileName = "try.png";



        d_2 request = new d_2(push, dirPath, fileName);

        a_2 downloadRequest = new a_2(request
        );

        // The m, n and k slots get the no-op DownloadCompleteListener, ResumeListener and
        // ProgressListener, so the tray download reports no progress.
        downloadRequest
                .m = new DownloadCompleteListener();

       downloadRequest.
                n = new ResumeListener();


        downloadRequest.
                k = new ProgressListener()
               ;


        downloadRequest
                .d(new x4.a_2() {
                    @Override
                    public final void b() {
                        // count only the downloads of this pack
                        mSize = 0;
                        // Without the reset, a count left over from an earlier pack would step
                        // past the new total, and the equality check in download() would never
                        // fire.
                        for (String item:myList) {

                            // Each call gets the full list size as its target, so whichever
                            // download finishes last triggers createJson.
                            download(item, myList.size());
                        }
                    }

                    @Override
                    public final void a(ii error) {
                        // A failed tray download only closes the dialog: no sticker is fetched and
                        // no pack is created.
                        downloadDialog.dismiss();
                    }
                });
    }


    /**
     * Requests the following-stickers list right away and again on every pull-to-refresh; results
     * arrive through the view model's LiveData, observed with the view lifecycle so updates stop
     * once the view is destroyed.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_following_sticker, container, false);
        preferences2 = requireContext().getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        userID = preferences2.getString("myUserID","");
        activity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();

        // Created before the observer is registered, because showStickers clears and fills it.
        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);
        swipeRefreshLayout.setOnRefreshListener(() ->{
            activity.mainViewModel.getFollowingSticker(userID);
        });

        // The first request goes out before the observer is attached; LiveData hands its latest
        // value to a newly active observer, so an early answer is still shown.
        activity.mainViewModel.getFollowingSticker(userID);

        activity.mainViewModel.getFollowingStickerMutableLiveData.observe(getViewLifecycleOwner(), getStickerModelClass -> {
            showStickers(getStickerModelClass);

        });


        // Built once per view and reused by every addToWhatsapp call; it is not cancelable, so the
        // user waits for the ad result.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // requireNonNull makes a detached fragment fail here at once instead of passing null to
        // MobileAds.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdsInitListener());
        tvNoPost = view.findViewById(R.id.textView10);




        return view;
    }

    /**
     * Replaces the contents of listData with the response data, installs a fresh layout manager
     * and CategorysAdapter each time, then stops the refresh spinner. getData() is passed to
     * addAll unchecked, so a null list throws.
     */
    public void showStickers(GetStickerModelClass getStickerModelClass){
        listData.clear();

        listData.addAll(getStickerModelClass.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        adapter = new CategorysAdapter(listData,requireActivity(),this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);

        // An empty response shows the no-post text, and any data hides it again.
        if (listData.isEmpty()){
            tvNoPost.setVisibility(View.VISIBLE);
        }else {
            tvNoPost.setVisibility(View.GONE);
        }



    }



    /**
     * Attaches full-screen callbacks to the ad that onAdLoaded has just shown. Dismissal and
     * failure to show both run the pack preparation, so the pack is prepared only after the ad is
     * out of the way; the other callbacks only log. mInterstitialAd must be non-null here, which
     * onAdLoaded checks before calling.
     */
    private void IntertialCall(DataGetSticker dataGetSticker) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // An interstitial is shown only once, so the reference is dropped.
                mInterstitialAd = null;

                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = dataGetSticker.getStickersId();
                packID = dataGetSticker.getStickersId();
                PackName = dataGetSticker.getStickerName();

                // equals is called on the getAnimated() result, so the server must send a non-null
                // value.
                if (dataGetSticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;

                }
                // path must be set before isInsidePackDir, which resolves against it.
                path = requireContext().getCacheDir() + "/stickers_asset";
                // A rejected id ends preparation here, after the loading dialog is already gone,
                // so the user sees nothing further.
                if (!isInsidePackDir(identity)) {
                    return;
                }
                // Both x4.e calls run before saveTry builds its first request; the config passed
                // to x4.e.b has its b flag set.
                x4.e.a(requireContext());

                f_2.a_2 configBuilder =
                        new f_2.a_2();
                configBuilder.b = true;

                x4.e.b(requireContext(),configBuilder.a());
                // A new dialog per pack, so tvProgress points at the view of the dialog that is
                // shown now.
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();

                // Each entry is cast to StickerList and its file name is appended to the server's
                // stickers/ path; for example, abc.webp becomes serverUrl() + "stickers/abc.webp".
                for (int i = 0; i < dataGetSticker.getStickers().size(); i++) {

                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + ((StickerList) dataGetSticker.getStickers().get(i)).getSticker());

                }


                // Hawk must be initialised here because createJson stores the sticker list and the
                // pack list through it.
                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                // An empty sticker list is reported first. Otherwise an existing folder for this
                // id counts as already downloaded and goes straight to createJson, and a missing
                // one starts the downloads.
                File checkfile = new File(path, "/" + identity);
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!checkfile.exists()) {

                    // Shown before saveTry, and dismissed later by the download callbacks.
                    downloadDialog.show();

                    saveTry(myList.get(0));


                } else {
                    createJson();

                }


            }

            // Same preparation as the dismissal path, except that the downloader's shared holder
            // is filled field by field instead of through x4.e.b.
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;

                loadingDialog.dismiss();
                listData2 = new ArrayList<>();
                identity = dataGetSticker.getStickersId();
                packID = dataGetSticker.getStickersId();
                PackName = dataGetSticker.getStickerName();

                if (dataGetSticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;

                }
                path = requireContext().getCacheDir() + "/stickers_asset";
                if (!isInsidePackDir(identity)) {
                    return;
                }
                x4.e.a(requireContext());

                // set up the downloader's shared components directly
                Context context = requireContext();
                b5.a_2 httpClient = new b5.a_2();
                // holder is the static field c5.a_2.f, so the values assigned below outlive this
                // callback.
                c5.a_2 holder = c5.a_2.f;
                holder.a = 20000;
                holder.b = 20000;
                holder.c = "PRDownloader";
                holder.d = httpClient;
                holder.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();

                for (int i = 0; i < dataGetSticker.getStickers().size(); i++) {

                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + ((StickerList) dataGetSticker.getStickers().get(i)).getSticker());

                }


                Hawk.init(requireActivity()).build();
                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                File checkfile = new File(path, "/" + identity);
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!checkfile.exists()) {

                    downloadDialog.show();

                    saveTry(myList.get(0));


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
     * Clears authorName, then fills it from the user lookup only if the response reports success.
     * The call is asynchronous, so createJson may run before it answers and then publish under the
     * app name alone.
     */
    private void getAuthorDetails(String userID) {
        authorName = null;
        retrofitInstance.retrofitAPI.getUserById(userID).p(new ch.d_2<GetUserModelClass>() {
            @Override
            public void a(@NonNull ch.b_2<GetUserModelClass> call, @NonNull y_2<GetUserModelClass> response) {
                if (response.a()) {
                    // getData() and getName() are read without null checks once the response
                    // reports success.
                    authorName = response.b.getData().getName();

                }
            }

            @Override
            public void b(@NonNull ch.b_2<GetUserModelClass> call, @NonNull Throwable t) {
                // Failures are only logged, and authorName stays null.
                Log.d("mError", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }



    /**
     * Entry point for a picked pack: starts the author lookup and the view-count update, shows the
     * loading dialog and loads an interstitial. The pack itself is prepared only from the ad
     * callbacks, never directly here.
     */
    @Override
    public void addToWhatsapp(DataGetSticker dataGetSticker) {
        getAuthorDetails(dataGetSticker.getUserId());
        // packID is set now for the view-count call; identity and the other pack fields are set
        // later by the ad callbacks.
        packID = dataGetSticker.getStickersId();
        retrofitInstance.retrofitAPI.updateStickerView(packID).p(new ResponseCallback());
        loadingDialog.show();


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        if (mInterstitialAd != null) {
                            // The ad is shown first and its callbacks are attached right after
                            // through IntertialCall; preparation waits for dismissal or failure to
                            // show.
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();
                            IntertialCall(dataGetSticker);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    // With no ad, the pack is prepared at once, using the same x4.e.b setup as the
                    // dismissal path.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("TAG", loadAdError.toString());
                        mInterstitialAd = null;
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();
                        listData2 = new ArrayList<>();
                        identity = dataGetSticker.getStickersId();
                        packID = dataGetSticker.getStickersId();
                        PackName = dataGetSticker.getStickerName();

                        if (dataGetSticker.getAnimated().equals("true")) {
                            isAnimated = true;
                        } else {
                            isAnimated = false;

                        }
                        path = requireContext().getCacheDir() + "/stickers_asset";
                        if (!isInsidePackDir(identity)) {
                            return;
                        }
                        x4.e.a(requireContext());


                        f_2.a_2 configBuilder
                                = new f_2.a_2();
                        configBuilder.b = true;

                        x4.e.b(requireContext(),configBuilder.a());



                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        tvProgress = downloadDialog.findViewById(R.id.textView56);

                        myList = new ArrayList<>();

                        for (int i = 0; i < dataGetSticker.getStickers().size(); i++) {

                            myList.add(RetrofitInstance.serverUrl() + "stickers/" + ((StickerList) dataGetSticker.getStickers().get(i)).getSticker());

                        }


                        Hawk.init(requireActivity()).build();
                        mEmojis = new ArrayList<>();
                        mStickers = new ArrayList<>();
                        mDownloadFiles = new ArrayList<>();
                        mEmojis.add("");
                        stickerPacks = new ArrayList<>();

                        File checkfile = new File(path, "/" + identity);
                        if (myList.isEmpty()) {
                            Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                        } else if (!checkfile.exists()) {

                            downloadDialog.show();

                            saveTry(myList.get(0));


                        } else {
                            createJson();

                        }
                    }
                });

    }

    /**
     * Fetches one sticker into path/identity under a random four-letter .webp name and counts it
     * toward imgSize when it finishes or fails. The callback that brings mSize to imgSize builds
     * the pack and closes the dialog. Example: with 5 URLs of which one fails, the fifth callback
     * sets mSize to 5, and createJson runs on the 4 files present.
     */
    public void download(String PUSH_URL,int imgSize) {
        // random four-letter file name
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();
        // 26 letters in 4 positions give 456,976 possible names; a new Random is created on each
        // call.
        for (int i = 0; i < 4; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String output = sb.toString();
        String dirPath = path + "/" + identity;
        String fileName = output + ".webp";


        d_2 request = new d_2(PUSH_URL, dirPath, fileName);

        a_2 downloadRequest = new a_2(request
        );

        // m and n get no-op listeners; only k reports progress here.
        downloadRequest
                .m = new DownloadStartListener();

        downloadRequest.
                n = new PauseListener();


        downloadRequest.
                k = new c_2() {
                    @Override
                    public final void a(g_2 progress) {

                        // The 100L literal makes the product long, and integer division truncates;
                        // for example, a = 512 and b = 2048 give 51200 / 2048 = 25.
                        long progressPercent = (progress.a*100L) / progress.b;

                        Log.d("Progresss",""+progressPercent);
                        // All active downloads write to the same tvProgress, so the text shows
                        // whichever download reported last.
                        tvProgress.setText("Downloading..."+progressPercent+"%");

                    }
                }

        ;


        downloadRequest
                .d(new x4.a_2() {
                    @Override
                    public final void b() {
                        // Success and failure both count, so one missing file does not stall the
                        // pack; only the files that arrived are used.
                        mSize += 1;
                        if (mSize== imgSize){
                            createJson();
                            downloadDialog.dismiss();

                        }
                    }

                    @Override
                    public final void a(ii error) {
                        mSize += 1;
                        if (mSize== imgSize){
                            createJson();
                            downloadDialog.dismiss();
                        }
                    }
                });



    }

    /**
     * Builds one StickerPack from the files in path/identity, stores its stickers and the pack
     * list with Hawk, and starts the enable-pack intent with the pack id, provider authority and
     * pack name. The tray file is always try.png, and the publisher is the app name, plus " • "
     * and authorName when the lookup has already answered.
     */
    public void createJson() {

        File directory = new File(path + "/" + identity);

        // When saveTry's try subfolder exists it is part of this listing, so fList.length counts
        // it alongside the .webp files.
        File[] fList = directory.listFiles();


        stickerPacks.add(new StickerPack(identity,
                PackName,
                getResources().getString(R.string.app_name) + (authorName != null ? " • " + authorName : ""),
                "try.png",
                "tt.ggg@gg", "ff.com", "", "", isAnimated, "", ""));

        // Pads small packs to at least three entries with test.webp. Length 2 (one .webp plus the
        // try folder) yields that file and two test.webp, 3 entries. Length 3 (two .webp files)
        // adds one test.webp after each file, 4 entries. Any other length adds each .webp file
        // once. Non-.webp entries are skipped but still counted in the length.
        for (int j = 0; j < fList.length; j++) {

            if (fList.length ==2){

                if (fList[j].getName().endsWith(".webp")) {

                    mStickers.add(new Sticker(fList[j].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));

                }
            }else if (fList.length ==3){

                if (fList[j].getName().endsWith(".webp")) {

                    mStickers.add(new Sticker(fList[j].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));

                }
            }else{
                if (fList[j].getName().endsWith(".webp")) {

                    mStickers.add(new Sticker(fList[j].getName(), mEmojis));

                }
            }








        }

        // The list goes into Hawk under the pack id and is read back into the pack before
        // mStickers is cleared for the next pack.
        Hawk.put(identity, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");

        stickerPacks.get(0).setStickers(Hawk.get(identity));
        mStickers.clear();


        // The whole pack list is stored under sticker_packs and is also passed as a list extra on
        // the intent.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs",stickerPacks,"com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);

        try {
            // The result comes back to onActivityResult under ADD_PACK; if no activity handles the
            // action, the exception is passed to p_2.d with Toast.LENGTH_LONG.
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG,
                    "wpError");
        }

    }
    /**
     * For any ADD_PACK result, including a cancel, a review flow is requested, and launchReview
     * runs when that request completes. A cancel that carries a validation_error extra also logs
     * that message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK) {
            bc.f_2 manager = (bc.f_2) bf.a_2.c(requireContext());

            manager.b().a(task -> launchReview(manager, task));
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.d("valerror",validationError);

                    }
                }
            }
        }
    }

    public static void onReviewResult(ec.e task) {
    }

    /**
     * Proceeds only when reviewInfoTask.d() is true: the task result is cast to ReviewInfo and the
     * flow is launched on the host activity, with its outcome ignored by VoidTaskListener.
     */
    public void launchReview(bc.b_2 manager, ec.e reviewInfoTask) {
        if (reviewInfoTask.d()) {
            // We got the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) reviewInfoTask.c();
            ((bc.f_2) manager).a((Activity) requireContext(), reviewInfo).a(new VoidTaskListener());
        }
    }

    @NonNull
    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }
}
