/*
 * Lists Telegram sticker packs fetched through the host activity's view model, and turns a set of
 * downloaded files into a sticker pack sent out with the enable-pack intent. saveTry first
 * downloads the tray image into path/identity/try/try.png. Once that finishes, it starts one
 * download per URL in myList, and each download writes a random .webp name into path/identity.
 * Every completed download bumps the shared mSize counter, and the one that makes it equal to
 * myList.size() calls createJson, which builds the StickerPack from the folder's .webp files,
 * stores it with Hawk and fires the intent. The ADD_PACK result then starts a review request whose
 * task is passed to launchReviewFlow.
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
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

import w9.ii;

import x4.c_2;
import x4.g_2;

/**
 * Implements IMethodCaller so the CategorysAdapter built in showStickerList, which receives this
 * fragment, can call addToWhatsapp.
 */
public class TelegramFragment extends Fragment implements IMethodCaller {
    public HomeActivity activity;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public CategorysAdapter adapter;
    public List<DataGetSticker> listData;
    public RetrofitInstance retrofitInstance;
    public String PREFS_USER = "UserDetail";
    public ProgressBar progressBar;
    public ImageView imgVerify;
    public boolean isVerified;
    /**
     * Request code for the enable-pack intent, matched again in onActivityResult to start the
     * review request.
     */
    private static final int ADD_PACK = 200;
    /**
     * These key strings match the literals written into the intent in createJson.
     */
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKERPACK = "stickerpack";
    /**
     * Grows by one pack on every createJson call and is never trimmed, so the full list stored
     * under sticker_packs and sent in the intent includes earlier packs too.
     */
    public ArrayList<StickerPack> stickerPacks=new ArrayList<>();
    public String identity;
    public String PackName;
    public String img1;
    public SharedPreferences preferences2;
    public boolean isAnimated;
    public Dialog downloadDialog,loadingDialog;
    public TextView tvProgress;
    public boolean isLiked=false;
    /**
     * Counts sticker downloads finished in the current batch, and saveTry resets it to 0 before
     * the batch starts.
     */
    public int mSize=0;
    public List<Sticker> mStickers;
    /**
     * Root folder for pack files, shared by all instances because it is static, and it must be set
     * before saveTry or download run.
     */
    public static String path;
    public List<String> mEmojis;
    public List<String> mDownloadFiles;
    public List<String> myList;
    public List<String> listData2;
    public String packID="";
    public String myUserID;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public TelegramFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_telegram, container, false);

        activity=(HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        listData = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);

        // The fetch is started before observing, and the observer is tied to the view lifecycle,
        // so showStickerList runs for each emission only while the view exists.
        activity.mainViewModel.getTelegramSticker();
        activity.mainViewModel.getTelegramStickerMutableLiveData.observe(getViewLifecycleOwner(),this::showStickerList);

        // A swipe only re-fetches, and the spinner is stopped in showStickerList when the new data
        // arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> activity.mainViewModel.getTelegramSticker());



        // Non-cancelable dialog with a transparent window, built again on each onCreateView.
        loadingDialog = new Dialog(requireContext());
        android.support.v4.media.a_2.f(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;
    }




    /**
     * Precondition: myList, path, identity and downloadDialog must already be set, because the
     * failure and success paths below read them.
     */
    private void saveTry(String imgname){
        int mExtraDataNumber = 0;
        mSize = 0;
            String link;
        // Animated packs use a fixed tray image URL, while static packs use myList's first entry,
        // so myList must not be empty in that case.
        if (isAnimated) {
            link = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            link = myList.get(mExtraDataNumber);
        }


        // The tray goes into a try subfolder inside the pack folder, which createJson's file count
        // later sees as one extra entry.
        String mFilePath = path+"/"+identity+"/try/";

        d_2 request = new
                d_2(link,mFilePath,"try.png");
        a_2 downloadTry =  new

                a_2(request);

        downloadTry.m = new SaveTryStartListener();
        downloadTry.n = new SaveTryPauseListener();
        downloadTry.k = new SaveTryProgressListener();
        downloadTry.d(

                new x4.a_2() {
                    @Override
                    public void a(ii error) {
                        // A tray failure dismisses the dialog and starts none of the sticker
                        // downloads.
                        downloadDialog.dismiss();
                        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void b() {
                        // All sticker downloads start back to back and run concurrently, each told
                        // the batch size so the last finisher can trigger createJson.
                        for (String s : myList

                        ) {
                            download(s, myList.size());

                        }

                    }
                });
    }

    /**
     * Precondition: the folder path/identity must exist, since File.listFiles returns null for a
     * missing folder and the loop would then fail. mStickers and mEmojis must also be set.
     */
    public void createJson() {
        File f = new File(path+"/"+identity);
        File[] listfiles = f.listFiles();
        // Adds the new pack's metadata first, so the get(size - 1) calls below address it.
        stickerPacks.add(new StickerPack(
                identity,
                PackName,
                "Telegram Stickers \u2022 "+getResources().getString(R.string.app_name),
                "try.png",
                "tt.ggg@gg",
                "ff.com",
                "",
                "",
                isAnimated,
                "",
                ""));
        // listFiles also returns the try subfolder, so when the folder holds only that subfolder
        // and the downloads, its length is the sticker count plus one.
        for (int i = 0; i < listfiles.length; i++) {

            // Example: one .webp plus the try folder gives length 2, so the pack gets that sticker
            // and two test.webp entries, 3 stickers in all.
            if (listfiles.length == 2) {
                if (listfiles[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(
                            listfiles[i].getName(),
                            mEmojis
                    ));

                    mStickers.add(new Sticker(
                            "test.webp",
                            mEmojis
                    ));
                    mStickers.add(new Sticker(
                            "test.webp",
                            mEmojis
                    ));
                }
            } else if (listfiles.length == 3) {
                // Example: two .webp files plus the try folder gives length 3, and each file adds
                // itself and one test.webp, 4 stickers in all.
                if (listfiles[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(
                            listfiles[i].getName(),
                            mEmojis
                    ));

                    mStickers.add(new Sticker(
                            "test.webp",
                            mEmojis
                    ));
                }
            } else {
                // With four or more entries, only real .webp files are added, one each.
                if (listfiles[i].getName().endsWith(".webp")) {
                    mStickers.add(new Sticker(
                            listfiles[i].getName(),
                            mEmojis
                    ));

                }
            }


        } //END OF FOR LOOP

        Hawk.put(identity, mStickers);
        // The last entry is the pack added by this call.
        stickerPacks.get(stickerPacks.size() - 1).setAndroidPlayStoreLink("https://play.google.com/store/apps/details?id=de.romantic.whatsapp.stickerpack");
        stickerPacks.get(stickerPacks.size() - 1).setStickers(Hawk.get(identity));
        // Cleared so the next pack starts from an empty sticker list. mStickers
        // must be non-null before this method runs.
        mStickers.clear();

        // Persists the whole accumulated pack list under sticker_packs before the intent is sent.
        Hawk.put("sticker_packs", stickerPacks);
        // The intent carries the full pack list plus the id, provider authority and name of the
        // pack just built, under the keys defined as constants above.
        Intent intent = IntentFactory.withListExtra("sticker_packs", stickerPacks, "com.whatsapp.intent.action.ENABLE_STICKER_PACK"); intent.putExtra("sticker_pack_id", identity); intent.putExtra("sticker_pack_authority", "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider"); intent.putExtra("sticker_pack_name", PackName);
        try {
            // The answer arrives in onActivityResult under ADD_PACK.
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the enable-pack action, so no result comes
            // back and no review request starts.
            p_2.d(e, requireContext(), Toast.LENGTH_LONG, "wpError");
        }
    }


    /**
     * Downloads one sticker into path/identity under a random name, shows progress in tvProgress,
     * and on success advances the shared batch counter. Precondition: tvProgress and
     * downloadDialog must be set.
     */
    public void download(String url, int length) {
        // Builds a 4-letter lowercase name, one of 26^4 = 456,976 choices, for example qhzb.webp.
        final char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray(); StringBuilder builder = new StringBuilder(4);
        final Random random = new Random();
        for (int k = 0; k < 4; k++) {
            builder.append(letters[random.nextInt(letters.length)]);
        }

        String folderName = path+"/"+identity;
        String imageName = builder + ".webp";

        d_2 request = new
                d_2(url,folderName,imageName);

        a_2 downloadStickers = new a_2(request);
        downloadStickers.m = new DownloadStartListener();
        downloadStickers.n = new DownloadPauseListener();
        downloadStickers.k = new c_2() {

            @Override
            public void a(g_2 progress) {
                long currentProgress = progress.a;
                long totalProgress = progress.
                        b;
                // Multiplies before dividing so integer division keeps the percentage. Example:
                // 512 of 2048 bytes gives 51200 / 2048 = 25. A total of 0 would throw
                // ArithmeticException.
                long savePercent = (currentProgress * 100) / totalProgress;
                Log.d("Progresss", savePercent + "");
                tvProgress.setText("Downloading..."+savePercent+"%");
            }
        };
        downloadStickers.d(

                new x4.a_2() {
                    @Override
                    public void a(ii error) {
                        // A failed download does not advance mSize, so that batch never reaches
                        // length and createJson does not run for it.
                        downloadDialog.dismiss();
                        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void b() {


                        // Example: with length 5, the fifth successful completion makes mSize 5,
                        // builds the pack and closes the dialog. The first four completions only
                        // count.
                        mSize += 1;

                        if (mSize == length) {
                            createJson();
                            downloadDialog.dismiss();
                        }
                    }
                });

    }




    /**
     * Only records the chosen pack id and reports a view of it through updateStickerView. The
     * response is handled by UpdateViewCallback, and no download starts here.
     */
    @Override
    public void addToWhatsapp(DataGetSticker data) {

        this.packID=data.getStickersId();
        retrofitInstance.retrofitAPI.updateStickerView(this.packID).p(new UpdateViewCallback());

    }

    @Override
    public g1.a_2 getDefaultViewModelCreationExtras() {
        return g1.a_2.a_3.b;
    }

    public static void onReviewComplete(e<Void> complete) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data);

        // A review request starts on every ADD_PACK result, added or cancelled. Its result goes to
        // launchReviewFlow.
        if (requestCode == ADD_PACK) {

            f_2 manager1 = (f_2) bf.a_2.c(requireContext());
            e<ReviewInfo> request1 = manager1.b();
            // The lambda captures manager1 so that the same manager that produced the request also
            // launches the flow.
            request1.a((e<ReviewInfo> task) -> launchReviewFlow(manager1, task));
            // A cancelled result with a validation_error extra is only logged under the valerror
            // tag, and nothing is shown to the user.
            if (resultCode == Activity.RESULT_CANCELED) { if (data != null) {
                String error = data.getStringExtra("validation_error"); if (error != null) {

                    Log.d("valerror",error);
                    // sticker pack not added, error string returned from WhatsApp

                }
            }
            }
        }
    }


    /**
     * Acts only when request.d() is true. It then passes the hosting activity and the task's
     * ReviewInfo to the manager's a method and attaches a ReviewFlowListener to the returned task.
     */
    public void launchReviewFlow(bc.b_2 manager, e<ReviewInfo> request) {
        if (request.d()) {
            ReviewInfo reviewInfo = request.c();
            // A fragment's context is its host activity, which makes this cast hold while the
            // fragment is attached.
            Activity activity=(Activity)requireContext();
            e<Void> flow = ((f_2) manager).a(activity, reviewInfo);
            flow.a(new ReviewFlowListener());
        }
    }

    /**
     * Replaces the list contents and builds a new layout manager and adapter on every emission, so
     * the list shows exactly the latest data, or nothing when getData is empty.
     */
    public void showStickerList(GetStickerModelClass paginationModel) {
        listData.clear();
        listData.addAll(paginationModel.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CategorysAdapter(listData, requireActivity(),this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }

}
