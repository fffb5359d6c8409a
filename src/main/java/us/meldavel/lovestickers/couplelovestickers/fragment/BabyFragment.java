/*
 * Lists baby sticker packs from the host's view model in a RecyclerView and, when a pack is picked
 * through the IMethodCaller callback, turns it into a local sticker pack and sends it to WhatsApp.
 * A pick first starts an author lookup and an updateStickerView call, then loads an interstitial
 * ad. When the ad is dismissed, fails to show or fails to load, the same preparation resets the
 * pack fields and builds the URL list. If the pack's cache folder already exists, createJson runs
 * at once; otherwise saveTry fetches the tray image, download fetches each sticker, and createJson
 * runs once every download has reported back through b(). The fields identity, path, myList,
 * mSize, mStickers and stickerPacks carry state between these steps, so the preparation must set
 * them before saveTry or createJson runs.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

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

public class BabyFragment extends Fragment implements IMethodCaller {
    /**
     * Request code for the add-pack activity; onActivityResult only reacts to results that carry
     * it.
     */
    private static final int ADD_PACK = 200;
    public String img1;
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public RetrofitInstance retrofitInstance;
    public RecyclerView recyclerView;
    /**
     * Backing list for CategorysAdapter; showStickers clears and refills it on every LiveData
     * update.
     */
    public List<DataGetSticker> listData;
    /**
     * Static, so the cache root set during preparation is shared by every instance of this
     * fragment; each pack gets a subfolder under it named by the pack id.
     */
    public static String path;
    /**
     * Full URLs of the chosen pack's stickers, built as serverUrl() + "stickers/" + each sticker
     * URL; its size is the count that download waits for before calling createJson.
     */
    public List<String> myList;
    public String PackName;
    public String PREFS_USER = "UserDetail";

    /**
     * Id of the chosen pack, used as its cache folder name, as the StickerPack id and as the Hawk
     * key for its sticker list.
     */
    public String identity;
    /**
     * Filled asynchronously by getAuthorDetails; if it is still null when createJson runs, the
     * publisher is the app name alone.
     */
    public String authorName;
    public SharedPreferences preferences2;
    /**
     * Set from the pack's getAnimated() string; only the exact text "true" makes it true.
     */
    public boolean isAnimated;
    public boolean isVerified;
    public boolean isLiked = false;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Dialog loadingDialog;
    public InterstitialAd mInterstitialAd;


    public List<String> mDownloadFiles;
    public List<String> listData2;
    public ProgressBar progressBar;
    public TextView tvProgress;
    /**
     * After preparation this holds one empty string, and every Sticker built in createJson gets
     * this same list.
     */
    public List<String> mEmojis;
    public List<Sticker> mStickers;
    public Dialog downloadDialog;
    /**
     * Counts download callbacks that reached b(); saveTry resets it to 0 before the sticker
     * downloads start.
     */
    public int mSize = 0;
    public CategorysAdapter adapter;



    public HomeActivity activity;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String packID = "";
    public ImageView imgVerify;
    public String myUserID;
    /**
     * Replaced by a fresh list in each preparation; createJson adds the pack to it and then reads
     * it back with get(0).
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();



    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_baby, container, false);
        // The cast requires HomeActivity as host, whose mainViewModel supplies the sticker data.
        activity = (HomeActivity) requireActivity();

        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);

        // Requests the data; results arrive through the LiveData observed below, which is tied to
        // the view lifecycle, so updates stop once the view is destroyed.
        activity.mainViewModel.getBabySticker();
        activity.mainViewModel.getBabyStickerMutableLiveData.observe(getViewLifecycleOwner(), getStickerModelClass -> {

            showStickers(getStickerModelClass);

        });

        // Pull-to-refresh only repeats the fetch; showStickers turns the spinner off when the new
        // data arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            activity.mainViewModel.getBabySticker();
        });

        // Shown while the interstitial ad loads in addToWhatsapp; it is not cancelable, so the
        // user cannot dismiss it mid-load.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new OnInitializationCompleteListener() {
            // The listener is empty, so nothing in this fragment waits for initialization to
            // finish before loading an ad.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        return view;
    }


    /**
     * Resets the download counter and saves the tray image as path/identity/try/try.png, the file
     * name createJson gives the pack as its tray icon. Animated packs use a fixed image URL; other
     * packs use the first sticker URL. Sticker downloads start only from b() of this request, so
     * the tray image is handled before any sticker.
     */
    private void saveTry(String myList2) {
        mSize = 0;
        String myLink = isAnimated ? "https://i.imgur.com/3w5PgYU.jpg" : myList.get(0);

        // Because try/ sits inside the pack folder, that folder exists once this is saved, and
        // createJson later counts the try subfolder among its entries.
        String myPath = path + "/"+identity+"/try/";
        String myFName = "try.png";

        d_2 requestBuilder = new d_2(myLink, myPath, myFName);
        a_2 request = new a_2(requestBuilder);
        request.m = new x4.d_2() {
            @Override
            public void a() {

            }
        };
        request.n = new x4.b_2() {
            @Override
            public void onPause() {

            }
        };
        request.k = new c_2() {
            @Override
            public void a(g_2 progress) {

            }
        };
        request.d(new x4.a_2() {
            @Override
            public void b() {
                // One download per URL, each told the total so that the last b() callback can
                // trigger createJson.
                for (int i = 0; i < myList.size(); i++) {
                    download(myList.get(i), myList.size());
                }


            }

            @Override
            public void a(ii error) {
                downloadDialog.dismiss();
                // Removing the whole pack folder means the next pick of this pack finds no folder
                // and downloads again, instead of building a pack from partial files.
                deleteRecursive(new File(path + "/" + identity));
            }
        });

    }


    public void createJson() {

        File list = new File(path + "/" + identity);
        // The listing includes the try subfolder, which counts toward f4.length.
        File[] f4 = list.listFiles();
        // A single StickerPack is added, and the stickers of every entry below are collected
        // into it.
        stickerPacks.add(new StickerPack(identity, PackName,
                getResources().getString(R.string.app_name)+ (authorName != null ? " \u2022 "  + authorName : ""), "try.png", "tt.ggg@gg", "ff.com", "", "", isAnimated, "", ""));
        for (int x = 0; x < f4.length; x++) {
            // Worked example: one .webp plus try/ gives length 2, so that sticker and two
            // test.webp entries make 3; two .webp plus try/ gives length 3, and each adds itself
            // and one test.webp, making 4; any other length adds only the .webp files. Entries
            // without the .webp suffix add nothing.
            if (f4.length == 2) {
                if (f4[x].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(f4[x].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));

                }
            } else if (f4.length == 3) {
                if (f4[x].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(f4[x].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }

            } else {
                if (f4[x].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(f4[x].getName(), mEmojis));

                }
            }

        }

        // The list is stored under the pack id and then read back from Hawk to become the pack's
        // stickers.
        Hawk.put(identity, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks.get(0).setStickers(Hawk.get(identity));
        // Cleared so these stickers are not carried into the next pack.
        mStickers.clear();

        // The whole pack list is stored under "sticker_packs", and the same list goes into the
        // intent as a list extra.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        // The id, the StickerContentProvider authority and the name tell the receiving app which
        // pack to enable.
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);

        try {
            // ADD_PACK ties the result to onActivityResult; if no app handles the action, the
            // exception is passed to p_2.d with the context, a long toast duration and "wpError".
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(),Toast.LENGTH_LONG, "wpError");
        }


    }

    /**
     * Saves one sticker URL under path/identity with a random four-letter lowercase name plus
     * .webp, for example "qbxe.webp"; createJson only looks at the .webp suffix, so the name
     * itself does not matter.
     */
    public void download(String dwnload_file_path, int length) {
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();

        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();
        // Each pass picks one of the 26 letters.
        for (int j = 0; j < 4; j++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }

        String myPath = path + "/" + identity;
        String myFName = sb + ".webp";

        d_2 requestBuilder = new d_2(dwnload_file_path, myPath, myFName);
        a_2 request = new a_2(requestBuilder);
        request.m = new x4.d_2() {
            @Override
            public void a() {

            }
        };
        request.n = new x4.b_2() {
            @Override
            public void onPause() {

            }
        };
        request.k = new c_2() {
            @Override
            public void a(g_2 progress) {
                // Integer arithmetic truncates: with progress.a = 300 and progress.b = 1200, 300 *
                // 100 / 1200 = 25, so the dialog shows "Downloading...25%".
                long progressPercent = progress.a * 100L / progress.b;
                Log.d("Progresss", progressPercent + "");

                tvProgress.setText("Downloading..." + progressPercent + "%");

            }
        };
        request.d(new x4.a_2() {
            @Override
            public void b() {

                // mSize counts b() calls across all downloads of the pack; with five URLs,
                // createJson runs on the fifth call, and then the dialog closes.
                mSize = mSize + 1;
                if (mSize == length) {

                    createJson();

                    downloadDialog.dismiss();


                }
            }

            @Override
            public void a(ii error) {
                // An a() call from any single download clears the whole pack folder, the same as a
                // tray-image a() in saveTry.
                downloadDialog.dismiss();
                deleteRecursive(new File(path + "/" + identity));
            }
        });


    }

    /**
     * Depth-first: children are deleted before their parent because File.delete does not remove a
     * non-empty directory. listFiles returns null for a plain file or a missing path, which ends
     * the recursion there.
     */
    private void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * A new layout manager and adapter are built on every update; the adapter receives this
     * fragment as its IMethodCaller.
     */
    public void showStickers(GetStickerModelClass getStickerModelClass) {
        listData.clear();
        listData.addAll(getStickerModelClass.getData());

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);

        // Stops the spinner that a swipe started; harmless when no refresh is running.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * authorName is cleared first, so a previous pack's author is not used while this request is
     * pending or if it fails. authorName is set only when response.a() returns true, taking the
     * name from the data in response.b; a failure is only logged.
     */
    private void getAuthorDetails(String userId) {
        authorName = null;

        retrofitInstance.retrofitAPI.getUserById(userId).p(new ch.d_2<GetUserModelClass>() {
            @Override
            public void a(ch.b_2<GetUserModelClass> call, ch.y_2<GetUserModelClass> response) {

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
     * Attaches the full-screen callback to the loaded ad. Both the dismissed and the
     * failed-to-show branches run the same preparation, so downloading starts only after the ad is
     * off the screen or could not appear.
     */
    private void IntertialCall(DataGetSticker dataSticker) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // Cleared so this ad object is not shown again.
                mInterstitialAd = null;
                loadingDialog.dismiss();

                listData2 = new ArrayList<>();


                // identity and packID both take the pack id; the folder path, Hawk key and intent
                // extras all use identity.
                identity = dataSticker.getStickersId();
                packID = dataSticker.getStickersId();
                PackName = dataSticker.getStickerName();

                if (dataSticker.getAnimated().equals("true")) {
                    isAnimated = true;

                } else {
                    isAnimated = false;

                }
                // The pack folder will be this cache root plus "/" + identity.
                path = requireContext().getCacheDir() + "/stickers_asset";


                x4.e.a(requireContext());
                Context context = requireContext();


                f_2.a_2 shrBuilder =
                        new f_2.a_2();
                shrBuilder.b = true;

                x4.e.b(context, shrBuilder.a());
                // A new download dialog per pick; tvProgress from its layout is what download's
                // progress callback writes into.
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                for (int i = 0; i < dataSticker.getStickers().size(); i++) {
                    // Builds myList in the same order the server returns the stickers.
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + dataSticker.getStickers().get(i).getStickersURL());
                }

                // Hawk is initialised here, before createJson calls Hawk.put and Hawk.get.
                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();

                // Every sticker in the pack will carry this one empty-string emoji entry.
                mEmojis.add("");


                stickerPacks = new ArrayList<>();

                // A leading-slash child is resolved under the parent, so this is the same folder
                // as path + "/" + identity.
                File f2 = new File(path, "/" + identity);

                // No URLs means no pack: a toast and nothing else. A missing folder means a fresh
                // download starting with the tray image; an existing folder is reused as is.
                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!f2.exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));

                } else {
                    createJson();

                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                loadingDialog.dismiss();

                listData2 = new ArrayList<>();


                identity = dataSticker.getStickersId();
                packID = dataSticker.getStickersId();
                PackName = dataSticker.getStickerName();

                if (dataSticker.getAnimated().equals("true")) {
                    isAnimated = true;

                } else {
                    isAnimated = false;

                }
                path = requireContext().getCacheDir() + "/stickers_asset";


                x4.e.a(requireContext());
                Context context = requireContext();

                b5.a_2 client = new b5.a_2();
                c5.a_2 holder = c5.a_2.f;
                holder.a = 20000;
                holder.b = 20000;
                holder.c = "PRDownloader";
                holder.d = client;
                holder.e = new r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                tvProgress = downloadDialog.findViewById(R.id.textView56);
                myList = new ArrayList<>();
                for (int i = 0; i < dataSticker.getStickers().size(); i++) {
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + dataSticker.getStickers().get(i).getStickersURL());
                }

                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();

                mEmojis.add("");


                stickerPacks = new ArrayList<>();

                File f2 = new File(path, "/" + identity);

                if (myList.isEmpty()) {
                    Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                } else if (!f2.exists()) {
                    downloadDialog.show();
                    saveTry(myList.get(0));

                } else {
                    createJson();

                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(StickerContentProvider.TAG, "Ad showed fullscreen content.");

            }

            @Override
            public void onAdImpression() {
                Log.d(StickerContentProvider.TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdClicked() {
                Log.d(StickerContentProvider.TAG, "Ad was clicked.");
            }
        });
    }

    @Override
    public void addToWhatsapp(DataGetSticker dataSticker) {

        getAuthorDetails(dataSticker.getUserId());
        packID = dataSticker.getStickersId();

        retrofitInstance.retrofitAPI.updateStickerView(packID).p(new ch.d_2<ResponseModel>() {
            @Override
            public void a(ch.b_2<ResponseModel> call, ch.y_2<ResponseModel> response) {

                // The result of response.a() is not used; the call only reports the view.
                response.a();
            }

            @Override
            public void b(ch.b_2<ResponseModel> call, Throwable t) {
                Log.d("mError", String.valueOf(t.getLocalizedMessage()));
            }
        });

        loadingDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                        // The ad is shown first and IntertialCall then attaches the callback whose
                        // dismiss or failure branch continues with the pack.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();
                            IntertialCall(dataSticker);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        // Without an ad, the same preparation runs directly in this callback and
                        // the pack proceeds at once.
                        mInterstitialAd = null;
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();

                        listData2 = new ArrayList<>();


                        identity = dataSticker.getStickersId();
                        packID = dataSticker.getStickersId();
                        PackName = dataSticker.getStickerName();

                        if (dataSticker.getAnimated().equals("true")) {
                            isAnimated = true;

                        } else {
                            isAnimated = false;

                        }
                        path = requireContext().getCacheDir() + "/stickers_asset";


                        x4.e.a(requireContext());
                        Context context = requireContext();


                        f_2.a_2 shrBuilder =
                                new f_2.a_2();
                        shrBuilder.b = true;

                        x4.e.b(context, shrBuilder.a());
                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);

                        tvProgress = downloadDialog.findViewById(R.id.textView56);
                        myList = new ArrayList<>();
                        for (int i = 0; i < dataSticker.getStickers().size(); i++) {
                            myList.add(RetrofitInstance.serverUrl() + "stickers/" + dataSticker.getStickers().get(i).getStickersURL());
                        }

                        Hawk.init(requireActivity()).build();

                        mEmojis = new ArrayList<>();
                        mStickers = new ArrayList<>();
                        mDownloadFiles = new ArrayList<>();

                        mEmojis.add("");


                        stickerPacks = new ArrayList<>();

                        File f2 = new File(path, "/" + identity);

                        if (myList.isEmpty()) {
                            Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
                        } else if (!f2.exists()) {
                            downloadDialog.show();
                            saveTry(myList.get(0));

                        } else {
                            createJson();

                        }

                    }
                });

    }

    @NonNull
    @NotNull
    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }

    /**
     * Only when task.d() returns true is task.c() cast to ReviewInfo and passed, with the host
     * activity, to the manager's a(). The completion listener is empty, so the review outcome
     * changes nothing here.
     */
    public void startReviewFlow(bc.b_2 manager, ec.e<ReviewInfo> task) {
        if (task.d()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.c();
            ec.e<Void> flow = ((bc.f_2) manager).a((Activity) requireContext(), reviewInfo);
            flow.a(new ec.a_2<Void>() {
                @Override
                public void c(@NonNull @NotNull ec.e<Void> task) {

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A review request is made after any return from WhatsApp, whatever the result. Its
        // result goes to startReviewFlow.
        if (requestCode == ADD_PACK) {
            bc.b_2 manager = bf.a_2.c(requireContext());

            ec.e<ReviewInfo> request = ((bc.f_2) manager).b();
            request.a((ec.e<ReviewInfo> task) -> startReviewFlow(manager, task));

            // On a cancelled result with data, the "validation_error" extra is only logged, if
            // present.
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
