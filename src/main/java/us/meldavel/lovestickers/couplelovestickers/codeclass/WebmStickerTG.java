/*
 * Builds an animated sticker set from a list of Telegram stickers. The constructor asks the bot
 * API for each sticker's file path and gathers the URLs in sticker order. Once all have arrived,
 * they are shown in a bottom-sheet grid with a button. Pressing the button downloads every .webm
 * file into a temp folder under the cache dir. After the last download, each file is converted to
 * a 512x512 animated WebP in a set folder, and a 96x96 tray PNG is made from the first file. When
 * the conversion callbacks have counted every file, WebmStickersCompleteRunnable finishes the run
 * on the main thread.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.y_2;
import ch.z_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d5.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.StaticStickerAdapterTG;
import us.meldavel.lovestickers.couplelovestickers.api.TelegramStickerApiTG;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerUrlTG;
import us.meldavel.lovestickers.couplelovestickers.apimodels.RootSticker;
import us.meldavel.lovestickers.couplelovestickers.telegram.AllStickersPackActivityTG;

import w9.ii;

import x4.e;

public class WebmStickerTG {
    public Context context;
    public Dialog dialog;
    public TextView tvDownloadDialog;
    public ArrayList<RootSticker.Sticker> stickers;
    public RecyclerView rvBottomSheet;
    public LinearLayout bottomSheet;
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    public Button btBottomSheet;
    public StaticStickerAdapterTG adapter;
    /**
     * Each download URL is this prefix plus the file_path returned by getFile.
     */
    public String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl() + "file/bot<BOT_TOKEN>/";
    public z_2 retrofit;
    public TelegramStickerApiTG stickerApi;
    public String botToken = "<BOT_TOKEN>";
    public String stickerSetName,stickerSetTitle;
    /**
     * Counts finished downloads starting at 1, so the Nth completion sees N and matches
     * stickerUrls.size() without a further increment.
     */
    public final int[] downloadCount = {1};
    public File tempPath;
    /**
     * Set to the context's cache dir; downloads go under Telegram/temp and converted sets under
     * Telegram/Stickers.
     */
    public File path;
    /**
     * Counts conversion callbacks, also starting at 1; reaching stickerTempPath.size() triggers
     * completion.
     */
    public int downloadStc = 1;
    /**
     * Number of URL requests sent so far; getStickerUrl reads it as the index of the sticker being
     * requested.
     */
    public int stickerCount=0;
    /**
     * Deletes depth-first, children before their directory, because a directory must be empty to
     * be deleted. A missing folder only makes delete fail and print the message.
     */
    public void deleteFolderWithFiles(File folder) {
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteFolderWithFiles(file);
                }
            }
        }

        if (!folder.delete()) {
            System.out.println("Failed to delete folder: " + folder.getAbsolutePath());
        }
    }
    public final void downloadStickers() {
        tempPath = new File(path, "/Telegram/temp/");
        // Clears earlier downloads, then recreates the folder each download writes into.
        deleteFolderWithFiles(tempPath);

        if (!tempPath.exists()) {
            tempPath.mkdirs();
        }
        tvDownloadDialog.setText("Please Wait Downloading Stickers");
        dialog.show();
        final boolean[] stopDownloading = {true};
        for (int i = 0; i < stickerUrls.size(); i++) {
            // The name follows the URL index, so stickerN.webm, its stickerTempPath entry and
            // resizedN.webp all refer to the same sticker.
            String name = "sticker" + i + ".webm";
            stickerTempPath.add(name);

            String directoryPath = String.valueOf(tempPath);
            d_2 downloadRequest = new d_2(stickerUrls.get(i), directoryPath, name);
            d5.a_2 download = new d5.a_2(downloadRequest);
            download.m = new EmptyStartListener();
            download.n = new EmptyPauseListener();
            // The result value is ignored; the listener passed to d below handles completion and
            // errors.
            download.k = new EmptyResultCallback();
            download.d(new x4.a_2() {
                        @Override
                        public void a(ii error) {
                            dialog.dismiss();
                            // the error toast is shown only once
                            if (stopDownloading[0]) {
                                Toast.makeText(context, "Something went wrong. try again later", Toast.LENGTH_SHORT).show();
                                stopDownloading[0] = false;
                            }
                        }

                        @Override
                        public void b() {
                            tvDownloadDialog.setText("Downloading Stickers " + downloadCount[0] + "/" + stickerUrls.size());

                            // Example: with 3 URLs, the counter reads 1 and 2 on the first two
                            // completions and is incremented; the third completion sees 3 and
                            // starts conversion.
                            if (downloadCount[0] == stickerUrls.size()) {
                                // folder name: name&title&true&count
                                File dir = new File(path + "/Telegram/Stickers/" + stickerSetName +  "&" + stickerSetTitle + "&true&" + stickerTempPath.size());
                                // If the folder is left from an earlier run, conversion is skipped
                                // and completion is posted straight to the main thread. Otherwise
                                // the folder is created first so the outputs have somewhere to go.
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                    resizeStaticSticker();
                                    saveTrayIcon();
                                } else {
                                    new Handler(Looper.getMainLooper()).post(new WebmStickersCompleteRunnable(WebmStickerTG.this));
                                }
                            } else {
                                downloadCount[0]++;
                            }
                        }
                    });
        }
    }
    /**
     * Runs one conversion command. Each time its callback fires, the progress text updates and
     * downloadStc advances. The callback that finds downloadStc equal to the file count posts
     * completion after 1.5 seconds; with 4 files, that is the fourth callback.
     */
    public final void convertStaticWebp(String[] cmd) {
        s3.c_2.a(cmd, new s3.b_2() {
            @Override
            public void a(int i) {
                Log.d("dfgg", downloadStc + "");
                tvDownloadDialog.setText("Downloading Stickers "+ downloadStc + "/" + stickerUrls.size());
                if (downloadStc == stickerTempPath.size()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new WebmStickersCompleteRunnable(WebmStickerTG.this), 1500);
                }
                downloadStc++;

            }
        });
    }
    public List<String> stickerTempPath=new ArrayList<>();
    /**
     * Queues one conversion per downloaded file. The ffmpeg-style arguments fit each frame within
     * 512x512 keeping its aspect ratio, pad it centered to exactly 512x512 in RGBA, cut it to 10
     * fps, and encode a looping animated WebP at quality 20 as resizedN.webp.
     */
    public final void resizeStaticSticker() {
        for (int count = 0; count < stickerTempPath.size(); count++) {
            convertStaticWebp(new String[]{"-i", path + "/Telegram/temp/" + stickerTempPath.get(count), "-vcodec", "libwebp_anim", "-vf", "scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1,fps=10", "-q:v", "20", "-loop", "0", path + "/Telegram/Stickers/" + stickerSetName + "&" + stickerSetTitle + "&true&" + stickerTempPath.size() + "/resized" + count + ".webp"});
        }

    }
    /**
     * Reads the first downloaded file, so at least one sticker must exist. One frame is scaled
     * into 96x96 with transparent padding and saved as try.png.
     */
    public final void saveTrayIcon() {
        saveTrayPNG(new String[]{"-i", path + "/Telegram/temp/" + stickerTempPath.get(0), "-vf", "scale=96:96:force_original_aspect_ratio=decrease,format=rgba,pad=96:96:-1:-1:color=#00000000",  "-frames:v", "1", path + "/Telegram/Stickers/" + stickerSetName + "&" + stickerSetTitle + "&true&" + stickerTempPath.size() + "/try.png"});
    }
    /**
     * The callback ignores the result, so the tray icon takes no part in counting completion.
     */
    public final void saveTrayPNG(String[] cmd) {
        s3.c_2.a(cmd, new EmptyProgressCallback());
    }
    /**
     * The API client must exist before the loop sends requests. stickerCount is raised after each
     * call so that each request captures its own index.
     */
    public WebmStickerTG(AllStickersPackActivityTG context, Dialog dialog, TextView tvDownloadDialog, ArrayList<RootSticker.Sticker> stickers, String stickerSetName, String stickerSetTitle) {
        this.context = context;
        this.dialog = dialog;
        this.tvDownloadDialog = tvDownloadDialog;
        this.stickers = stickers;
        this.stickerSetName = stickerSetName;
        this.stickerSetTitle=stickerSetTitle;
        z_2.b_2 builder = new z_2.b_2();
        builder.b(us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl());
        builder.a(dh.a_2.c());
        retrofit = builder.c();
        stickerApi=retrofit.b(TelegramStickerApiTG.class);
        e.a(context);
        path=context.getCacheDir();
        for (RootSticker.Sticker sticker : stickers) {
            getStickerUrl(sticker.getFile_id());
            stickerCount++;
        }
        bottomSheet = context.findViewById(R.id.bottom_sheet);
        bottomSheet.setVisibility(View.VISIBLE);
         bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
         btBottomSheet = context.findViewById(R.id.fixedButton);
         rvBottomSheet = context.findViewById(R.id.recyclerVieww);
        btBottomSheet.setVisibility(View.GONE);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
            }
            @Override
            public void onStateChanged(View view, int i) {
                // Ties the button to the sheet: whenever the sheet ends up hidden, the button is
                // hidden too.
                if (bottomSheetBehavior.getState() ==BottomSheetBehavior.STATE_HIDDEN) {
                    btBottomSheet.setVisibility(View.GONE);
                }
            }});
        btBottomSheet.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheet.setVisibility(View.GONE);
            btBottomSheet.setVisibility(View.GONE);
            downloadStickers();
        });

    }
    public List<String> stickerUrls = new ArrayList<>();
    /**
     * Sticker indices kept sorted and parallel to stickerUrls; one insertion position is used for
     * both lists.
     */
    private final List<Integer> urlOrder = new ArrayList<>();
    public final void getStickerUrl(String fileId) {
        // The constructor counts stickers after each call, so stickerCount is this sticker's index.
        final int index = stickerCount;
        stickerApi.getFile(botToken, fileId).p(new ch.d_2<GetStickerUrlTG.Root>() {
            @Override
            public void a(ch.b_2<GetStickerUrlTG.Root> call, y_2<GetStickerUrlTG.Root> response) {
                if (response.a()) {
                    GetStickerUrlTG.Root root = response.b;
                    if (root == null) {
                        throw new AssertionError();
                    }
                    // Each URL is inserted at its sticker's position, so the list follows the
                    // order of the stickers whatever order the responses arrive in.
                    int pos = 0;
                    // Example: answers for indices 2, 0, 1 give [2], then [0, 2]; index 1 then
                    // stops before 2 at pos 1, giving [0, 1, 2], with the URLs in the same order.
                    while (pos < urlOrder.size() && urlOrder.get(pos) < index) {
                        pos++;
                    }
                    urlOrder.add(pos, index);
                    stickerUrls.add(pos, BASE_URL + root.getResult().getFile_path());
                    tvDownloadDialog.setText("Loading Stickers " + stickerUrls.size() + "/" + stickers.size());
                    // Once every requested URL has arrived, a 3-column grid is filled, the dialog
                    // closes, and the sheet and its button are shown.
                    if (stickerUrls.size() == stickerCount) {
                        rvBottomSheet.setLayoutManager(new GridLayoutManager(context, 3));
                        adapter = new StaticStickerAdapterTG(stickerUrls, context);
                        rvBottomSheet.setAdapter(adapter);
                        dialog.dismiss();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        btBottomSheet.setVisibility(View.VISIBLE);
                    }
                } else {
                    // This URL is never added, so stickerUrls can't reach stickerCount and the
                    // sheet stays hidden.
                    dialog.dismiss();
                    Toast.makeText(context, "Something Went Wrong...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void b(ch.b_2<GetStickerUrlTG.Root> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(context, "Something Went Wrong...", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
