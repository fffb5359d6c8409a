/*
 * Loads an image from the file path passed as the "imageUri" extra, lets the user cut a sticker
 * out of it, writes the result to cropped.png in the cache folder, and then opens
 * VideoDecoActivity with stickerType "Static". Shortly after creation a copy of the image is made
 * at the preview's size, and that copy becomes mBitmap, the bitmap that the manual (SomeView) and
 * square (CropView) editors are built on. Auto crop instead decodes the full original, submits it
 * to the ML Kit detector held in f_2.b, and on success saves a capture of imgMain. The loading
 * dialog is shown before each slow step and dismissed by whichever callback or catch block ends
 * that step.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import da.u9_2;

import ga.b8;
import ga.g8_2;
import ga.k5_2;
import ga.k8_2;
import ga.l8_2;
import ga.o5_2;
import ga.p5_2;
import ga.q5_2;
import ga.v5_2;

import hf.f_2;
import hf.g_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import m9.m_2;

import me.o_2;

import o8.l_2;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.photocrop.CropView;
import us.meldavel.lovestickers.couplelovestickers.photocrop.SomeView;

import w9.bi2;

public class PhotoCrop_Activity extends AppCompatActivity {

    public Uri selectedPhotoUri;
    public ImageView imgMain;
    public SomeView mSomeView;
    public CropView mCropView;
    public LinearLayout layout;
    /**
     * Fitted image decoded from cropped.png once the conversion succeeds; it stays null until
     * then, and the manual, square and continue handlers do nothing while it is null.
     */
    public Bitmap mBitmap;
    public TextView tvContinue;
    public LinearLayout lLayoutManualCrop;
    public LinearLayout lLayoutSquareCrop;
    public ImageView imgManual, imgCrop;
    public TextView tvManual, tvCrop;
    public LinearLayout lLayoutAutoCrop;
    /**
     * Used as a filesystem path, both as the conversion input and for BitmapFactory.decodeFile in
     * auto crop.
     */
    public String fullFilePath;
    /**
     * One loading dialog reused by every step; shown before work starts and dismissed in each
     * success or failure branch.
     */
    public Dialog dialog;
    /**
     * Size of imgMain read in openFilePicker; it sets the conversion's target size and the layout
     * size of each crop editor.
     */
    public int mWidth;
    public int mHeight;
    public ConstraintLayout consHintC, consHintBg;
    public TextView tvHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_crop);
        getSupportActionBar().hide();
        fullFilePath = (String) getIntent().getStringExtra("imageUri");

        imgMain = (ImageView) findViewById(R.id.imageView14);
        layout = (LinearLayout) findViewById(R.id.layout);
        tvContinue = (TextView) findViewById(R.id.textView40);
        lLayoutManualCrop = (LinearLayout) findViewById(R.id.lLayoutManualCrop);
        lLayoutSquareCrop = (LinearLayout) findViewById(R.id.lLayoutSquareCrop);
        lLayoutAutoCrop = (LinearLayout) findViewById(R.id.lLayoutAutoCrop);
        consHintC = (ConstraintLayout) findViewById(R.id.consHintCrop);
        consHintBg = (ConstraintLayout) findViewById(R.id.constraintLayout21);
        tvHint = (TextView) findViewById(R.id.textView55);
        // The hint overlay starts hidden and is shown for 500 ms only by showManualHint or
        // showCropHint.
        consHintC.setVisibility(View.GONE);


        imgManual = (ImageView) findViewById(R.id.imageView21);
        imgCrop = (ImageView) findViewById(R.id.imageView22);

        tvManual = (TextView) findViewById(R.id.textView34);
        tvCrop = (TextView) findViewById(R.id.textView37);

        // Not cancelable, so only code dismisses it; each async step must reach a dismiss() call
        // or the screen stays blocked.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);


        lLayoutManualCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBitmap == null) {
                    return;
                }
                imgManual.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                imgCrop.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
                tvManual.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                tvCrop.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));

                // Clearing the container keeps exactly one editor on screen, and a fresh SomeView
                // is built each time, so points drawn in the previous mode are discarded.
                layout.removeAllViews();
                mSomeView = new SomeView(PhotoCrop_Activity.this, mBitmap);
                layout.addView(mSomeView, new LinearLayout.LayoutParams(mWidth, mHeight));

                showManualHint();


            }
        });

        lLayoutSquareCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBitmap == null) {
                    return;
                }
                imgCrop.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                imgManual.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
                tvCrop.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                tvManual.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));

                layout.removeAllViews();
                mCropView = new CropView(PhotoCrop_Activity.this, mBitmap);
                layout.addView(mCropView, new LinearLayout.LayoutParams(mWidth, mHeight));

                showCropHint();
            }
        });

        // Runs openFilePicker after a delay because it reads imgMain's width and height, and a
        // view reports 0 for both until it has been laid out.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                openFilePicker();
            }
        }, 500);

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the next screen without writing anything here; cropped.png holds whatever
                // the last step wrote, which is the fitted copy if no crop has run.
                if (mBitmap == null) {
                    return;
                }
                Intent intent = new Intent(PhotoCrop_Activity.this, VideoDecoActivity.class);
                intent.putExtra("stickerType", "Static");
                startActivity(intent);
            }
        });

        lLayoutAutoCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Auto mode highlights neither button; both go black.
                tvCrop.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                tvManual.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                imgManual.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
                imgCrop.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));

                dialog.show();

                // Decodes the original file at full resolution rather than using the fitted
                // mBitmap.
                Bitmap bitmap = BitmapFactory.decodeFile(fullFilePath, new BitmapFactory.Options());
                g_2 callback = new g_2() {
                    @Override
                    public void a(Bitmap bitmap) {
                        imgMain.setImageBitmap(bitmap);


                        File file = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
                        if (file.exists()) {
                            file.delete();
                        }

                        Bitmap screenShot = takeScreenshot2();
                        saveBitmap2(screenShot);

                        // Runs after saveBitmap2 has already compressed the capture to disk, so
                        // clearing the view does not change the saved file.
                        imgMain.setImageBitmap(null);

                        layout.setVisibility(View.VISIBLE);


                        Log.d("autoError", "done");
                    }

                    @Override
                    public void b(Exception e) {
                        dialog.dismiss();
                        Log.d("autoError", String.valueOf(e.getLocalizedMessage()));
                    }
                };

                // A mutable ARGB_8888 copy; this same copy is wrapped as the input image and
                // handed to the success listener.
                Bitmap bitmap1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                long startTime = SystemClock.elapsedRealtime();
                oe.a_2 inputImage = new oe.a_2(bitmap1);
                int height = bitmap1.getHeight();
                int width = bitmap1.getWidth();
                int allocationByteCount = bitmap1.getAllocationByteCount();

                g8_2 logger;
                synchronized (l8_2.class) {
                    if (l8_2.a == null) {
                        l8_2.a = new k8_2();
                    }
                    logger = (g8_2) l8_2.a.d(new b8("vision-common", true, 1));
                }
                // Measures the time from startTime through getting the logger, and it is recorded
                // as the construction time.
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                v5_2 eventType = v5_2.INPUT_IMAGE_CONSTRUCTION;

                // Records the input image stats at most once every 30 seconds
                long now = SystemClock.elapsedRealtime();
                if (logger.i.get(eventType) == null || now - (Long) logger.i.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
                    logger.i.put(eventType, now);
                    o5_2 infoBuilder = new o5_2();
                    infoBuilder.c = k5_2.BITMAP;
                    infoBuilder.b = p5_2.BITMAP;
                    // The mask clears the sign bit so the stored value is never negative, e.g. -1
                    // & 0x7fffffff = 2147483647, while a normal byte count such as 4000000 passes
                    // unchanged.
                    infoBuilder.d = allocationByteCount & 0x7fffffff;
                    infoBuilder.f = height & 0x7fffffff;
                    infoBuilder.e = width & 0x7fffffff;
                    infoBuilder.a = elapsed & 0x7fffffffffffffffL;
                    infoBuilder.g = 0;
                    q5_2 imageInfo = new q5_2(infoBuilder);
                    com.facebook.crypto.b_2 eventBuilder = new com.facebook.crypto.b_2();
                    eventBuilder.A = imageInfo;
                    u9_2 event = new u9_2(eventBuilder);
                    // The string comes from logger.e only once that task has succeeded; otherwise
                    // it is computed from logger.g.
                    String taskResult = logger.e.isSuccessful() ? (String) logger.e.getResult() : m_2.c.a(logger.g);
                    o_2.INSTANCE.execute(new bi2(logger, event, taskResult));
                }

                MobileVisionBase detector = f_2.b;
                Task task;
                // Three outcomes: a closed detector gives a failed task, inputImage.b or
                // inputImage.c below 32 gives a failed task, otherwise the work is submitted;
                // failed tasks still reach callback.b through the failure listener.
                synchronized (detector) {
                    if (detector.a.get()) {
                        task = Tasks.forException(new ie.a_2("This detector is already closed!"));
                    } else if (inputImage.b >= 32 && inputImage.c >= 32) {
                        task = detector.b.a(detector.A, new pe.c_2(detector, inputImage), detector.c.getToken());
                    } else {
                        task = Tasks.forException(new ie.a_2("InputImage width and height should be at least 32!"));
                    }
                }
                // Success and failure both report through callback. Only a() saves a file and
                // moves on. b() logs and closes the loading dialog.
                task.addOnSuccessListener(new hf.a_2(bitmap1, callback)).addOnFailureListener(new l_2(callback, 2));
            }
        });
    }

    public void openFilePicker() {

        // File(parent, "/folder") resolves to a "folder" directory inside the cache directory, the
        // same location every other method writes to.
        File folder = new File(getApplicationContext().getCacheDir(), "/folder");


        dialog.show();
        // Old img.png and cropped.png are removed so a failed conversion cannot leave the previous
        // image behind for the next decode.
        if (!folder.exists()) {
            folder.mkdirs();
        } else {
            File imgdele = new File(folder + "/" + "img.png");
            File dltCropped = new File(folder + "/" + "cropped.png");

            if (imgdele.exists()) {
                imgdele.delete();
            }

            if (dltCropped.exists()) {
                dltCropped.delete();
            }
        }


        // If imgMain has not been laid out yet, both values are 0 and the scale and pad sizes in
        // the command become 0.
        mHeight = imgMain.getHeight();
        mWidth = imgMain.getWidth();

        // Scales the image down to fit inside mWidth by mHeight keeping its aspect ratio, then
        // pads it with fully transparent pixels to exactly that size; e.g. a 1000x2000 source into
        // a 500x500 view becomes 250x500, then 500x500.
        String cmd[] = {"-i", fullFilePath, "-pix_fmt", "rgba", "-vf",
                "scale=" + mWidth + ":" + mHeight + ":force_original_aspect_ratio=decrease,format=rgba,pad=" + mWidth + ":" + mHeight + ":-1:-1:color=#00000000", folder + "/" + "cropped.png"};
        convertPng(cmd);
    }

    private void convertPng(String[] cmd) {

        s3.c_2.a(cmd, new s3.b_2() {
            @Override
            public void a(int returnCode) {
                // A nonzero code leaves mBitmap as it was (null on the first run), so the edit
                // buttons keep ignoring clicks.
                if (returnCode != 0) {
                    dialog.dismiss();
                    return;
                }

                // On success the fitted file becomes mBitmap, and manual mode is opened by default
                // with its button highlighted.
                mBitmap = BitmapFactory.decodeFile(new File(getApplicationContext().getCacheDir(), "/folder") + "/cropped.png");

                layout.removeAllViews();
                mSomeView = new SomeView(PhotoCrop_Activity.this, mBitmap);
                layout.addView(mSomeView, new LinearLayout.LayoutParams(mWidth, mHeight));


                dialog.dismiss();
                imgManual.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                imgCrop.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
                tvManual.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                tvCrop.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));


            }
        });
    }

    /**
     * Shows the "Crop" hint on the dotted background and hides it again after 500 ms;
     * showManualHint differs only in text and background.
     */
    private void showCropHint() {

        tvHint.setText("Crop");
        consHintBg.setBackgroundResource(R.drawable.dotted_bg);
        consHintC.setVisibility(View.VISIBLE);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                consHintC.setVisibility(View.GONE);

            }
        }, 500);

    }

    private void showManualHint() {

        tvHint.setText("Manual");
        consHintBg.setBackgroundResource(R.drawable.dotted_bg_round);
        consHintC.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                consHintC.setVisibility(View.GONE);

            }
        }, 500);

    }


    /**
     * Masks mBitmap with the CropView outline only to find the outline's bounding box, then cuts a
     * box of that size from the bitmap argument at (first, lt), saves it as cropped.png and opens
     * the next screen.
     */
    public void createBitmap(Bitmap bitmap, int first, int lt, int left, int top) {
        dialog.show();
        // The mask canvas has the editor's size, not the bitmap's, so point coordinates are read
        // in view space.
        Bitmap cs = Bitmap.createBitmap(mCropView.getWidth(), mCropView.getHeight(), mBitmap.getConfig());

        Canvas canvas = new Canvas(cs);

        // The path starts at the first point, so no segment runs from (0,0).
        Path path = new Path();

        List<Point> points = mCropView.getPoints();

        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
        }

        Paint paint = new Paint();
        // Fills the outline with the default paint, which is opaque, so it forms the alpha mask
        // for the next draw.
        canvas.drawPath(path, paint);

        // SRC_IN keeps source pixels only where the canvas is already opaque, so mBitmap appears
        // only inside the filled outline.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        // A transparent source under SRC_IN zeroes what it covers, so this 10 px stroke clears a
        // band about 5 px wide on each side of the outline.
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        canvas.drawPath(path, paint);

        Region r = new Region();
        // The bounds are clipped to the canvas; an empty or off-canvas path gives empty bounds,
        // and the zero-size createBitmap below then throws.
        r.setPath(path, new Region(0, 0, cs.getWidth(), cs.getHeight()));
        Rect bounds = r.getBounds();


        try {
            // Bitmap.createBitmap throws if the box leaves the source bitmap or has zero size,
            // which sends control to the fallback below.
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, first, lt, bounds.width(), bounds.height());

            File file = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
            if (file.exists()) {
                file.delete();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 80 has no effect.
                bitmap1.compress(Bitmap.CompressFormat.PNG, 80, out);
                out.flush();
                out.close();
                dialog.dismiss();
                Intent intent = new Intent(PhotoCrop_Activity.this, VideoDecoActivity.class);
                intent.putExtra("stickerType", "Static");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }


        } catch (Exception e) {

            // Retry with the offsets kept at least 10 px away from the edges
            try {
                // Fallback: left and top are raised to at least 10, e.g. left 3 and top -5 become
                // 10 and 10, so the retry cuts from x 11, y 10.
                if (top < 10) {
                    top = 10;
                }

                if (left < 10) {
                    left = 10;
                }

                // The retry shifts right by 1 px, narrows the width by 1 and adds 1 to the height.
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, left + 1, top, bounds.width() - 1, bounds.height() + 1);

                File file = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
                if (file.exists()) {
                    file.delete();
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap1.compress(Bitmap.CompressFormat.PNG, 80, out);
                    out.flush();
                    out.close();
                    dialog.dismiss();
                    Intent intent = new Intent(PhotoCrop_Activity.this, VideoDecoActivity.class);
                    intent.putExtra("stickerType", "Static");
                    startActivity(intent);

                } catch (Exception e1) {
                    e1.printStackTrace();
                    dialog.dismiss();
                }

            } catch (Exception e1) {
                // If the retry also throws, nothing is written and the user stays on this screen.
                dialog.dismiss();
            }

        }

    }


    /**
     * Cuts the SomeView outline out of mBitmap with the same mask steps as createBitmap, but the
     * output is taken from the masked canvas, so pixels outside the outline are transparent.
     */
    public void cropImage() {
        dialog.show();
        Bitmap cs = Bitmap.createBitmap(mSomeView.getWidth(), mSomeView.getHeight(), mBitmap.getConfig());

        Canvas canvas = new Canvas(cs);

        Path path = new Path();

        List<Point> points = mSomeView.getPoints();

        // Needs at least one point, because get(0) is read before the loop.
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 0; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }

        Paint paint = new Paint();
        canvas.drawPath(path, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        canvas.drawPath(path, paint);

        Region r = new Region();
        r.setPath(path, new Region(0, 0, cs.getWidth(), cs.getHeight()));
        Rect bounds = r.getBounds();

        try {

            // Crops the masked canvas to the outline's box; e.g. bounds (40,60) to (240,310) give
            // a 200x250 image.
            Bitmap bitmap = Bitmap.createBitmap(cs, bounds.left, bounds.top, bounds.width(), bounds.height());
            File file = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
            if (file.exists()) {
                file.delete();
            }

            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
                out.flush();
                out.close();
                dialog.dismiss();
                Intent intent = new Intent(PhotoCrop_Activity.this, VideoDecoActivity.class);
                intent.putExtra("stickerType", "Static");
                startActivity(intent);
            } catch (Exception e) {
                dialog.dismiss();
                Log.d("sdfsfs", e.toString());
            }


        } catch (Exception e) {
            dialog.dismiss();
        }

    }


    /**
     * Turns off child clipping on this view when it is a ViewGroup, then repeats on each ancestor,
     * stopping at the first parent that is not a View.
     */
    public void disableClipOnParents(View v) {
        // A view with no parent returns here before its own clipping is changed, so the topmost
        // view is left as it is.
        if (v.getParent() == null) {
            return;
        }

        if (v instanceof ViewGroup) {
            ((ViewGroup) v).setClipChildren(false);
        }

        if (v.getParent() instanceof View) {
            disableClipOnParents((View) v.getParent());
        }
    }


    /**
     * Returns a new bitmap in which every pixel exactly equal to target is replaced by to; the
     * input bitmap is only read.
     */
    public Bitmap replaceColor(Bitmap bitmap, int target, int to) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        Bitmap newBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                // Matching is exact on all four ARGB channels: with target 0xFFFFFFFF, a pixel
                // 0xFFFEFFFF is left unchanged.
                if (pixels[index] == target) {
                    pixels[index] = Color.argb(Color.alpha(to), Color.red(to), Color.green(to), Color.blue(to));
                }
            }
        }
        newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return newBitmap;
    }


    /**
     * Overwrites cropped.png with the bitmap, then opens the next screen; on any write error it
     * logs, dismisses the dialog and stays here.
     */
    public void saveBitmap2(Bitmap bitmap) {
        dialog.show();
        File file = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            dialog.dismiss();
            Intent intent = new Intent(PhotoCrop_Activity.this, VideoDecoActivity.class);
            intent.putExtra("stickerType", "Static");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }


    }


    /**
     * Shows imgMain and hides the editor container, then returns imgMain's drawing cache, so the
     * capture has the view's size rather than the source image's.
     */
    public Bitmap takeScreenshot2() {

        imgMain.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
        View rootView = imgMain;
        // The drawing cache is built at the view's current size from what the view draws, which
        // includes the bitmap just set by the auto-crop callback.
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();


    }
}
