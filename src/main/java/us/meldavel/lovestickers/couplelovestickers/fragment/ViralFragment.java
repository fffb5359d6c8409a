/*
 * Lists viral sticker packs and installs a chosen one into WhatsApp. onCreateView asks the host
 * HomeActivity's view model for packs and redraws the list through showStickerList whenever its
 * LiveData changes. When the adapter calls addToWhatsapp, the pack's details go into fields. Then
 * saveTry fetches the tray image and, once it lands, download fetches each sticker into a cache
 * folder. The last finished download triggers createJson, which builds a StickerPack from the
 * folder's files and sends it in an intent, and onActivityResult then requests an in-app review.
 * The fields identity, path, myList and mSize tie these steps together, so addToWhatsapp must run
 * first.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.mlkit_vision_mediapipe.p_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.orhanobut.hawk.Hawk;

import downloader.DownloadRequest;
import downloader.DownloadRequestBuilder;

import downloaderrors.DownloadError;

import downloadlisteners.DownloadListener;
import downloadlisteners.Progress;
import downloadlisteners.ProgressListener;

import intents.IntentFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import review.ReviewClient;
import review.ReviewClientImpl;

import reviewsetup.ReviewClientFactory;

import tasks.ResultTask;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.Sticker;
import us.meldavel.lovestickers.couplelovestickers.StickerPack;
import us.meldavel.lovestickers.couplelovestickers.adapters.CategorysAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.IMethodCaller;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerModelClass;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

/**
 * Passed as the IMethodCaller to CategorysAdapter in showStickerList, so the adapter can call back
 * into addToWhatsapp.
 */
public class ViralFragment extends Fragment implements IMethodCaller {
    /**
     * Request code for the intent sent by createJson; onActivityResult only acts on results that
     * carry it.
     */
    private static final int ADD_PACK = 200;
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public HomeActivity activity;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public String myUserID;
    /**
     * Static root of the cached sticker folders, set by addToWhatsapp to the cache directory plus
     * stickers_asset. saveTry, download and createJson all build their paths from it, so it must
     * be set before any of them run.
     */
    public static String path;
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public RetrofitInstance retrofitInstance;
    public RecyclerView recyclerView;
    public List<DataGetSticker> listData;
    public CategorysAdapter adapter;
    public String identity;
    public String PackName;
    /**
     * Full sticker URLs for the selected pack, built by addToWhatsapp as the server URL plus
     * stickers/ plus each file name. Its size is the number of downloads that must finish before
     * createJson runs.
     */
    public List<String> myList;
    public boolean isAnimated;
    /**
     * Emoji list shared by every Sticker built in createJson; addToWhatsapp fills it with a single
     * empty string.
     */
    public List<String> mEmojis;
    /**
     * Stickers gathered by createJson, stored in Hawk under the pack id and then emptied.
     */
    public List<Sticker> mStickers;
    public List<String> mDownloadFiles;
    public ImageView imgVerify;
    public Toolbar toolbar;
    public boolean isVerified;

    public AppBarLayout appBarLayout;
    public String PREFS_USER = "UserDetail";
    public TextView tvProgress;
    /**
     * Count of finished sticker downloads for the pack being fetched, successes and errors alike.
     * It is reset to 0 when it reaches the expected total.
     */
    public int mSize = 0;
    public SharedPreferences preferences2;
    public List<String> listData2;
    public String img1;
    public ProgressBar progressBar;
    public boolean isLiked = false;
    public Dialog downloadDialog;
    public Dialog loadingDialog;

    /**
     * Id sent in the view-count update; addToWhatsapp gives it the same value as identity.
     */
    public String packID = "";
    /**
     * Holds exactly one pack after each createJson call; the whole list is saved to Hawk and
     * placed in the intent.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();

    /**
     * Returns the empty CreationExtras instance, so view-model factories that read extras from
     * this fragment receive none.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Downloads the tray image to path/identity/try/try.png, then starts one download per URL in
     * myList. Animated packs use a fixed image URL and others reuse the first sticker URL, so
     * myList must not be empty; addToWhatsapp checks this before calling.
     */
    private void saveTry(String path2) {
        String imgURL;
        if (isAnimated) {
            imgURL = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            imgURL = myList.get(0);
        }
        String downloadpath = path + "/" + identity + "/" + "try" + "/";
        String downloadFileName = "try.png";

        DownloadRequestBuilder downloadRequestBuilder = new DownloadRequestBuilder(
                imgURL,
                downloadpath,
                downloadFileName
        );
        DownloadRequest downloadManagerTry = new DownloadRequest(downloadRequestBuilder);
        downloadManagerTry.onStartOrResumeListener = new TrySaveStartListener();
        downloadManagerTry.onPauseListener = new TrySavePauseListener();
        downloadManagerTry.onProgressListener = new TrySaveProgressListener();
        downloadManagerTry.start(new DownloadListener() {
            @Override
            public void onError(DownloadError error) {
                // A failed tray image stops the whole pack: the dialog closes and no sticker
                // download starts.
                downloadDialog.dismiss();
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadComplete() {

                // Every call gets the same size, so the counter in download reaches it only when
                // the last of these downloads ends. For example, a five-sticker pack calls
                // createJson on the fifth finish.
                for (String a : myList) {
                    download(a, myList.size());
                }
            }
        });
    }

    public ViralFragment() {
    }

    /**
     * Builds the pack from the files already in path/identity and asks WhatsApp to add it. It runs
     * either after the last download or directly when the folder already exists.
     */
    public void createJson() {

        String downloadpath = ViralFragment.path + "/" + identity;
        File directory = new File(downloadpath);
        // listFiles also returns the try folder, so files1.length is one more than the number of
        // sticker files; the .webp checks below skip that folder.
        File[] files1 = directory.listFiles();
        // stickerPacks is cleared first, so that index 0 is the one pack added here; the stickers
        // of every file below are collected into it.
        stickerPacks.clear();
        stickerPacks.add(new StickerPack(identity, PackName, "Viral Stickers • " + getResources().getString(R.string.app_name), "try.png",
                "tt.ggg@gg", "ff.com", "", "", isAnimated, "", ""));
        // Because the try folder is counted, a length of 2 means one sticker, which becomes three
        // entries: itself plus two test.webp placeholders. A length of 3 means two stickers, each
        // followed by one placeholder, giving four. Larger folders are taken as they are.
        for (int i = 0; i < files1.length; i++) {

            // Small packs are padded with placeholder stickers
            if (files1.length == 2) {
                if (files1[i].getName().endsWith(".webp")) {

                    mStickers.add(new Sticker(files1[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else {
                if (files1.length == 3) {

                    if (files1[i].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(files1[i].getName(), mEmojis));
                        mStickers.add(new Sticker("test.webp", mEmojis));

                    }
                } else {
                    if (files1[i].getName().endsWith(".webp")) {
                        mStickers.add(new Sticker(files1[i].getName(), mEmojis));
                    }
                }
            }
        }
        // The stickers are stored in Hawk under the pack id, and that key is read back to set pack
        // 0's stickers.
        Hawk.put(identity, mStickers);

        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=com.example.app");
        stickerPacks.get(0).setStickers(Hawk.get(identity));
        mStickers.clear();

        // The single-pack list is also saved under sticker_packs, the same key used for the
        // intent's list extra.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs",
                stickerPacks,
                "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        // The id, content provider authority and name extras identify which pack the receiving app
        // should add.
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        try {
            // The result comes back to onActivityResult with ADD_PACK. If no installed app handles
            // the action, startActivityForResult throws ActivityNotFoundException, which is caught
            // below.
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }
    }

    /**
     * Saves one sticker under a random name. size is the total file count for the pack, and
     * createJson runs once that many downloads have finished.
     */
    public void download(String imgURL, int size) {
        // The file name is four random lowercase letters plus .webp, so there are 26^4 = 456976
        // possible names, for example qzka.webp.
        char[] x1 = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder vf = new StringBuilder(4);
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            vf.append(x1[random.nextInt(x1.length)]);
        }

        String downloadpath = path + "/" + identity;
        String downloadFileName = vf + ".webp";

        DownloadRequestBuilder downloadRequestBuilder = new DownloadRequestBuilder(
                imgURL,
                downloadpath,
                downloadFileName
        );

        DownloadRequest downloadManager = new DownloadRequest(downloadRequestBuilder);

        downloadManager.onStartOrResumeListener = new DownloadStartListener();

        downloadManager.onPauseListener = new DownloadPauseListener();

        downloadManager.onProgressListener = new ProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                // Percentage of bytes received, computed in long arithmetic through 100L. For
                // example, 512 of 2048 bytes gives 51200 / 2048 = 25, shown as Downloading...25%.
                long per = progress.currentBytes * 100L / progress.totalBytes;
                Log.d("Progresss", "" + per);
                tvProgress.setText("Downloading..." + per + "%");
            }
        };

        downloadManager.start(new DownloadListener() {
            @Override
            public void onError(DownloadError error) {
                // Errors count toward the total too, so createJson still runs and the dialog still
                // closes when some stickers fail. The pack is then built from whatever files
                // arrived.
                mSize += 1;
                if (mSize == size) {
                    mSize = 0;
                    createJson();
                    downloadDialog.dismiss();
                }
            }

            @Override
            public void onDownloadComplete() {
                // mSize counts finished downloads for the current pack and is reset when the count
                // reaches size. The JSON is built and the dialog closed only then.
                mSize += 1;
                if (mSize == size) {
                    mSize = 0;
                    createJson();
                    downloadDialog.dismiss();
                }

            }

        });
    }

    public static void onActivityResultTask(ResultTask<ReviewInfo> task) {
    }


    /**
     * Fetches the viral list once on creation and again on each swipe refresh. The observer is
     * tied to the view lifecycle, so updates stop reaching showStickerList once the view is
     * destroyed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viral, container, false);

        activity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);

        activity.mainViewModel.getViralSticker();
        activity.mainViewModel.getViralStickerMutableLiveData.observe(getViewLifecycleOwner(), data -> showStickerList(data));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                activity.mainViewModel.getViralSticker();
            }
        });

        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;
    }


    @Override
    public void addToWhatsapp(DataGetSticker data) {
        // The view-count update is sent first and is not awaited; its reply goes to
        // StickerViewUpdateCallback.
        packID = data.getStickersId();
        retrofitInstance.retrofitAPI.updateStickerView(packID).enqueue(new StickerViewUpdateCallback());

        // The pack is then downloaded into the cache, unless its folder is there already, and
        // handed to WhatsApp by createJson.
        identity = data.getStickersId();
        PackName = data.getStickerName();
        // Exact, case-sensitive match: only the string true marks the pack as animated.
        isAnimated = data.getAnimated().equals("true");
        // Sets the static root before any path below is built from it.
        path = requireContext().getCacheDir() + "/stickers_asset";
        x4.e.a(requireContext());

        // A new non-cancelable dialog is built on each call, so the one that download later
        // dismisses is the one shown for this pack. tvProgress points into it for the percentage
        // text.
        downloadDialog = new Dialog(requireContext());
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dialog);
        tvProgress = downloadDialog.findViewById(R.id.textView56);

        myList = new ArrayList<>();
        for (int i = 0; i < data.getStickers().size(); i++) {
            myList.add(RetrofitInstance.serverUrl() + "stickers/" + data.getStickers().get(i).getSticker());
        }
        mEmojis = new ArrayList<>();
        // Each sticker gets this one empty emoji string.
        mEmojis.add("");
        mStickers = new ArrayList<>();

        // Three cases follow. An empty pack only shows a toast, a pack whose cache folder is
        // missing is downloaded first, and a cached pack goes straight to createJson without
        // downloading again.
        if (myList.isEmpty()) {
            Toast.makeText(requireContext(), "This pack has no stickers", Toast.LENGTH_SHORT).show();
        } else if (!new File(path, "/" + identity).exists()) {
            downloadDialog.show();
            saveTry(myList.get(0));
        } else {
            createJson();
        }
    }

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Launches the review flow only when the review-info request succeeded; a failed task is
     * ignored. The fragment's context is its hosting activity, which the cast to Activity relies
     * on.
     */
    public void launchReviewIfReady(ReviewClient manager, ResultTask task) {
        if (task.isSuccessful()) {
            Activity reviewActivity = (Activity) requireContext();
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ((ReviewClientImpl) manager).launchReview(reviewActivity, reviewInfo).addOnCompleteListener(new ReviewCompleteListener());
        }
    }

    /**
     * Replaces the list contents and attaches a fresh layout manager and adapter each time. It
     * also stops the swipe-refresh spinner, so a refresh started by onRefresh ends here.
     */
    public void showStickerList(GetStickerModelClass stickerModel) {
        listData.clear();
        listData.addAll(stickerModel.getData());

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(), this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Acts only on ADD_PACK results. The review request is made for every such result, before the
     * result code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_PACK) {

            ReviewClient manager = ReviewClientFactory.create(requireContext());

            ResultTask<ReviewInfo> request = ((ReviewClientImpl) manager).requestReviewInfo();
            request.addOnCompleteListener(done -> launchReviewIfReady(manager, request));

            // 0 is Activity.RESULT_CANCELED, so any other code ends here and only a cancelled add
            // reaches the validation_error check below.
            if (resultCode != 0)
                return;

            if (data == null) {
                return;
            }
            // Read from the returned intent and logged only when present.
            final String validationError = data.getStringExtra("validation_error");
            if (validationError != null) {
                Log.d("valerror", validationError);
            }
        }
    }

}
