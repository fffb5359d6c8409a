/*
 * Lists love sticker packs from the host activity's view model and, when a row picks a pack, turns
 * that pack into a local sticker pack sent to an external app through an enable intent.
 * addToWhatsapp fetches the author, calls updateStickerView and loads an interstitial ad. Once the
 * ad is dismissed, fails to show or fails to load, the same steps fill the shared pack fields and
 * choose one path: a toast for an empty pack, a download into the cache when the pack folder is
 * missing, or an immediate build when it exists. Downloads run saveTry first, then one download
 * per sticker, and the last finished file triggers createJson. createJson reads the folder, stores
 * the sticker list with Hawk and fires the intent, whose answer reaches onActivityResult and
 * starts a review request.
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

import x4.c_2;
import x4.f_2;
import x4.g_2;

public class LoveFragment extends Fragment implements IMethodCaller {
    /**
     * Intent extra keys; createJson puts the pack id, provider authority and pack name under
     * these.
     */
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKERPACK = "stickerpack";
    /**
     * Request code for the enable-pack intent; onActivityResult matches it as the literal 200.
     */
    private static final int ADD_PACK = 200;
    /**
     * Static, so every instance shares it. It is set to the cache's stickers_asset folder just
     * before each pack is prepared, and isInsideStickerDir, saveTry, download and createJson all
     * read it.
     */
    public static String path;
    public String PREFS_USER = "UserDetail";
    public RecyclerView recyclerView;
    public RetrofitInstance retrofitInstance;
    public List<DataGetSticker> listData;
    public CategorysAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HomeActivity activity;
    public String myUserID;
    public boolean isLiked = false;
    /**
     * Count of finished sticker downloads for the current pack; saveTry resets it to 0 and
     * download compares it to the pack's total.
     */
    public int mSize = 0;
    public InterstitialAd mInterstitialAd;
    public String packID = "";
    public String authorName;
    /**
     * Replaced with an empty list each time a pack is prepared, so createJson's intent carries
     * only that one pack.
     */
    public ArrayList<StickerPack> stickerPacks;
    public List<String> listData2;
    public boolean isVerified;
    public String identity;
    /**
     * Scratch list filled by createJson, saved under the pack id in Hawk, then cleared.
     */
    public List<Sticker> mStickers;
    public List<String> mEmojis;
    public boolean isAnimated;
    /**
     * Full download URLs of the current pack's stickers, in API order; the first one doubles as
     * try.png for static packs.
     */
    public List<String> myList;
    /**
     * loadingDialog covers the ad load; downloadDialog shows download progress through tvProgress.
     */
    public Dialog loadingDialog, downloadDialog;
    public String img1;
    public List<String> mDownloadFiles;
    public String PackName;
    public ImageView imgVerify;
    public TextView tvProgress;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    public SharedPreferences preferences2;

    /**
     * Starts stickerPacks as a non-null list; each pack preparation replaces it.
     */
    public LoveFragment() {
        this.stickerPacks = new ArrayList<>();
    }

    public static void handleReviewResult(e task) {
    }

    /**
     * Resolves the base folder and base/id to canonical paths and accepts id only when the result
     * sits strictly below base. For example, "abc" gives base/abc and passes, while "../x"
     * resolves beside base and fails. "." resolves to base itself, which lacks the trailing
     * separator the prefix needs, so it fails too. path must be set first; a null id or an
     * IOException gives false.
     */
    private boolean isInsideStickerDir(String id) {
        if (id == null) {
            return false;
        }
        try {
            File base = new File(path).getCanonicalFile();
            File dir = new File(base, id).getCanonicalFile();
            return dir.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException ex) {
            return false;
        }
    }

    private void saveTry(String url) {
        String imageUrl;
        // Animated packs use a fixed image for try.png, and static packs reuse the first sticker
        // URL. myList must therefore be non-empty here, which every caller checks first.
        if (isAnimated) {
            imageUrl = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            imageUrl = myList.get(0);
        }

        // Writes try.png into a try subfolder of the pack folder; createJson names try.png in the
        // StickerPack it builds and later counts this subfolder among the folder's entries.
        d_2 downloadRequest = new d_2(imageUrl, path + "/" + identity + "/try/", "try.png");
        a_2 request = new a_2(downloadRequest);
        request.m = new NoOpStartListener();
        request.n = new NoOpPauseHandler();
        request.k = new NoOpProgressListener();
        // The sticker downloads start only when this request's b() fires; a() just closes the
        // progress dialog and leaves the pack unbuilt.
        request.d(new x4.a_2() {
            @Override
            public void a(ii error) {
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                // Now load all images
                mSize = 0;
                // Every download shares mSize and receives the total, so whichever finishes last
                // sees mSize equal to the total and builds the pack.
                for (String file : myList) {
                    download(file, myList.size());
                }
            }
        });
    }

    public void createJson() {
        // Lists the pack folder, which after a download holds the .webp stickers plus the try
        // subfolder from saveTry.
        final File[] files = new File(path + "/" + identity).listFiles();
        // The author suffix appears only if getAuthorDetails' response arrived before this runs,
        // because authorName is reset to null on each tap.
        stickerPacks.add(new StickerPack(identity, PackName, getResources().getString(R.string.app_name) + (authorName != null ? " • " + authorName : ""), "try.png", "tt.ggg@gg", "ff.com", "", "", isAnimated, "", ""));
        for (int i = 0; i < files.length; i++) {
            // Pads small packs with test.webp entries. One .webp plus the try folder gives length
            // 2 and a pack of 1 + 2 = 3 stickers. Two .webp give length 3 and 2 + 2 = 4 stickers,
            // while larger folders add only real files. Entries not ending in .webp are skipped in
            // every branch.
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

        // Stores the list in Hawk under the pack id; the pack's stickers are then taken from
        // Hawk.get of the same key.
        Hawk.put(identity, mStickers);

        // The last entry is the pack added by this call.
        stickerPacks.get(stickerPacks.size() - 1).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=YOUR_APP_ID");

        stickerPacks.get(stickerPacks.size() - 1).setStickers(Hawk.get(identity));

        // Empties the shared list so a later createJson starts with no stickers.
        mStickers.clear();


        // Saves the whole pack list in Hawk under "sticker_packs" in addition to sending it in the
        // intent.
        Hawk.put("sticker_packs", stickerPacks);
        // Carries the pack list, pack id, provider authority and name; ADD_PACK routes the answer
        // to onActivityResult.
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_packs", stickerPacks);
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY,
                "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            // Reached when no activity handles the enable action.
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }
    }


    /**
     * Downloads one sticker to a random file name in the pack folder; size is the pack's total, so
     * the last file to finish can trigger createJson.
     */
    public void download(String url, int size) {

        // Builds a four-letter lowercase name, one of 26^4 = 456,976 choices, used with a .webp
        // extension.
        String chars = "abcdefghijklmnopqrstuvwxyz";
        char[] text = new char[4];
        for (int i = 0; i < 4; i++) {
            text[i] = chars.charAt(new Random().nextInt(chars.length()));
        }

        StringBuilder result = new StringBuilder();
        for (char c : text) {
            result.append(c);
        }

        String dirPath = path + "/" + identity;
        String fileName = result + ".webp";
        d_2 downloadRequest = new d_2(
                url, dirPath, fileName
        );

        a_2 request = new a_2(downloadRequest);
        request.m = new NoOpCompleteListener();

        request.n = new NoOpPauseCallback();

        request.k = new c_2() {
            @Override
            public void a(g_2 progressInfo) {
                // Multiplies by 100 before dividing so that integer division still yields a
                // percent; for example, a = 512 and b = 2048 give 25. The 100L makes the product a
                // long.
                long progress = (progressInfo.a * 100L) / progressInfo.b;

                Log.d("Progresss", progress + "");
                // All downloads write to the one tvProgress, so the text shows whichever file
                // reported last.
                tvProgress.setText("Downloading..." + progress + "%");
            }
        };

        request.d(new x4.a_2() {
            @Override
            public void a(ii error) {
                // A failed file never increments mSize, so createJson is not reached for this
                // pack.
                downloadDialog.dismiss();
            }

            @Override
            public void b() {
                mSize += 1;
                // The equality test fires once per batch, at the moment the counter reaches the
                // total.
                if (mSize == size) {
                    createJson();
                    downloadDialog.dismiss();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_love, container, false);

        // The cast requires HomeActivity as the host; its mainViewModel supplies the sticker list.
        activity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);
        // Requests the list once on creation; the observer below renders every result.
        activity.mainViewModel.getLoveSticker();

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        activity.mainViewModel.getLoveStickerMutableLiveData.observe(getViewLifecycleOwner(), getStickerModelClass -> {
            showStickers(getStickerModelClass);

        });

        // Pull-to-refresh requests the list again; showStickers stops the spinner when the data
        // arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            activity.mainViewModel.getLoveSticker();
        });

        loadingDialog = new Dialog(requireContext());
        // Transparent background and not cancelable, so the dialog stays until code dismisses it.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // Starts the ads SDK before any tap can load an interstitial.
        MobileAds.initialize(Objects.requireNonNull(getActivity()), new AdsInitListener());

        return view;
    }


    /**
     * Attaches the full-screen callback to the ad just shown. Both dismissal and failure to show
     * run the same pack preparation as addToWhatsapp's load-failure path.
     */
    private void IntertialCall(DataGetSticker stickers) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(StickerContentProvider.TAG, "Ad dismissed fullscreen content.");
                // Drops the used ad; the next tap loads a new one.
                mInterstitialAd = null;

                loadingDialog.dismiss();

                listData2 = new ArrayList<>();

                // These shared fields are read later by saveTry, download and createJson, so they
                // must be set before anything downloads.
                identity = stickers.getStickersId();
                packID = stickers.getStickersId();
                PackName = stickers.getStickerName();


                // The API gives animated as a string, and only the exact text "true" marks the
                // pack animated.
                if (stickers.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                // Must be set before isInsideStickerDir and the downloads, which all resolve
                // against it.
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
                for (int i = 0; i < stickers.getStickers().size(); i++) {
                    // Casts each element to StickerList and joins serverUrl() + "stickers/" +
                    // file.
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + ((StickerList) stickers.getStickers().get(i)).getFile());
                }


                // Initialises Hawk before createJson's put and get calls.
                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                // One empty emoji shared by every sticker.
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                // Stops before any toast, download or build when the id would resolve outside
                // path.
                if (!isInsideStickerDir(identity)) {
                    return;
                }

                // An empty pack only gets a toast. A missing folder shows progress and downloads,
                // starting with try.png, while an existing folder is built from the cached files
                // without downloading.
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
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.e(StickerContentProvider.TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                loadingDialog.dismiss();
                listData2 = new ArrayList<>();

                identity = stickers.getStickersId();
                packID = stickers.getStickersId();
                PackName = stickers.getStickerName();


                if (stickers.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }

                path = requireContext().getCacheDir() + "/stickers_asset";
                x4.e.a(requireContext());

                Context context = requireContext();
                // Unlike the other two branches, this one sets the c5.a_2.f holder's fields
                // directly instead of passing an f_2.a_2 result to x4.e.b.
                b5.a_2 httpClient = new b5.a_2();
                c5.a_2 componentHolder = c5.a_2.f;
                componentHolder.a = 20000;
                componentHolder.b = 20000;
                componentHolder.c = "PRDownloader";
                componentHolder.d = httpClient;
                componentHolder.e = new x1.r_2(context);
                y4.a_2.a().a.b.execute(new e5.a_2());
                c5.b_2.a();

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                tvProgress = downloadDialog.findViewById(R.id.textView56);

                myList = new ArrayList<>();
                for (int i = 0; i < stickers.getStickers().size(); i++) {
                    myList.add(RetrofitInstance.serverUrl() + "stickers/" + ((StickerList) stickers.getStickers().get(i)).getFile());
                }


                Hawk.init(requireActivity()).build();

                mEmojis = new ArrayList<>();
                mStickers = new ArrayList<>();
                mDownloadFiles = new ArrayList<>();
                mEmojis.add("");
                stickerPacks = new ArrayList<>();

                if (!isInsideStickerDir(identity)) {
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

    private void getAuthorDetails(String userId) {
        // Reset so that a previous pack's author is not reused if this request fails or is still
        // pending.
        authorName = null;


        // Runs asynchronously, so createJson may run before the response sets authorName.
        retrofitInstance.retrofitAPI.getUserById(userId).p(new ch.d_2<GetUserModelClass>() {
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
     * IMethodCaller entry point for a chosen pack. It fetches the author, calls updateStickerView
     * and shows the loading dialog while an interstitial loads. The pack is prepared after the ad
     * closes, fails to show or fails to load.
     */
    @Override
    public void addToWhatsapp(DataGetSticker stickers) {
        getAuthorDetails(stickers.getUserId());
        packID = stickers.getStickersId();

        retrofitInstance.retrofitAPI.updateStickerView(stickers.getStickersId()).p(new ResponseCallback());

        loadingDialog.show();

        // Interstitial ads
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireActivity(), getString(R.string.AdmobInterstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                        // Shows the ad, then attaches the callback whose dismissal or failure
                        // builds the pack.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Objects.requireNonNull(getActivity()));
                            loadingDialog.dismiss();
                            IntertialCall(stickers);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    // With no ad, the pack is prepared at once, using the same steps IntertialCall
                    // runs after an ad.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        mInterstitialAd = null;
                        loadingDialog.dismiss();
                        loadingDialog.dismiss();
                        listData2 = new ArrayList<>();

                        identity = stickers.getStickersId();
                        packID = stickers.getStickersId();
                        PackName = stickers.getStickerName();


                        if (stickers.getAnimated().equals("true")) {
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
                        for (int i = 0; i < stickers.getStickers().size(); i++) {
                            myList.add(RetrofitInstance.serverUrl() + "stickers/" + ((StickerList) stickers.getStickers().get(i)).getFile());
                        }


                        Hawk.init(requireActivity()).build();

                        mEmojis = new ArrayList<>();
                        mStickers = new ArrayList<>();
                        mDownloadFiles = new ArrayList<>();
                        mEmojis.add("");
                        stickerPacks = new ArrayList<>();

                        if (!isInsideStickerDir(identity)) {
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
     * Only when e.d() is true, casts e.c() to ReviewInfo and passes it with the host activity to
     * the manager's a(). The attached VoidCompleteListener ignores completion.
     */
    public void launchReviewFlow(final bc.b_2 manager, e e) {
        if (e.d()) {

            final ReviewInfo reviewInfo = (ReviewInfo) e.c();
            ((bc.f_2) manager).a((Activity) requireContext(), reviewInfo)
                    .a(new VoidCompleteListener());
        }
    }

    /**
     * A null model keeps the current list, but the adapter is still rebuilt and the refresh
     * spinner stopped.
     */
    public void showStickers(GetStickerModelClass getStickerModelClass) {
        if(getStickerModelClass != null){
            listData.clear();
            listData.addAll(getStickerModelClass.getData());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Passes this fragment as the IMethodCaller, whose addToWhatsapp is implemented above.
        adapter = new CategorysAdapter(listData, requireActivity(), LoveFragment.this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is ADD_PACK, used when createJson launched the enable intent.
        if (requestCode == 200) {
            // Requests review info after every answer to that intent, whatever the resultCode, and
            // hands the task to launchReviewFlow.
            bc.f_2 reviewManager = (bc.f_2) bf.a_2.c(requireContext());
            e<ReviewInfo> reviewRequest = reviewManager.b();
            reviewRequest.a(task -> launchReviewFlow(reviewManager, task));

            // 0 is Activity.RESULT_CANCELED; in that case the "validation_error" extra is logged
            // when present.
            if (resultCode == 0) {

                if (data != null) {
                    String message = data.getStringExtra("validation_error");
                    if (message != null) {

                        Log.d("valerror", message);
                    }
                }
            }
        }
    }
}
