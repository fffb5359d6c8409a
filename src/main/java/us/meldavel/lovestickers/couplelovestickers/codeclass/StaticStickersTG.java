/*
 * Fetches Telegram download paths for a list of stickers, shows them in a bottom-sheet grid, then
 * downloads them and converts them to fixed-size images. The constructor sends one getFile request
 * per sticker. Each response inserts its URL in sticker order, and the response that completes the
 * list fills the grid and shows a button. Clicking that button runs downloadStickers, which
 * downloads every URL into a temp folder. After the final download, resizeStaticSticker and
 * saveTrayIcon write into a folder named from the set's name, title and count, and the final
 * sticker conversion posts StaticStickersCompleteRunnable. The callbacks share the counters, the
 * lists and the dialog text.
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

public class StaticStickersTG {
    public Context context;
    public Dialog dialog;
    public TextView tvDownloadDialog;
    public File tempPath;
    /**
     * Holds file names, not full paths. Entry i is "sticker<i>.webp" inside tempPath, so each
     * conversion finds its file by index.
     */
    public List<String> stickerTempPath = new ArrayList<>();
    public List<String> stickerUrls = new ArrayList<>();
    /**
     * Sticker indices of the URLs received so far, kept ascending and parallel to stickerUrls.
     */
    private final List<Integer> urlOrder = new ArrayList<>();
    public ArrayList<RootSticker.Sticker> stickers;
    public String stickerSetTitle, stickerSetName;

    public TelegramStickerApiTG stickerApi;
    public z_2 retrofit;
    /**
     * The constructor increments this after each getStickerUrl call, so each request sees its own
     * index and the final value is the sticker total.
     */
    public int stickerCount = 0;
    public LinearLayout bottomSheet;
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    public Button btBottomSheet;
    public RecyclerView rvBottomSheet;
    public StaticStickerAdapterTG adapter;
    public File path;
    public String BASE_URL = us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl() + "file/botYOUR_BOT_TOKEN/";
    public String botToken = "YOUR_BOT_TOKEN";
    /**
     * Starts at 1 and is compared before it is incremented, so the N-th conversion callback
     * matches N temp files.
     */
    public int downloadStc = 1;

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. A failed delete
     * only prints a message; the walk continues.
     */
    public void deleteFolderWithFiles(File folder) {
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            // listFiles returns null on an I/O error, and the folder's own delete is still
            // attempted.
            if (files != null) {
                for (File file : files) {
                    deleteFolderWithFiles(file);
                }
            }
        }
        boolean deleted = folder.delete();
        if (!deleted) {
            System.out.println("Failed to delete folder: " + folder.getAbsolutePath());
        }
    }

    /**
     * Counts finished downloads the same way downloadStc counts conversions. With 3 URLs, the
     * first two calls of b raise it from 1 to 3, and the third call sees 3 == size and starts
     * conversion.
     */
    public final int[] downloadCount = {1};

    public final void downloadStickers() {

        tempPath = new File(path, "/Telegram/temp/");
        // Emptying the temp folder first stops files from an earlier set being picked up by index.
        deleteFolderWithFiles(tempPath);

        if (!tempPath.exists()) {
            tempPath.mkdirs();
        }

        tvDownloadDialog.setText("Please Wait Downloading Stickers");
        dialog.show();
        // A captured local must be effectively final, so a one-element array lets the error
        // handler clear the flag. Only the first failed download in a run shows a toast.
        boolean[] gotError = new boolean[]{true};

        for (int i = 0; i < stickerUrls.size(); i++) {

            // Naming files by loop index keeps each temp file aligned with its URL, so resized<i>
            // keeps the sticker order.
            String tempName = "sticker" + i + ".webp";
            stickerTempPath.add(tempName);
            d5.a_2 downloader = new d5.a_2(new d_2(stickerUrls.get(i), String.valueOf(tempPath), tempName));
            downloader.m = new SilentStartListener();
            downloader.n = new SilentPauseListener();
            downloader.k = new SilentErrorListener();
            downloader.d(new x4.a_2() {
                        @Override
                        public void b() {
                            tvDownloadDialog.setText("Downloading Stickers " + downloadCount[0] + "/" + stickerUrls.size());
                            if (downloadCount[0] == stickerUrls.size()) {
                                // The folder name joins set name, title, "false" and the file
                                // count with "&"; for example "cats", "Cats" and 3 files give
                                // "cats&Cats&false&3". If the folder already exists, conversion is
                                // skipped and completion is posted at once.
                                File path2 = new File(path + "/Telegram/Stickers/" + stickerSetName + "&" + stickerSetTitle + "&false&" + stickerTempPath.size());

                                if (!path2.exists()) {
                                    path2.mkdirs();
                                    resizeStaticSticker();
                                    saveTrayIcon();
                                } else {
                                    new Handler(Looper.getMainLooper()).post(new StaticStickersCompleteRunnable(StaticStickersTG.this));
                                }
                            } else {
                                downloadCount[0]++;
                            }

                        }

                        @Override
                        public void a(ii error) {
                            dialog.dismiss();
                            if (gotError[0]) {
                                Toast.makeText(context, "Something went wrong. try again later", Toast.LENGTH_SHORT).show();
                                gotError[0] = false;
                            }
                        }
                    });
        }
    }

    /**
     * Requests all download paths immediately, in list order. The bottom sheet starts hidden and
     * its button gone until every URL arrives. The context layout must contain bottom_sheet,
     * fixedButton and recyclerVieww.
     */
    public StaticStickersTG(AllStickersPackActivityTG context, Dialog dialog, TextView tvDownloadDialog, ArrayList<RootSticker.Sticker> stickers, String stickerSetName, String stickerSetTitle) {
        this.context = context;
        this.dialog = dialog;
        this.tvDownloadDialog = tvDownloadDialog;
        this.stickers = stickers;
        this.stickerSetName = stickerSetName;
        this.stickerSetTitle = stickerSetTitle;

        retrofit = new z_2.b_2()
                .b(us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl())
                .a(dh.a_2.c())
                .c();
        stickerApi = retrofit.b(TelegramStickerApiTG.class);

        e.a(context);
        path = context.getCacheDir();
        // getStickerUrl reads stickerCount before this increment, so the stickers get indices 0,
        // 1, 2… in list order.
        for (RootSticker.Sticker sticker : stickers) {
            getStickerUrl(sticker.getFile_id());
            stickerCount++;
        }
        bottomSheet = context.findViewById(R.id.bottom_sheet);
        // The view is made visible, but its behaviour starts hidden, so the sheet stays off screen
        // until getStickerUrl expands it.
        bottomSheet.setVisibility(View.VISIBLE);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        btBottomSheet = context.findViewById(R.id.fixedButton);
        rvBottomSheet = context.findViewById(R.id.recyclerVieww);
        btBottomSheet.setVisibility(View.GONE);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View view, int i) {
                // Hiding the button when the sheet reaches STATE_HIDDEN also covers the user
                // swiping the sheet away.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    btBottomSheet.setVisibility(View.GONE);
                }
            }
        });

        // Closes the sheet and removes the button before starting downloads, so this button cannot
        // start another run.
        btBottomSheet.setOnClickListener(view -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheet.setVisibility(View.GONE);
            btBottomSheet.setVisibility(View.GONE);
            downloadStickers();
        });
    }

    /**
     * The listener ignores the progress value and only advances downloadStc. When downloadStc
     * matches the temp file count, completion is posted to the main looper 1500 ms later.
     */
    public final void convertStaticWebp(String[] command) {
        s3.c_2.a(command, new s3.b_2() {
            @Override
            public void a(int progress) {
                Log.d("dfgg", "" + downloadStc);
                tvDownloadDialog.setText("Downloading Stickers " + downloadStc + "/" + stickerUrls.size());

                // Example: with 4 temp files the calls see 1, 2, 3 and 4, and only the fourth
                // posts completion.
                if (downloadStc == stickerTempPath.size()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new StaticStickersCompleteRunnable(StaticStickersTG.this), 1500);
                }

                ++downloadStc;
            }
        });
    }

    /**
     * Each successful response inserts BASE_URL plus the returned file_path at its sticker's
     * position, so the list follows sticker order.
     */
    public final void getStickerUrl(String fileId) {
        // The constructor counts stickers after each call, so stickerCount is this sticker's index.
        final int index = stickerCount;
        // Any unsuccessful response or failure dismisses the dialog and shows a toast, and the
        // grid is never built.
        stickerApi.getFile(botToken, fileId).p(new ch.d_2<GetStickerUrlTG.Root>() {
            @Override
            public void a(ch.b_2<GetStickerUrlTG.Root> call, y_2<GetStickerUrlTG.Root> response) {
                // We got the json object here
                // Extract it here
                if (response.a()) {
                    GetStickerUrlTG.Root body = response.b;
                    if (body == null) {
                        throw new AssertionError();
                    }
                    String stickerUrl = BASE_URL + body.getResult().getFile_path();
                    int pos = 0;
                    // Finds the first slot whose index is larger. If responses for indices 2, 0
                    // and 1 arrive in that order, urlOrder goes [2], then [0, 2], then [0, 1, 2],
                    // and stickerUrls moves in step.
                    while (pos < urlOrder.size() && urlOrder.get(pos) < index) {
                        pos++;
                    }
                    urlOrder.add(pos, index);
                    stickerUrls.add(pos, stickerUrl);
                    tvDownloadDialog.setText("Loading Stickers " + stickerUrls.size() + "/" + stickers.size());
                    // The grid is built only when stickerUrls reaches stickerCount. The adapter
                    // receives stickerUrls itself, already in sticker order.
                    if (stickerUrls.size() == stickerCount) {
                        rvBottomSheet.setLayoutManager(new GridLayoutManager(context, 3));
                        adapter = new StaticStickerAdapterTG(stickerUrls, context);
                        rvBottomSheet.setAdapter(adapter);
                        dialog.dismiss();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        btBottomSheet.setVisibility(View.VISIBLE);
                    }
                } else {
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

    /**
     * Builds one ffmpeg-style command per temp file: fit within 512x512 keeping the aspect ratio,
     * convert to RGBA, pad centred to 512x512 with transparent fill, keep one frame. For example,
     * 300x150 becomes 512x256 with 128 transparent rows above and below.
     */
    public final void resizeStaticSticker() {
        for (int i = 0; i < stickerTempPath.size(); i++) {
            String[] command = {"-i", path + "/Telegram/temp/" + stickerTempPath.get(i), "-vcodec", "libwebp", "-vf", "scale=512:512:force_original_aspect_ratio=decrease,format=rgba," +
                    "pad=512:512:-1:-1:color=#00000000", "-frames:v", "1", path + "/Telegram/Stickers/" + stickerSetName + "&" + stickerSetTitle + "&false&" + stickerTempPath.size() + "/resized" + i + ".webp"};
            convertStaticWebp(command);
        }
    }

    /**
     * Reads entry 0, so at least one temp file must exist. It uses the same fit-and-pad steps at
     * 96x96 and writes try.png.
     */
    public final void saveTrayIcon() {
        String[] command = {"-i", path + "/Telegram/temp/" + stickerTempPath.get(0),
                "-vf", "scale=96:96:force_original_aspect_ratio=decrease,format=rgba," + "pad=96:96:-1:-1:color=#00000000",
                "-frames:v", "1", path + "/Telegram/Stickers/" + stickerSetName + "&" + stickerSetTitle + "&false&" + stickerTempPath.size() + "/try.png"};
        saveTrayPNG(command);
    }

    /**
     * The silent listener keeps this conversion away from downloadStc, so completion counts
     * sticker conversions only.
     */
    public final void saveTrayPNG(String[] command) {
        s3.c_2.a(command, new SilentProgressListener());
    }
}
