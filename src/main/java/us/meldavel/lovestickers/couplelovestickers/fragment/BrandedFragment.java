/*
 * Lists branded sticker packs from the host activity's view model in a pull-to-refresh list, and
 * addToWhatsapp sends a view-count update for the chosen pack. It also carries a pack-install
 * pipeline: saveTry downloads a tray image, then every URL in myList into path/identity. download
 * counts finished files in mSize, and the last one triggers createJson. createJson turns the
 * downloaded .webp files into a StickerPack, stores it with Hawk and sends the enable-pack intent
 * for a result. When that result comes back with ADD_PACK, onActivityResult starts the Play in-app
 * review flow.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.gms.internal.mlkit_vision_mediapipe.p_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.orhanobut.hawk.Hawk;

import intents.IntentFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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
 * Handed to each new CategorysAdapter as its IMethodCaller, which gives the adapter access to
 * addToWhatsapp.
 */
public class BrandedFragment extends Fragment implements IMethodCaller {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public List<DataGetSticker> listData;
    public RetrofitInstance retrofitInstance;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HomeActivity activity;
    public String packID="";

    public boolean isLiked=false;

    public String PREFS_USER ="UserDetail";
    public SharedPreferences preferences2;
    public String myUserID;
    public List<String> myList;
    /**
     * Request code for the enable-pack intent; onActivityResult reacts only to this value.
     */
    private static final int ADD_PACK = 200;
    public List<String> listData2;
    public CategorysAdapter adapter;
    public ArrayList<StickerPack> stickerPacks= new ArrayList<>();
    public List<String> mDownloadFiles;
    public List<Sticker> mStickers;
    public List<String> mEmojis;
    public String img1;
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKERPACK= "stickerpack";
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;
    public ImageView imgVerify;
    public String identity;
    public boolean isVerified;
    /**
     * Static, so every instance shares one base directory; stickers go to path/identity and the
     * tray image to path/identity/try.
     */
    public static String path;
    public String PackName;
    public boolean isAnimated;
    public Dialog downloadDialog;
    public TextView tvProgress;
    public Dialog loadingDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view=inflater.inflate(R.layout.fragment_branded, container, false);
        activity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance=new RetrofitInstance();
        listData=new ArrayList<>();
        swipeRefreshLayout=view.findViewById(R.id.Swipe);


        activity.mainViewModel.getBrandedSticker();
        // Registered once per view; the refresh listener below only starts the fetch again and
        // relies on this observer for the result.
        activity.mainViewModel.getBrandedStickerMutableLiveData.observe(getViewLifecycleOwner(), this::onStickersLoaded);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {

                activity.mainViewModel.getBrandedSticker();

            }
        });
        loadingDialog = new Dialog(requireContext());
        android.support.v4.media.a_2.f(Color.TRANSPARENT, loadingDialog.getWindow());
        // Back presses and outside touches leave it open; only code can close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;
    }

    /**
     * Each delivery builds a new layout manager and adapter over the refilled list, so the list is
     * redrawn from the top. getData() must not be null, or addAll throws.
     */
    public void onStickersLoaded(GetStickerModelClass getStickerModelClass) {
        listData.clear();
        listData.addAll(getStickerModelClass.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter=new CategorysAdapter(listData,requireActivity(),this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void addToWhatsapp(DataGetSticker dataGetSticker) {
        // The view-count result is only logged on failure, so nothing in the UI waits for it.
        packID=dataGetSticker.getStickersId();
        retrofitInstance.retrofitAPI.updateStickerView(packID).enqueue(new BrandedFragmentLoggingCallback());

    }

    /**
     * First step of the install pipeline: fetches the tray image as try.png, then on success
     * starts one download per URL in myList. Animated packs use a fixed remote image; others reuse
     * the first sticker URL, so myList must then be non-empty.
     */
    private void saveTry(String id) {
        String tryImage;
        if (isAnimated) {
            tryImage="https://i.imgur.com/3w5PgYU.jpg";

        } else{
            tryImage=myList.get(0);
        }
        String tryPath = path + "/" + identity + "/try/";
        DownloadRequestBuilder downloadReq = new DownloadRequestBuilder(tryImage, tryPath, "try.png");
        DownloadRequest downloader = downloadReq.build();
        downloader.setOnStartOrResumeListener(new BrandedFragmentTryStartListener());
        downloader.setOnPauseListener(new BrandedFragmentTryPauseListener());
        downloader.setOnProgressListener(new BrandedFragmentProgressListener());
        downloader.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Each download gets the batch size, so the last file to finish, failed or not,
                // triggers createJson.
                for (String url : myList) {
                    download(url,myList.size());
                }

            }
            @Override
            public void onError(Error error) {
                // A failed tray download closes the dialog and starts no sticker downloads.
                downloadDialog.dismiss();
            }
        });
    }

    /**
     * Saves one sticker into path/identity under a random four-letter lowercase name such as
     * "qzkb.webp".
     */
    public void download(String url,int mCount) {
        final char[] charset = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder(4);
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            char c = charset[random.nextInt(charset.length)];
            sb.append(c);
        }
        String path1 = path + "/" + identity;
        String fileName = sb + ".webp";
        DownloadRequestBuilder downloadReq = new DownloadRequestBuilder(url, path1, fileName);
        DownloadRequest downloader = downloadReq.build();
        downloader.setOnStartOrResumeListener(new BrandedFragmentStickerStartListener());
        downloader.setOnPauseListener(new BrandedFragmentStickerPauseListener());
        downloader.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress prog) {
                // Integer percent: 512 of 2048 bytes gives 51200 / 2048 = 25; multiplying by 100L
                // first keeps the result from truncating to 0.
                String progress = String.valueOf((prog.currentBytes * 100L) / prog.totalBytes);
                Log.d("Progresss", "" + progress);
                tvProgress.setText("Downloading..." + progress + "%");
            }
        });
        downloader.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {

                // Finished downloads, failed ones included, are counted across all download calls.
                // createJson and the dialog dismissal happen once, when the count equals mCount.
                mSize++;
                if (mSize == mCount) {
                    mSize = 0;
                    createJson();
                    downloadDialog.dismiss();
                }

            }

            @Override
            public void onError(Error error) {
                onDownloadComplete();
            }

        });

    }

    /**
     * Shared by every download callback in a batch; it must be 0 when a batch starts, which the
     * reset at the end of the previous batch provides.
     */
    public int mSize = 0;

    /**
     * listFiles returns null if path/identity doesn't exist, so the downloads must have created it
     * before this runs.
     */
    public void createJson() {
        File apkFile = new File(path + "/" + identity);
        File[] folder = apkFile.listFiles();
        int existsCount = folder.length;
        stickerPacks = new ArrayList<>();
        // One pack whose tray image is the try.png fetched by saveTry; the other fields are fixed
        // literals.
        stickerPacks.add(new StickerPack(identity,PackName,
                "Branded Stickers \u2022 " + getResources().getString(R.string.app_name), "try.png",
                "tt.ggg@gg",  "ff.com", "", "", isAnimated, "", ""));
        // folder.length counts every entry, the try subfolder included. Example: one sticker plus
        // try/ gives 2, so that sticker gets two test.webp entries after it (3 stickers). Two
        // stickers give 3, each followed by one test.webp (4). With three or more stickers, each
        // .webp is added once.
        for (int i = 0; i < existsCount; i++) {
            // pad small packs with placeholder stickers
            if (folder.length == 2) {
                if (folder[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(folder[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else if (folder.length == 3) {

                if (folder[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(folder[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }

            } else {
                if (folder[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(folder[i].getName(), mEmojis));
                }
            }

        }

        // The stickers are stored under the pack id, and the pack's list is set from what Hawk
        // returns for that key.
        Hawk.put(identity, mStickers);
        stickerPacks.get(0).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=com.example.app");
        stickerPacks.get(0).setStickers(Hawk.get(identity));

        // Emptied so the next pack starts from no stickers.
        mStickers.clear();

        // The packs are stored under "sticker_packs", the same key the intent uses for its list
        // extra.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs",
                stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        String authority = "us.meldavel.lovestickers."
                + "couplelovestickers.provider.StickerContentProvider";
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, authority);
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        // Started for a result so onActivityResult sees ADD_PACK; if no installed app handles the
        // action, ActivityNotFoundException is caught here.
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException p) {
            p_2.d(p, requireContext(), Toast.LENGTH_LONG, "wpError");
        }

    }


    /**
     * Supplies no creation extras, so view models owned by this fragment get none of its defaults,
     * such as its arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Launches the review flow only if fetching ReviewInfo succeeded. The host context is cast to
     * Activity, and the local activity hides the field of the same name.
     */
    public void onReviewInfoReceived(ReviewManager manager, Task task1) {
        if (task1.isSuccessful()) {
            Activity activity = (Activity) requireContext();
            ReviewInfo reviewInfo = (ReviewInfo) task1.getResult();
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(new BrandedFragmentVoidTaskListener());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A review is requested after every ADD_PACK result, added or cancelled; on cancel, any
        // validation_error text is only logged.
        if (requestCode == ADD_PACK) {
            ReviewManager manager = ReviewManagerFactory.create(requireContext());
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> onReviewInfoReceived(manager, task));
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    String exRes = data.getStringExtra("validation_error");
                    if (exRes != null) {
                        Log.d("valerror", exRes);

                    }
                }
            }
        }
    }

    public static void onReviewFlowRequested(Task result) {
    }


}
