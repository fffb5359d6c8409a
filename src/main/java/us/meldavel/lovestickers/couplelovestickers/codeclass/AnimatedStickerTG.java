/*
 * Turns a set of Telegram sticker entries into animated WebP files in the app cache. The
 * constructor asks TelegramStickerApiTG for each sticker's file path and collects the download
 * URLs in sticker order. Once all are in, downloadTGSFiles fetches every .tgs file, and the last
 * completion runs convertTgsToJSon, which gunzips each file into a JSON file and lists the results
 * in a bottom sheet. Tapping the sheet's button starts a one-at-a-time chain:
 * createAnimatedSticker picks the next JSON, ConvertJsonToWebPTask renders its frames to PNG off
 * the main thread, createAnimWebp encodes them into a .webp, and the encoder callback bumps
 * animatedCount and calls createAnimatedSticker again. Fields such as stickerUrls,
 * animatedJsonList and animatedCount are the state these callbacks share.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import u2.c_2;
import u2.d_2;
import u2.i_2;
import u2.j_2;
import u2.l_2;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.adapters.AnimatedStickerAdapterTG;
import us.meldavel.lovestickers.couplelovestickers.api.TelegramStickerApiTG;
import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerUrlTG;
import us.meldavel.lovestickers.couplelovestickers.apimodels.RootSticker;
import us.meldavel.lovestickers.couplelovestickers.interfaces.ILoadStaticTG;
import us.meldavel.lovestickers.couplelovestickers.telegram.AllStickersPackActivityTG;

import w9.ii;

import x4.e;

public class AnimatedStickerTG {
    public Activity activity;
    public ArrayList<RootSticker.Sticker> stickers;
    public List<String> tgsTempPath = new ArrayList<>();
    public Context context;
    public AnimatedStickerAdapterTG adapter;
    public Dialog dialog;
    public TextView tvDownloadDialog;
    public TelegramStickerApiTG stickerApi;
    public String stickerSetName;
    public String stickerSetTitle;
    public String botToken =
            "YOUR_BOT_TOKEN";
    /**
     * Set by the constructor to the number of stickers; the URL list must reach this size before
     * any download starts.
     */
    public int stickerCount = 0;
    public List<String> stickerUrls = new ArrayList<>();
    /**
     * Sticker indexes kept sorted in step with stickerUrls, so that a URL whose lookup answers
     * late is still inserted at its sticker's position.
     */
    private final List<Integer> urlOrder = new ArrayList<>();
    public String BASE_URL =
            us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl() + "file/botYOUR_BOT_TOKEN/";
    public LottieAnimationView lottieAnimationView;
    public z_2 retrofit;
    /**
     * The cache directory; the Telegram/TGS, Telegram/JSON, Telegram/temp and Telegram/Stickers
     * folders all live under it.
     */
    public File path;
    /**
     * Index into animatedJsonList of the next JSON to encode; it equals animatedJsonList.size()
     * once every file is done.
     */
    public int animatedCount = 0;
    /**
     * Absolute paths of the saved JSON files, in the order convertTgsToJSon met their .tgs files.
     */
    public List<String> animatedJsonList = new ArrayList<>();
    public LinearLayout bottomSheet; // Bottom Sheet layout
    public BottomSheetBehavior<LinearLayout>
            bottomSheetBehavior; // Bottom Sheet behavior
    public RecyclerView rvBottomSheet;
    public Button btBottomSheet;
    public File TgsPath;

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. A folder that
     * does not exist also fails delete and prints the message, which happens on a first run.
     */
    public void deleteFolderWithFiles(File folder) {
        // Recursively delete all files and subfolders
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteFolderWithFiles(file); // Recursively delete subfolder
                }
            }
        }
        // Delete empty folder (or file) itself
        if (!folder.delete()) {
            System.out.println(
                    "Failed to delete folder: " + folder.getAbsolutePath());
        }
    }

    /**
     * Both lookups and UI wiring start here, so the activity must already hold the bottom_sheet,
     * fixedButton and recyclerVieww views. The first argument becomes the context, which is also
     * checked for ILoadStaticTG at the end; activityy is kept apart for the background task.
     */
    public AnimatedStickerTG(AllStickersPackActivityTG activity,
            Dialog dialog,
            TextView tv,
            ArrayList<RootSticker.Sticker> stickers,
            String stickerSetName,
            String stickerSetTitle,
            Activity activityy,
            LottieAnimationView lottieAnimationView) {
        this.context = activity;
        this.dialog = dialog;
        this.tvDownloadDialog = tv;
        this.stickers = stickers;
        this.stickerSetName = stickerSetName;
        this.stickerSetTitle = stickerSetTitle;
        this.activity = activityy;
        this.lottieAnimationView = lottieAnimationView;
        z_2.b_2 builder = new z_2.b_2();
        builder.b(us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance.telegramUrl());
        builder.a(dh.a_2.c());
        retrofit = builder.c();
        // Every file-path lookup below goes through this service instance.
        this.stickerApi = retrofit.b(TelegramStickerApiTG.class);
        e.a(activity);
        this.path = activity.getCacheDir();

        // Each sticker is counted just before its lookup, which is how getStickerUrl derives its
        // index. An empty list starts no lookups, so nothing is ever downloaded.
        for (RootSticker.Sticker sticker : stickers) {
            stickerCount++;
            getStickerUrl(sticker.getFile_id());
        }

        bottomSheet = activity.findViewById(R.id.bottom_sheet);
        bottomSheet.setVisibility(View.VISIBLE);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden; it is expanded only after JSON files have been produced.
        bottomSheetBehavior.setState(
                BottomSheetBehavior.STATE_HIDDEN); // Set initial state
        btBottomSheet = activity.findViewById(R.id.fixedButton);
        rvBottomSheet = activity.findViewById(R.id.recyclerVieww);
        btBottomSheet.setVisibility(View.GONE);
        bottomSheetBehavior.addBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onSlide(View view, float slideOffset) {
                    }

                    @Override
                    public void onStateChanged(View view, int i) {
                        // The current state is read from the behavior rather than from i; hiding
                        // the sheet by swipe also hides the button.
                        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                            btBottomSheet.setVisibility(View.GONE);
                        }
                    }
                });

        btBottomSheet.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hiding the sheet and button first keeps the button from starting a
                        // second chain while the conversion runs.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        btBottomSheet.setVisibility(View.GONE);
                        bottomSheet.setVisibility(View.GONE);
                        createAnimatedSticker();
                    }
                });
    }

    /**
     * Looks up one file's path and inserts its full download URL at its sticker's position, so the
     * list follows stickers order. The download starts only when the list reaches stickerCount; a
     * lookup that fails or lands in the else branch adds nothing, so that count is then never
     * reached.
     */
    public final void getStickerUrl(String fileId) {
        // The constructor counts each sticker before this call, so stickerCount - 1 is its index.
        final int index = stickerCount - 1;
        ch.b_2<GetStickerUrlTG.Root> call = stickerApi.getFile(botToken, fileId);
        call.p(new ch.d_2<GetStickerUrlTG.Root>() {
            @Override
            public void a(
                    ch.b_2<GetStickerUrlTG.Root> call,
                    y_2<GetStickerUrlTG.Root> response
            ) {
                if (response.a()) {
                    GetStickerUrlTG.Root stickerResponse = response.b;
                    if (stickerResponse != null) {
                        String url1 = stickerResponse.getResult().getFile_path();
                        String url = BASE_URL + url1;
                        int pos = 0;
                        // Linear insertion keeps urlOrder ascending. If answers arrive for indexes
                        // 2, then 0, then 1, urlOrder goes [2], [0, 2], [0, 1, 2], and each URL
                        // lands at the same position.
                        while (pos < urlOrder.size() && urlOrder.get(pos) < index) {
                            pos++;
                        }
                        urlOrder.add(pos, index);
                        stickerUrls.add(pos, url);
                        if (stickerUrls.size() == stickerCount) {
                            downloadTGSFiles(context, ".tgs");
                        }
                    } else {
                        // A response that passes the check but has no body stops with an
                        // AssertionError instead of adding a URL.
                        throw new AssertionError();
                    }
                } else {
                    // Handle unsuccessful response
                    dialog.dismiss();
                    Toast.makeText(context, "notfindpack", Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void b(
                    ch.b_2<GetStickerUrlTG.Root> call,
                    Throwable t
            ) {
                // A failed lookup closes the loading dialog and tells the user
                dialog.dismiss();
                Toast.makeText(context, "notfindpack", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    public final void downloadTGSFiles(Context context, String format) {
        // Both the TGS and JSON folders are emptied before downloading, so files from an earlier
        // set never mix into this one.
        TgsPath = new File(path, "/Telegram/TGS");
        deleteFolderWithFiles(new File(String.valueOf(TgsPath)));
        deleteFolderWithFiles(new File(path, "/Telegram/JSON"));
        if (!TgsPath.exists()) {
            TgsPath.mkdirs();
        }

        tvDownloadDialog.setText("Please Wait Loading Stickers");
        // A one-element array lets the anonymous callback change the counter. It starts at 1 and
        // is bumped on every completion except the last. With 3 URLs the text reads 1/3, 2/3, 3/3,
        // and the third completion starts conversion. An error callback does not advance it; it
        // closes the dialog instead.
        int[] downloadCount = new int[] { 1 };
        // Starts true so only the first failed download in this batch shows a toast; each failure
        // still dismisses the dialog.
        boolean[] gotError = new boolean[]{true};
        for (int i = 0; i < stickerUrls.size(); i++) {
            // Names follow the URL's position, e.g. sticker0.tgs, sticker1.tgs, so they match
            // sticker order.
            String destinationFileName = "sticker" + i + format; // Setting up the destination file name
            tgsTempPath.add(destinationFileName);

            String sourceUrl = stickerUrls.get(i);
            String destinationPath = String.valueOf(TgsPath);

            d5.d_2 req = new d5.d_2(
                    sourceUrl,
                    destinationPath,
                    destinationFileName);
            d5.a_2 request = new d5.a_2(req);
            // The start, pause and result hooks are set to the do-nothing listeners in this
            // package; only the callback passed to d below reacts.
            request.m = new EmptyStartListener();
            request.n = new EmptyPauseListener();
            request.k = new EmptyResultListener();
            request.d(
                    new x4.a_2() {
                        @Override
                        public void b() {
                            tvDownloadDialog.setText(
                                    "Loading Stickers " + downloadCount[0] + "/" + stickerUrls.size());

                            if (downloadCount[0] == stickerUrls.size()) {
                                // Conversion starts on the completion that makes the count equal
                                // the URL total, not when a particular file finishes, so it waits
                                // for all of them.
                                convertTgsToJSon();
                            } else {
                                downloadCount[0]++;
                            }
                        }

                        @Override
                        public void a(ii error) {
                            Log.d("animError", "" + error);
                            dialog.dismiss();
                            if (gotError[0]) {
                                Toast.makeText(context, "Something went wrong. try again later", Toast.LENGTH_SHORT).show();
                                gotError[0] = false;
                            }
                        }
                    });
        }
    }

    public final void convertTgsToJSon() {
        File directory = new File(String.valueOf(TgsPath));

        // Get all files in the directory
        File[] files = directory.listFiles();

        // Check if the directory exists and contains files
        if (directory.canRead() && files != null) {
            // File.listFiles gives no order guarantee, so animatedJsonList follows whatever order
            // is returned here.
            for (File file : files) {
                // Use absolute file path for input
                String inputFilePath = file.getAbsolutePath();
                String outputFileName = file.getName();
                TgsToJSonCode(inputFilePath, outputFileName);
            }
        } else {
            Log.d("Null?", "it is null");
        }
    }

    public final void TgsToJSonCode(String inputFilePath, String outputFileName) {
        File tgsFile = new File(inputFilePath);

        try {
            // Read the GZIP file and decompress it into JSON data
            byte[] jsonData = decompressGzip(readInputStream(new FileInputStream(tgsFile)));

            if (jsonData != null) {
                String lottieJson = convertToLottieJson(jsonData);
                if (lottieJson != null) {
                    // sticker0.tgs is saved as sticker0.json in the Telegram/JSON folder.
                    String savedFilePath = saveLottieJsonToFile(context, outputFileName.replace(".tgs", ".json"), lottieJson);
                    if (savedFilePath != null) {
                        Log.d("TgsToLottieConverter", "Lottie JSON saved to: " + savedFilePath);
                        animatedJsonList.add(savedFilePath);
                    }
                    // This runs for each converted file, so the adapter is rebuilt over the list
                    // so far and the sheet is expanded again each time.
                    rvBottomSheet.setLayoutManager(new GridLayoutManager(context, 3));
                    adapter = new AnimatedStickerAdapterTG(animatedJsonList, context);
                    rvBottomSheet.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();

                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    btBottomSheet.setVisibility(View.VISIBLE);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final byte[] readInputStream(InputStream inputStream)
            throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads in 4096-byte chunks until read returns -1, then closes the input stream.
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }
        inputStream.close();
        byteArrayOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns null when the bytes are not valid gzip or reading fails; TgsToJSonCode then skips
     * the file.
     */
    public final byte[] decompressGzip(byte[] compressedData) {
        try {
            GZIPInputStream gzipInputStream = new GZIPInputStream(
                    new ByteArrayInputStream(compressedData));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = gzipInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            gzipInputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String convertToLottieJson(byte[] jsonData) {
        try {
            // Assuming the jsonData already represents a valid Lottie JSON
            return new String(jsonData);
        } catch (Exception e) {
            // Handle JSON conversion error
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The context argument is not used; the file goes under path/Telegram/JSON, and an existing
     * file of that name is overwritten.
     */
    public final String saveLottieJsonToFile(Context context, String fileName, String lottieJson) {
        File jsonPath = new File(path, "/Telegram/JSON");
        if (!jsonPath.exists()) {
            jsonPath.mkdirs();
        }
        try {
            // Create a file object in the cache directory
            File file = new File(jsonPath, fileName);
            // Create a FileWriter to write the JSON content to the file
            FileWriter writer = new FileWriter(file);
            // Write the Lottie JSON content to the file
            writer.write(lottieJson);
            // Close the FileWriter to flush the content to the file
            writer.close();
            // Return the absolute path of the saved file
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Handle the error
            e.printStackTrace();
            return null;
        }
    }

    public final void convertJsonToWebP(Context context, String jsonFilePath, LottieAnimationView animationView, String tgsFileName) {
        try {
            FileInputStream fis = new FileInputStream(jsonFilePath);
            String jsonString = readInputStreamToString(fis);
            // The view is given the animation keyed by the current time, then the same JSON is
            // parsed a second time under a separately taken time key for rendering.
            animationView.setAnimationFromJson(jsonString, String.valueOf(System.currentTimeMillis()));
            String fileName = String.valueOf(System.currentTimeMillis());

            // Task that parses the JSON string
            i_2 jsonReader = new i_2(jsonString, fileName);

            // Create the composition from the JSON string
            d_2.a(fileName, jsonReader)
                    .b(new l_2() {
                        @Override
                        public final void a(Object obj) {
                            c_2 composition = (c_2) obj;
                            if (composition != null) {
                                // Frame rendering runs in the background while the preview image
                                // below is drawn on this thread from the same composition.
                                new ConvertJsonToWebPTask(activity, composition, tgsFileName).execute();
                                savetryImage(composition);
                            } else {
                                // Handle loading error
                                Toast.makeText(context, "Failed to load Lottie composition", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } catch (IOException e) {
            Log.d("dfdr", String.valueOf(e.getLocalizedMessage()));
        }
    }


    public final String readInputStreamToString(
            InputStream inputStream
    ) throws IOException {
        // Lines are joined without their line breaks, which leaves the JSON content usable.
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line);
        }
        reader.close();
        return stringBuilder.toString();
    }

    /**
     * Inner, not static, so it can call createAnimWebp on the outer object; only the activity is
     * held weakly.
     */
    public class ConvertJsonToWebPTask extends AsyncTask<Void, Void, Void> {
        public WeakReference<Activity> activityRef; // Weak reference to the activity

        public c_2 composition;
        public String tgsFileName;

        public ConvertJsonToWebPTask(Activity activity, c_2 composition, String tgsFileName) {
            this.composition = composition;
            this.tgsFileName = tgsFileName;
            this.activityRef = new WeakReference<>(activity); // Store weak reference to the activity
        }

        @Override
        public Void doInBackground(Void... voids) {
            Activity activity = activityRef.get(); // Get the strong reference from the weak reference
            if (activity == null) {
                // Activity instance is already destroyed, don't proceed
                return null;
            }

            float frameRate = composition.m;
            // The frame count is the smaller of b()/m and 10000/m, truncated. With m = 30 the cap
            // is 10000 / 30 = 333 frames.
            int duration = (int) Math.min(composition.b() / frameRate, 10000 / frameRate); // Cap the number of frames

            // Render each frame to a PNG file
            for (int frameIndex = 0; frameIndex < duration; frameIndex++) {
                // Frame times run 0, 1/n, ... up to (n - 1)/n, so the last value 1.0 is never
                // rendered here.
                float frameTime = (float) frameIndex / duration;
                Bitmap frameBitmap = createFrameBitmap(composition, frameTime);
                // The PNG files must be numbered from 0 with no gaps for the frame_%d pattern used
                // by createAnimWebp.
                saveFrameBitmap(frameBitmap, frameIndex);
            }

            // The encoding step is posted to the UI thread once every frame has been written.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Execute createAnimWebp() on the UI thread
                    createAnimWebp(tgsFileName);
                }
            });

            return null;
        }

    }

    public static Bitmap createFrameBitmap(c_2 composition, float frameTime) {
        j_2 lottieDrawable = new j_2();
        lottieDrawable.l(composition);
        // Every frame is a fixed 300x300 ARGB bitmap cleared to transparent before drawing.
        Bitmap frameBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frameBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Scale the Lottie animation to fit into the canvas size
        float scale = Math.min(300f / composition.j.width(), 300f / composition.j.height());
        canvas.scale(scale, scale);

        // Translate the canvas to center the Lottie animation
        float dx = (300 - composition.j.width() * scale) / 2;
        float dy = (300 - composition.j.height() * scale) / 2;
        canvas.translate(dx, dy);

        lottieDrawable.v(frameTime * 1.0f);
        lottieDrawable.draw(canvas);
        return frameBitmap;
    }

    /**
     * The /Telegram/temp folder is created here if it is missing. The quality argument is
     * ignored for PNG, which is lossless.
     */
    public final void saveFrameBitmap(Bitmap frameBitmap, int frameIndex) {
        try {
            File cacheDir = context.getCacheDir();
            // An IOException skips only the current frame, leaving a gap in the numbering.
            String name = "frame_" + frameIndex + ".png";
            File folder = new File(cacheDir, "/Telegram/temp");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, String.valueOf(name));
            BufferedOutputStream stream = new BufferedOutputStream(
                    new FileOutputStream(file));
            frameBitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void createAnimWebp(String jsonname) {
        // Create the subfolder if it doesn't exist
        File cacheDir = context.getCacheDir();
        // The folder name packs the set name, title, true and the URL count, e.g. love&Love&true&3
        // for a three-sticker set; savetryBitmap builds the same name.
        File subfolder = new File(
                cacheDir
                        + "/Telegram/Stickers/"
                        + stickerSetName
                        + "&"
                        + stickerSetTitle
                        + "&true&"
                        + stickerUrls.size()
                        + "/"
        );
        if (!subfolder.exists()) {
            subfolder.mkdirs();
        }
        File imageFolder = new File(
                cacheDir + "/Telegram/temp");

        // sticker0.json becomes sticker0.webp in that folder.
        String webPFileName = jsonname.replace(".json", "");
        // Construct the output file path
        String outputFilePath = subfolder + "/" + webPFileName + ".webp";
        // Construct the command for FFmpeg

        convertAnimWebp(
                jsonname,
                new String[] {
                        "-i",
                        imageFolder + "/" + "frame_%d.png",
                        "-vcodec",
                        "libwebp_anim",
                        "-vf",
                        "scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1,fps=5",
                        "-q:v",
                        "20",
                        "-loop",
                        "0",
                        outputFilePath
                }
        );
    }

    /**
     * Writes the final frame (progress 1.0) as a 96x96 try.png into the set folder, overwriting
     * any previous one. The folder is created here if it does not exist yet.
     */
    public final void savetryImage(c_2 composition) {
        savetryBitmap(createFrameBitmap(composition, 1.0F));
    }

    /**
     * The same bitmap is also what convertJsonToWebP passes in through savetryImage, so each
     * sticker overwrites the previous try.png.
     */
    public final void savetryBitmap(Bitmap bitmap) {
        try {
            File subfolder = new File(
                    path
                            + "/Telegram/Stickers/"
                            + stickerSetName
                            + "&"
                            + stickerSetTitle
                            + "&true&"
                            + stickerUrls.size()
                            + "/"
            );
            if (!subfolder.exists()) {
                subfolder.mkdirs();
            }
            File file = new File(subfolder, "try.png");
            BufferedOutputStream stream = new BufferedOutputStream(
                    new FileOutputStream(file));
            // Scaling is done without filtering from the 300x300 frame to 96x96.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 96, 96, false);
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void convertAnimWebp(String jsonName, String[] command) {
        s3.c_2.a(
                command,
                new s3.b_2() {
                    @Override
                    public void a(int resultCode) {
                        File imageFolder = new File(
                                path + "/Telegram/temp");
                        // Only the contents are removed, so the temp folder stays for the next
                        // sticker's frames.
                        if (imageFolder.isDirectory()) {
                            File[] files = imageFolder.listFiles();
                            if (files != null) {
                                for (File file : files) {
                                    deleteFolderWithFiles(file);
                                }
                            }
                        }
                        if (!imageFolder.exists()) {
                            imageFolder.mkdirs();
                        }
                        animatedCount++;
                        // This call re-enters the chain for the next index; the text set after it
                        // replaces the one createAnimatedSticker just wrote.
                        createAnimatedSticker();
                        tvDownloadDialog.setText(
                                "Downloading... "
                                        + (animatedCount + 1)
                                        + "/"
                                        + stickerUrls.size()
                        );
                    }
                }
        );
    }

    /**
     * With three JSON files, calls at animatedCount 0, 1 and 2 each convert one file, and the call
     * at 3 ends the chain. An empty list goes straight to the final branch.
     */
    public final void createAnimatedSticker() {
        dialog.show();
        tvDownloadDialog.setText(
                "Downloading... "
                        + (animatedCount + 1)
                        + "/"
                        + animatedJsonList.size()
        );
        if (animatedCount != animatedJsonList.size()) {
            String tgsFileName = new File(animatedJsonList.get(animatedCount)).getName();
            // The names in animatedJsonList already end in .json, so the name passed on is, e.g.,
            // sticker0.json.
            String finalName = tgsFileName.replace(".tgs", ".json");
            convertJsonToWebP(
                    context,
                    animatedJsonList.get(animatedCount),
                    lottieAnimationView,
                    finalName
            );
        } else {
            dialog.dismiss();
            // loadStickers is posted 10 ms later on the main looper, and only when the context
            // implements ILoadStaticTG.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (context
                                    instanceof ILoadStaticTG
                            ) {
                                ((ILoadStaticTG) context)
                                        .loadStickers(dialog);
                            }
                        }
                    },
                    10
            );
        }
    }
}
