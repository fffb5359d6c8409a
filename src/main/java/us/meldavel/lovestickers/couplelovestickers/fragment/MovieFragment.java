/*
 * Shows a list of movie sticker categories and turns a chosen set of image URLs into a sticker
 * pack handed to another app. The hosting HomeActivity's view model loads the data, and
 * showStickerList rebuilds the RecyclerView each time new data arrives; a swipe gesture repeats
 * the load. The adapter calls back through IMethodCaller, and addToWhatsapp reports a view to the
 * API through Retrofit. saveTry downloads a tray image, then download fetches every URL in myList
 * and counts successes in mSize; when all have finished, createJson builds a StickerPack, stores
 * it with Hawk and launches the enable intent with ADD_PACK. The result of that intent then starts
 * the in-app review request.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bc.f_2;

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
import us.meldavel.lovestickers.couplelovestickers.apimodels.ResponseModel;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

import w9.ii;

import x4.g_2;

@SuppressWarnings("ALL")
public class MovieFragment extends Fragment implements IMethodCaller {

    /**
     * isAnimated picks the tray image source in saveTry and is passed to the StickerPack built in
     * createJson.
     */
    public boolean isAnimated,isLiked = false;
    /**
     * Request code for the enable intent; onActivityResult only reacts when it sees this value.
     */
    private   static final int ADD_PACK = 200;
    /**
     * identity names the pack folder under path and is also the Hawk key for its stickers; packID
     * keeps the id of the last sticker set reported by addToWhatsapp.
     */
    public String identity, PREFS_USER = "UserDetail", img1,packID="";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKERPACK = "stickerpack";
    public String PackName;
    public SharedPreferences preferences2;
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    public List<Sticker> mStickers;
    public List<String> mEmojis, myList,listData2,mDownloadFiles;
    public boolean isVerified ;
    public List<DataGetSticker> listData;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public Dialog downloadDialog,loadingDialog;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Base directory shared by all instances; each pack lives in path/identity, with its tray
     * image in a try subfolder.
     */
    public static String path;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HomeActivity activity;
    public String myUserID;
    public CategorysAdapter adapter;
    public TextView tvProgress;
    public ProgressBar progressBar;
    public RetrofitInstance retrofitInstance;
    public AppBarLayout appBarLayout;
    public ImageView imgVerify;
    /**
     * Number of sticker downloads that have succeeded, compared with the expected total in
     * download; saveTry resets it to 0 before a new batch.
     */
    public int mSize = 0;


    public MovieFragment() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie, container, false);
         activity = (HomeActivity) requireActivity();
         recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
         listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);
        // Starts the first load; results come back through the LiveData observed on the next line.
        activity.mainViewModel.getMovieSticker();
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // showStickerList never touches views that are gone.
        activity.mainViewModel.getMovieStickerMutableLiveData.observe(getViewLifecycleOwner(), this::showStickerList);

      // A refresh repeats the same load; the spinner is stopped in showStickerList when data
      // arrives.
      swipeRefreshLayout.setOnRefreshListener(() -> activity.mainViewModel.getMovieSticker());

        // The loading dialog cannot be cancelled by the user and draws over a transparent window
        // background.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return view;

    }

    @Override
    public void addToWhatsapp(DataGetSticker dataGetSticker) {
        packID = dataGetSticker.getStickersId();

        ch.b_2<ResponseModel> call = retrofitInstance.retrofitAPI.updateStickerView(packID);
        call.p(new StickerViewCallback());
    }


    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // The review request starts for every ADD_PACK result, whatever the result code.
        if (req == ADD_PACK) {
            f_2 manager = (f_2) bf.a_2.c(requireContext());
            e<ReviewInfo> request = manager.b();
            request.a((e<ReviewInfo> task) -> launchReviewFlow(manager, task));
            // A result code of 0 equals Activity.RESULT_CANCELED; any validation_error extra is
            // only written to the log.
            if (res == 0) {
                if (data != null) {
                    String extra = data.getStringExtra("validation_error");
                    if (extra != null) {
                        Log.d("valerror", extra);
                    }
                }
            }
        }

    }
@SuppressLint("NotifyDataSetChanged")
    public void showStickerList(GetStickerModelClass getStickerModelClass)
        {

            listData.clear();
            listData.addAll(getStickerModelClass.getData());
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            adapter = new CategorysAdapter(listData, requireActivity(), this);
            recyclerView.setAdapter(adapter);
            swipeRefreshLayout.setRefreshing(false);

        }
    public static void onReviewInfo(e<ReviewInfo> task) {

    }

    /**
     * The flow starts only when request.d() is true; the ReviewInfo from request.c() is used on
     * the hosting activity, and ReviewCompleteListener receives the outcome.
     */
    public void launchReviewFlow(bc.b_2 manager, e<ReviewInfo> request) {

        if (request.d()) {
            ReviewInfo reviewInfo = request.c();
            Activity activity = (Activity) requireContext();
            e<Void> flow = ((f_2) manager).a(activity, reviewInfo);
            flow.a(new ReviewCompleteListener());

        }
    }
    /**
     * Saves one sticker under path/identity with a random four-letter lowercase name and a .webp
     * suffix, such as qzba.webp; max is the total the batch must reach before the pack is built.
     */
    public void download(String url, int max) {

        String symbols = "abcdefghijklmnopqrstuvwxyz";
        char[] buf = symbols.toCharArray();
        StringBuilder temp = new StringBuilder();
        int size = 4;
        Random random = new Random();
        for (int i = 0; i < size; i++) {
            int index = random.nextInt(buf.length);
            temp.append(buf[index]);
        }
        String fileName = path + "/" + identity;

        String f = temp + ".webp";
        d_2 request = new d_2(url, fileName, f);

        a_2 downloader = new a_2(request);
        downloader.m = new DownloadStartListener();
        downloader.n = new DownloadPauseListener();
        downloader.k = new x4.c_2() {
            @Override
            public void a(g_2 downloadProgress) {
                // Integer percentage computed in long arithmetic: with a = 512 and b = 2048 the
                // text reads Downloading...25%, and with a = 1 and b = 3 it truncates to 33.
                long progress = (downloadProgress.a * 100L / downloadProgress.b);
                Log.d("Progresss", progress + "");
                String p = "Downloading..." + progress + "%";
                tvProgress.setText(p);
            }

        };
        downloader.d(new x4.a_2() {
            @Override
            public void a(ii err) {
                downloadDialog.dismiss();
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void b() {

                // Successes are counted across every download() call. A failed download never
                // increments mSize, so createJson does not run; the error callback closes the dialog.
                mSize = mSize + 1;
                // With max = 5, createJson runs on the fifth successful download and the dialog
                // closes.
                if (mSize == max) {

                    createJson();
                    downloadDialog.dismiss();
                }
            }
        });

    }


    /**
     * Fetches the tray image as try.png in path/identity/try/, the file name createJson gives as
     * the tray icon; animated packs use a fixed image, others the first URL of myList, so myList
     * must not be empty then.
     */
    private void saveTry(String s) {

        String mainPhoto;
        if (isAnimated) {
            mainPhoto = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            mainPhoto = myList.get(0);
        }
        String fileName = path + "/" + identity + "/try/";
        String f = "try.png";
        d_2 request = new d_2(mainPhoto, fileName, f);

        a_2 downloader = new a_2(request);
        downloader.m = new TryStartListener();
        downloader.n = new TryPauseListener();
        downloader.k = new ProgressListener();
        downloader.d(new x4.a_2() {
            @Override
            public void a(ii err) {
                downloadDialog.dismiss();
            }


            @Override
            public void b() {

                // Only after the tray image succeeds is the counter reset and each sticker URL
                // started, all with myList.size() as the target.
                mSize = 0;
                for (String url : myList) {
                    download(url, myList.size());
                }
            }
        });


    }
    public void createJson() {
        // listFiles includes the try subfolder as one entry, and only names ending in .webp become
        // stickers.
        File listFiles2 = new File(path + "/" + identity);
        File[] listFiles = listFiles2.listFiles();
        // The pack added in this pass is the last entry of stickerPacks.
        stickerPacks.add(new StickerPack(identity, PackName, "Movies Stickers • " + getResources().getString(R.string.app_name), "try.png", "tt.ggg@gg", "ff.com", "", "", isAnimated, "", ""));
        for (int i = 0; i < listFiles.length; i++) {
            // The padding follows the entry count: if the folder holds only the try folder and one
            // .webp file, that sticker gets two test.webp entries (three in all); with two .webp
            // files, each adds one, giving four.
            if (listFiles.length == 2) {
                if (listFiles[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(listFiles[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else if (listFiles.length == 3) {
                if (listFiles[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(listFiles[i].getName(), mEmojis));
                    mStickers.add(new Sticker("test.webp", mEmojis));
                }
            } else {
                if (listFiles[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(listFiles[i].getName(), mEmojis));
                }
            }
        }
        // Stickers are stored under identity in Hawk and read back into the newest pack before the
        // list is cleared.
        Hawk.put(identity, mStickers);
        stickerPacks.get(stickerPacks.size() - 1).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks.get(stickerPacks.size() - 1).setStickers(Hawk.get(identity));
        // Cleared after being handed on, so the next pack starts from an empty list.
        mStickers.clear();
        // The whole pack list is persisted under sticker_packs, then sent with the pack id,
        // provider authority and name as intent extras.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, identity);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider");
        intent.putExtra(EXTRA_STICKER_PACK_NAME, PackName);
        // ActivityNotFoundException is thrown when no app handles the action; it is caught here
        // and passed to p_2.d.
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }
    }
}
