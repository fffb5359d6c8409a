/*
 * Drives the sticker-making screens end to end under Robolectric: tests seed preferences and cache
 * folders, build an activity, click its views, then follow the intent it starts to build the next
 * screen. Real ffmpeg processes make the test media, and the app's own conversions run off the
 * main thread, so every wait goes through await or started, which poll the main looper against a
 * wall-clock deadline. Tests share the UserDetail and StickerDetail preferences, the cache folders
 * "folder", "sticker/<pack>" and "screenshotsDir", and the server whose packs and stored files are
 * checked after an upload. Settings such as packName and packType must be written before the
 * screen that reads them is built.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import us.meldavel.lovestickers.couplelovestickers.fragment.ImagePickFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.VideoPickFragment;
import us.meldavel.lovestickers.couplelovestickers.models.AddStickerModel;
import us.meldavel.lovestickers.couplelovestickers.screen.AddSticker_Activity;
import us.meldavel.lovestickers.couplelovestickers.screen.AdminUploadActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.PackNameActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.PhotoCrop_Activity;
import us.meldavel.lovestickers.couplelovestickers.screen.PhotoPickAdminActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.PhotoPickerActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.VideoDecoActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.VideoPickerActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.VideoTrimActivity;
import us.meldavel.lovestickers.couplelovestickers.videoedit.VideoEditActivity;

/**
 * Making packs (jobs 17, 18 and 24): crop, decorate, name, convert and upload, against the server stand-in. FFmpeg
 * runs for real on tiny media, so every wait is bounded by wall time.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeTest {

    /**
     * Comes from AppHost.start in setUp; its cache and files directories hold every file the tests
     * write or inspect.
     */
    private Application app;
    /**
     * The server that upload requests reach; its packs, users and stored files are read back to
     * check what was sent.
     */
    private Server server;
    /**
     * UserDetail preferences: myUserID decides whose pack an upload becomes, and userEmail is
     * stored with it by signIn.
     */
    private SharedPreferences user;
    /**
     * StickerDetail preferences: packName, packType, packCategory and packPrivate describe the
     * pack being made.
     */
    private SharedPreferences sticker;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test gets the Application and server from AppHost before
        // any preferences are opened.
        app = AppHost.start();
        server = AppHost.server();
        FirebaseAuth.getInstance().b();
        user = app.getSharedPreferences("UserDetail", Context.MODE_PRIVATE);
        sticker = app.getSharedPreferences("StickerDetail", Context.MODE_PRIVATE);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the decoration screen shows the crop through ImageDecoder
    public void staticStickerFromAPhotoIsCroppedDecoratedNamedAndUploadedThenHomeOpens() throws Exception {
        // Signing in first gives the upload a fresh owner, so onlyPackOf can expect exactly one
        // pack for this id.
        String me = signIn();
        // An empty packName marks a new pack, which makes PackNameActivity show its full form, as
        // checked further down.
        newPack("Static");
        // A single 64x64 red frame from ffmpeg's lavfi colour source is enough for the crop to
        // load.
        File photo = ffmpeg(new File(app.getFilesDir(), "photo.png"), "-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "1");

        PhotoCrop_Activity crop = Robolectric.buildActivity(PhotoCrop_Activity.class,
                new Intent().putExtra("imageUri", photo.getPath())).setup().get();
        // The bitmap is loaded after setup, so the test polls until it appears, for up to 60
        // seconds of wall time.
        await("the photo fitted to the crop area", 60, () -> crop.mBitmap != null);
        // The loaded bitmap's width equals mWidth, so the photo was scaled to the crop area's
        // width.
        assertEquals(crop.mWidth, crop.mBitmap.getWidth());
        // textView40 finishes the crop; the next started screen must be the decoration screen
        // within five seconds.
        crop.findViewById(R.id.textView40).performClick();
        Intent toDeco = started(VideoDecoActivity.class, 5);
        assertEquals("Static", toDeco.getStringExtra("stickerType"));

        VideoDecoActivity deco = Robolectric.buildActivity(VideoDecoActivity.class, toDeco).setup().get();
        // Counting the children first lets the check below see exactly one new view for the added
        // text.
        int placed = deco.cons_move.getChildCount();
        deco.findViewById(R.id.linear_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();  // the font list binds its Done button once shown
        ((EditText) deco.findViewById(R.id.etFinalFont)).setText("Hi");
        deco.findViewById(R.id.tvFontDone).performClick();
        assertEquals(placed + 1, deco.cons_move.getChildCount());
        // Finishing decoration writes folder/created.png in the cache, which is checked once
        // PackNameActivity has been started.
        deco.findViewById(R.id.tvDone_next).performClick();
        started(PackNameActivity.class, 5);
        assertTrue(new File(app.getCacheDir(), "folder/created.png").length() > 0);

        // nanoTime makes the pack name unique, so folders and packs from other tests or runs never
        // match it.
        String name = "Made " + System.nanoTime();
        // Built without extras, the screen takes the pack's state from StickerDetail only.
        PackNameActivity pack = Robolectric.buildActivity(PackNameActivity.class).setup().get();
        assertEquals(View.VISIBLE, pack.findViewById(R.id.consPackNameFull).getVisibility());
        ((EditText) pack.findViewById(R.id.etPackNameEdit)).setText(name);
        // The chip textVihew4d1 stands for the category "festivals", as the next line checks.
        chooseCategory(pack, pack.dialog2, R.id.textVihew4d1);
        assertEquals("festivals", ((TextView) pack.findViewById(R.id.etCategoryEdit)).getText().toString());
        pack.findViewById(R.id.switch1).performClick();
        // Save converts created.png into a WebP in sticker/<name>; the 60-second wait covers that
        // real conversion.
        pack.findViewById(R.id.tvSave).performClick();
        started(AddSticker_Activity.class, 60);
        assertEquals("Sticker Created", ShadowToast.getTextOfLatestToast());
        assertEquals(name, sticker.getString("packName", ""));
        assertEquals("festivals", sticker.getString("packCategory", ""));
        assertTrue(sticker.getBoolean("packPrivate", false));
        File[] made = new File(app.getCacheDir(), "sticker/" + name).listFiles();
        assertEquals(1, made.length);
        assertTrue(made[0].getName().matches("stk\\d+\\.webp"));
        // Bytes 12 to 14 of a RIFF WebP file start the first chunk tag, and "VP8" is shared by all
        // three WebP forms, so this only checks that the file is WebP.
        assertEquals("VP8", new String(Files.readAllBytes(made[0].toPath()), 12, 3, UTF_8));
        // The 64x64 source comes out at 512x512, so conversion scales every sticker to that
        // canvas.
        assertEquals("512x512", webpSize(made[0]));
        // Kept so the server's stored copy can be compared byte for byte.
        byte[] webp = Files.readAllBytes(made[0].toPath());

        AddSticker_Activity add = Robolectric.buildActivity(AddSticker_Activity.class).setup().get();
        assertEquals(1, add.listData.size());
        // textView13 starts the upload; HomeActivity is started only after it succeeds, with fPath
        // set to "true".
        add.findViewById(R.id.textView13).performClick();
        Intent home = started(HomeActivity.class, 10);
        assertEquals("true", home.getStringExtra("fPath"));

        Server.Pack up = onlyPackOf(me);
        assertEquals(name, up.stickerName);
        assertEquals("festivals", up.category);
        // The server keeps animated and privateSticker as the strings "true" and "false".
        assertEquals("false", up.animated);
        assertEquals("true", up.privateSticker);
        assertEquals(1, up.stickers.size());
        assertArrayEquals(webp, stored(up.stickers.get(0)));
        assertNotNull(server.single(up.stickers.get(0).stickerId));
        // A successful upload removes the whole sticker cache folder, so the next pack starts
        // empty.
        assertFalse(new File(app.getCacheDir(), "sticker").exists());
    }

    @Test
    public void manualOutlineCropKeepsTheOutlinedPartAndMovesOn() throws Exception {
        File photo = ffmpeg(new File(app.getFilesDir(), "photo.png"), "-f", "lavfi", "-i", "color=c=blue:s=64x64", "-frames:v", "1");
        PhotoCrop_Activity crop = Robolectric.buildActivity(PhotoCrop_Activity.class,
                new Intent().putExtra("imageUri", photo.getPath())).setup().get();
        await("the photo fitted to the crop area", 60, () -> crop.mBitmap != null);
        // Runs pending main-thread work so the crop view's size is settled before the path is
        // placed from it.
        shadowOf(Looper.getMainLooper()).idle();

        // An outline of a 40 px square around the middle, released short of its start: the view closes it.
        int x = crop.mSomeView.getWidth() / 2 - 20;
        int y = crop.mSomeView.getHeight() / 2 - 20;
        int[][] path = {{x, y}, {x + 10, y}, {x + 20, y}, {x + 30, y}, {x + 40, y}, {x + 40, y + 10}, {x + 40, y + 20},
                {x + 40, y + 30}, {x + 40, y + 40}, {x + 30, y + 40}, {x + 20, y + 40}, {x + 10, y + 40}, {x, y + 40},
                {x, y + 30}, {x, y + 20}};
        // One DOWN at the first corner, then a MOVE for every later point, which is why
        // copyOfRange skips index 0.
        touch(crop.mSomeView, MotionEvent.ACTION_DOWN, path[0]);
        for (int[] p : Arrays.copyOfRange(path, 1, path.length)) {
            touch(crop.mSomeView, MotionEvent.ACTION_MOVE, p);
        }
        // The release at (x, y + 10) lies on the left edge, ten pixels below where the outline
        // began.
        touch(crop.mSomeView, MotionEvent.ACTION_UP, new int[] {x, y + 10});

        // Finishing the outline starts decoration with no button click.
        started(VideoDecoActivity.class, 5);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and loads no
        // pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(app.getCacheDir(), "folder/cropped.png").getPath(), size);
        // The 40-pixel outline should give a 40x40 crop; the delta of 1 allows one pixel either
        // way.
        assertEquals(40, size.outWidth, 1);
        assertEquals(40, size.outHeight, 1);
    }

    @Test
    public void packNameNeedsThreeCharactersAndACategoryBeforeAnythingIsConverted() throws Exception {
        newPack("Static");
        PackNameActivity pack = Robolectric.buildActivity(PackNameActivity.class).setup().get();
        EditText name = pack.findViewById(R.id.etPackNameEdit);
        TextView save = pack.findViewById(R.id.tvSave);

        // With the name still empty, the error is set on the field itself, not shown as a toast.
        save.performClick();
        assertEquals("Enter Pack Name", String.valueOf(name.getError()));
        name.setText("ab");
        save.performClick();
        assertEquals("Minimum 3 Character", String.valueOf(name.getError()));
        name.setText("abc");
        save.performClick();
        assertEquals("Select Category", ShadowToast.getTextOfLatestToast());
        // The second Save gives a second toast, so choosing Select with no chip still leaves the
        // category unset.
        chooseCategory(pack, pack.dialog2, R.id.textView42);  // Select with no chip picked leaves it empty
        save.performClick();
        assertEquals(2, ShadowToast.shownToastCount());

        // Letting queued work finish first makes the absence of a started screen, saved name and
        // folder meaningful.
        AppHost.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", sticker.getString("packName", ""));
        assertFalse(new File(app.getCacheDir(), "sticker/abc").exists());
    }

    @Test
    public void nextStickerGoesStraightIntoTheOpenPackAndThePlusTileOpensThePicker() throws Exception {
        String name = "Open " + System.nanoTime();
        // A pack that already has a name and settings, as left after its first sticker was saved.
        sticker.edit().putString("packName", name).putString("packType", "Static").putString("packCategory", "regional")
                .putBoolean("packPrivate", true).apply();
        File folder = new File(app.getCacheDir(), "sticker/" + name);
        folder.mkdirs();
        // A placeholder first sticker, so the folder count should go from one to two once the next
        // sticker is converted.
        Files.write(new File(folder, "stk1.webp").toPath(), "first".getBytes(UTF_8));
        // with no image to convert, FFmpeg fails: that is said, and no sticker screen opens
        Robolectric.buildActivity(PackNameActivity.class).setup();
        await("the failed conversion", 30, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Sticker not created", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The failed run adds nothing to the pack folder.
        assertEquals(1, folder.listFiles().length);
        new File(app.getCacheDir(), "folder").mkdirs();
        // A 64x48 green frame becomes the next sticker's source image.
        ffmpeg(new File(app.getCacheDir(), "folder/created.png"), "-f", "lavfi", "-i", "color=c=green:s=64x48", "-frames:v", "1");

        PackNameActivity pack = Robolectric.buildActivity(PackNameActivity.class).setup().get();
        // With packName already set, the form stays hidden and conversion starts at once.
        assertEquals(View.GONE, pack.findViewById(R.id.consPackNameFull).getVisibility());
        started(AddSticker_Activity.class, 60);
        assertEquals(2, folder.listFiles().length);

        AddSticker_Activity add = Robolectric.buildActivity(AddSticker_Activity.class).setup().get();
        assertEquals(2, add.listData.size());
        RecyclerView grid = add.findViewById(R.id.rvAddSticekerUpload);
        // The grid holds one more item than there are stickers; clicking position 0 opens the
        // photo picker.
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(PhotoPickerActivity.class, 1);
    }

    @Test
    public void pickerTabsLeftWhileTheGalleryScanRunsCloseTheScanDialog() throws Exception {
        // Registered under the "media" authority, the same one MediaStore uses, so the pickers'
        // gallery queries reach MediaFake.
        MediaFake media = Robolectric.setupContentProvider(MediaFake.class, "media");
        // A latch of one blocks every query until countDown, keeping the scan dialog showing while
        // the tab is switched.
        media.hold = new CountDownLatch(1);
        PhotoPickerActivity photos = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        ImagePickFragment images = (ImagePickFragment) photos.getSupportFragmentManager()
                .findFragmentById(R.id.parent_fragment_container);
        assertTrue(images.dialog.isShowing());
        photos.tabLayout.getTabAt(1).select();  // the GIF tab, before the scan ends
        shadowOf(Looper.getMainLooper()).idle();
        // Releases the blocked query only after the fragment has been left.
        media.hold.countDown();
        // Lets the released query finish and its result reach the main thread before the dialog is
        // checked.
        AppHost.settle();
        assertFalse(images.dialog.isShowing());

        // A new latch, because the first one has already been counted down and would no longer
        // block.
        media.hold = new CountDownLatch(1);
        VideoPickerActivity videos = Robolectric.buildActivity(VideoPickerActivity.class).setup().get();
        VideoPickFragment clips = (VideoPickFragment) videos.getSupportFragmentManager()
                .findFragmentById(R.id.parent_fragment_container);
        assertTrue(clips.dialog.isShowing());
        videos.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        media.hold.countDown();
        AppHost.settle();
        assertFalse(clips.dialog.isShowing());
    }

    @Test
    public void oversizedStickerIsOfferedForDeletionAndLeftOutOfTheUpload() throws Exception {
        String me = signIn();
        String name = "Big " + System.nanoTime();
        openPack(name, "Static");
        File folder = new File(app.getCacheDir(), "sticker/" + name);
        // A small sticker, which stays in the pack and is the only one uploaded.
        Files.write(new File(folder, "small.webp").toPath(), "small".getBytes(UTF_8));
        File big = new File(folder, "big.webp");
        // 512 KiB of zero bytes, large enough for the screen to offer deleting it.
        Files.write(big.toPath(), new byte[512 * 1024]);

        AddSticker_Activity add = Robolectric.buildActivity(AddSticker_Activity.class).setup().get();
        // Runs main-thread work so the size check can show dialog2 before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(add.dialog2);
        assertTrue(add.dialog2.isShowing());
        // The dialog's button deletes the file and closes the dialog, leaving one sticker in the
        // list.
        add.dialog2.findViewById(R.id.button).performClick();
        assertFalse(big.exists());
        assertFalse(add.dialog2.isShowing());
        assertEquals(1, add.listData.size());

        add.findViewById(R.id.textView13).performClick();
        started(HomeActivity.class, 10);
        Server.Pack up = onlyPackOf(me);
        assertEquals(1, up.stickers.size());
        assertArrayEquals("small".getBytes(UTF_8), stored(up.stickers.get(0)));
    }

    @Test
    public void uploadsOf21To30StickersSendFileIAsPartIPlusOneAnd30IsTheLimit() throws Exception {
        String me = signIn();
        // Each count from 21 to 30 gets its own pack, so the upload of every size is checked once.
        for (int count = 21; count <= 30; count++) {
            String name = "Many " + count + " " + System.nanoTime();
            openPack(name, "Static");
            for (int i = 0; i < count; i++) {
                Files.write(new File(app.getCacheDir(), "sticker/" + name + "/s" + i + ".webp").toPath(),
                        ("sticker " + i).getBytes(UTF_8));
            }
            AddSticker_Activity add = Robolectric.buildActivity(AddSticker_Activity.class).setup().get();
            List<byte[]> sent = new ArrayList<>();
            // The file contents are gathered in listData order, which is the order the server must
            // store them in.
            for (AddStickerModel model : add.listData) {
                sent.add(Files.readAllBytes(new File(model.getStickerPath()).toPath()));
            }
            assertEquals(count, sent.size());
            if (count == 30) {
                RecyclerView grid = add.findViewById(R.id.rvAddSticekerUpload);
                grid.findViewHolderForAdapterPosition(0).itemView.performClick();
                // With 30 stickers already in the pack, the tile at position 0 only shows this
                // toast and starts nothing.
                assertEquals("You can create only 30 sticker at once", ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(app).getNextStartedActivity());
            }

            add.findViewById(R.id.textView13).performClick();
            started(HomeActivity.class, 10);
            // onlyPackOf cannot be used here, because the same user owns one pack per earlier pass
            // of the loop.
            Server.Pack up = server.packs().stream().filter(p -> p.stickerName.equals(name)).findFirst().get();
            assertEquals(me, up.userId);
            List<String> got = up.stickers.stream().map(s -> new String(stored(s), UTF_8)).collect(Collectors.toList());
            // Comparing the stored contents as ordered lists checks that each sticker file kept
            // its position in the upload.
            assertEquals(sent.stream().map(b -> new String(b, UTF_8)).collect(Collectors.toList()), got);
        }
    }

    @Test
    public void refusedUploadKeepsTheStickersAndStaysOnTheScreen() throws Exception {
        // An id the server has never issued, so the upload is refused.
        user.edit().putString("myUserID", "nobody" + System.nanoTime()).apply();
        String name = "Kept " + System.nanoTime();
        openPack(name, "Static");
        File kept = new File(app.getCacheDir(), "sticker/" + name + "/a.webp");
        Files.write(kept.toPath(), "a".getBytes(UTF_8));

        AddSticker_Activity add = Robolectric.buildActivity(AddSticker_Activity.class).setup().get();
        add.findViewById(R.id.textView13).performClick();
        // Settled twice, so work queued by the first pass also runs before the outcome is checked.
        AppHost.settle();
        AppHost.settle();

        assertNull(shadowOf(app).getNextStartedActivity());
        // A refused upload leaves the cached stickers in place, ready for a retry.
        assertTrue(kept.exists());
        assertTrue(server.packs().stream().noneMatch(p -> p.stickerName.equals(name)));
    }

    @Test
    public void animatedStickerFromAVideoIsTrimmedFramedConvertedAndUploadedAsAnimated() throws Exception {
        String me = signIn();
        newPack("Animated");
        // One second of the lavfi test pattern at 10 frames per second, in yuv420p.
        File video = ffmpeg(new File(app.getFilesDir(), "clip.mp4"), "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10",
                "-t", "1", "-pix_fmt", "yuv420p");
        // Robolectric's retriever only reports metadata registered like this, so the clip is given
        // a duration of 1000 ms.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");

        VideoTrimActivity trim = Robolectric.buildActivity(VideoTrimActivity.class,
                new Intent().putExtra("videoUri", video.getPath())).setup().get();
        await("the video to load", 5, () -> trim.findViewById(R.id.videoTrimBack).getVisibility() == View.VISIBLE);
        // The whole one-second clip becomes the starting range.
        assertEquals("0sec ~ 1sec", ((TextView) trim.findViewById(R.id.tvRange)).getText().toString());
        trim.findViewById(R.id.tvDone_Trim).performClick();
        Intent toEdit = started(VideoEditActivity.class, 1);
        assertEquals("Animated", toEdit.getStringExtra("stickerType"));
        // The chosen range is passed on in whole seconds, written as strings.
        assertEquals("0", toEdit.getStringExtra("minTime"));
        assertEquals("1", toEdit.getStringExtra("maxTime"));

        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class, toEdit).setup().get();
        await("the trimmed clip", 60, () -> edit.findViewById(R.id.imageView13).getVisibility() == View.VISIBLE);
        // Editing starts by turning the trimmed range into folder/trimvidnor.webp in the cache.
        assertTrue(new File(app.getCacheDir(), "folder/trimvidnor.webp").length() > 0);
        edit.findViewById(R.id.tvDone_next).performClick();
        started(PackNameActivity.class, 60);
        // One second at 10 fps gives ten captured frames in screenshotsDir.
        assertEquals(10, new File(app.getCacheDir(), "screenshotsDir").list().length);

        String name = "Moving " + System.nanoTime();
        PackNameActivity pack = Robolectric.buildActivity(PackNameActivity.class).setup().get();
        ((EditText) pack.findViewById(R.id.etPackNameEdit)).setText(name);
        // The chip textdVihew stands for "funny", as the uploaded pack shows below.
        chooseCategory(pack, pack.dialog2, R.id.textdVihew);
        pack.findViewById(R.id.switch1).performClick();
        pack.findViewById(R.id.tvSave).performClick();
        started(AddSticker_Activity.class, 60);
        File[] made = new File(app.getCacheDir(), "sticker/" + name).listFiles();
        assertEquals(1, made.length);
        assertEquals("512x512", webpSize(made[0]));
        // An ANIM chunk appears only in animated WebP files, so the sticker kept its motion.
        assertTrue(new String(Files.readAllBytes(made[0].toPath()), UTF_8).contains("ANIM"));
        // The captured frames are removed once the sticker has been converted.
        assertFalse(new File(app.getCacheDir(), "screenshotsDir").exists());

        AddSticker_Activity add = Robolectric.buildActivity(AddSticker_Activity.class).setup().get();
        add.findViewById(R.id.textView13).performClick();
        started(HomeActivity.class, 10);
        Server.Pack up = onlyPackOf(me);
        assertEquals(name, up.stickerName);
        assertEquals("funny", up.category);
        assertEquals("true", up.animated);
    }

    @Test
    public void gifIsCapturedForItsPlayingTimeThenNamed() throws Exception {
        // A one-second GIF at 10 fps, so ten frames are expected.
        File gif = ffmpeg(new File(app.getFilesDir(), "a.gif"), "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10", "-t", "1");
        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class,
                new Intent().putExtra("stickerType", "Gif").putExtra("gifPath", gif.getPath())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tvDone_next).performClick();
        started(PackNameActivity.class, 60);

        assertEquals(1.0f, edit.vidTimer, 0.001f);  // ten frames of 1/10 s
        String[] frames = new File(app.getCacheDir(), "screenshotsDir").list();
        // File.list gives no fixed order, so the names are sorted before the first is checked.
        Arrays.sort(frames);
        assertEquals(10, frames.length);
        // Frames are named imageN.png with N counting from 0.
        assertEquals("image0.png", frames[0]);
    }

    @Test
    public void videoOverAMinuteIsRefused() throws Exception {
        // The file is never written; only its duration is registered, which is enough for the
        // length check.
        File video = new File(app.getFilesDir(), "long.mp4");
        // 61000 ms is one second past a minute, so the clip must be refused.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "61000");
        ActivityController<VideoTrimActivity> refused = Robolectric.buildActivity(VideoTrimActivity.class,
                new Intent().putExtra("videoUri", video.getPath())).setup();
        VideoTrimActivity trim = refused.get();
        // Moving the looper clock 200 ms runs the posted length check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("You Cannot use a video longer than 1 minute", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, trim.findViewById(R.id.videoTrimBack).getVisibility());
        assertFalse(trim.dialog.isShowing());
        assertTrue(trim.isFinishing());
        // Destroying the refused screen should stop its playback timer.
        refused.destroy();
        // The first wait and idle flush anything queued before the destroy; only the logs of the
        // second window count.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty "time" log over the second 300 ms shows the timer no longer fires after the
        // screen is gone.
        assertTrue("the playback timer still runs", ShadowLog.getLogsForTag("time").isEmpty());

        File minute = new File(app.getFilesDir(), "minute.mp4");
        // 60999 ms is the longest duration that is still accepted.
        ShadowMediaMetadataRetriever.addMetadata(minute.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60999");
        VideoTrimActivity ok = Robolectric.buildActivity(VideoTrimActivity.class,
                new Intent().putExtra("videoUri", minute.getPath())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, ok.findViewById(R.id.videoTrimBack).getVisibility());
        // a range dragged to the whole minute is cut back to five seconds from its start
        ok.rangeSeekbar.setMinStartValue(10).setMaxStartValue(60).apply();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10sec ~ 15sec", ((TextView) ok.findViewById(R.id.tvRange)).getText().toString());
        // vidEnd is kept in milliseconds: 15 s becomes 15000.
        assertEquals(15000, ok.vidEnd);
        // The timer is cancelled by hand so it does not keep running after the test.
        ok.playbackTimer.cancel();
    }

    @Test
    public void adminPicksThreeStaticWebpsNamesThemAndUploadsAPublicPack() throws Exception {
        String me = signIn();
        // An empty packName with type Static, as for a new pack.
        sticker.edit().putString("packName", "").putString("packType", "Static").apply();
        String folder = "AdminPack" + System.nanoTime();
        MediaFake media = Robolectric.setupContentProvider(MediaFake.class, "media");
        // Four files are offered: three static WebPs and one animated, in that order.
        media.files.addAll(adminFolder(folder));

        PhotoPickAdminActivity pick = Robolectric.buildActivity(PhotoPickAdminActivity.class,
                new Intent().putExtra("packType", "Static").putExtra("folderName", folder)).setup().get();
        RecyclerView grid = pick.findViewById(R.id.rvImagesAll);
        // The Static picker lists only the three static files, not the animated one.
        assertEquals(3, grid.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            pickAt(grid, i);
        }
        // The Continue label counts the picks made.
        assertEquals("Continue(3)", ((TextView) pick.findViewById(R.id.textView60)).getText().toString());
        pick.findViewById(R.id.textView60).performClick();
        Intent toUpload = started(AdminUploadActivity.class, 1);
        // The chosen paths travel in the myList extra, in the order they were picked.
        List<String> chosen = toUpload.getStringArrayListExtra("myList");
        assertEquals(3, chosen.size());

        String name = "Admin " + System.nanoTime();
        AdminUploadActivity upload = Robolectric.buildActivity(AdminUploadActivity.class, toUpload).setup().get();
        ((EditText) upload.findViewById(R.id.etPackNameEdit)).setText(name);
        // The chip textgVihew41 stands for "cute", as the uploaded pack shows.
        chooseCategory(upload, upload.dialog2, R.id.textgVihew41);
        upload.findViewById(R.id.textView54).performClick();
        started(HomeActivity.class, 10);
        assertEquals("done..", ShadowToast.getTextOfLatestToast());

        Server.Pack up = onlyPackOf(me);
        assertEquals(name, up.stickerName);
        assertEquals("cute", up.category);
        assertEquals("false", up.animated);
        // An admin pack is uploaded as public.
        assertEquals("false", up.privateSticker);
        assertEquals(3, up.stickers.size());
        for (int i = 0; i < 3; i++) {
            // Each stored file matches the chosen path at the same index, so order is kept from
            // pick to upload.
            assertArrayEquals(Files.readAllBytes(new File(chosen.get(i)).toPath()), stored(up.stickers.get(i)));
            assertNotNull(server.single(up.stickers.get(i).stickerId));
        }
    }

    @Test
    public void adminPickerKeepsThePackTypeNeedsThreePicksAndUploadNeedsNameAndCategory() throws Exception {
        String me = signIn();
        String folder = "AdminRules" + System.nanoTime();
        MediaFake media = Robolectric.setupContentProvider(MediaFake.class, "media");
        media.files.addAll(adminFolder(folder));

        PhotoPickAdminActivity animated = Robolectric.buildActivity(PhotoPickAdminActivity.class,
                new Intent().putExtra("packType", "Animated").putExtra("folderName", folder)).setup().get();
        RecyclerView moving = animated.findViewById(R.id.rvImagesAll);
        // With packType Animated the picker shows only the one animated file.
        assertEquals(1, moving.getAdapter().getItemCount());

        PhotoPickAdminActivity pick = Robolectric.buildActivity(PhotoPickAdminActivity.class,
                new Intent().putExtra("packType", "Static").putExtra("folderName", folder)).setup().get();
        RecyclerView grid = pick.findViewById(R.id.rvImagesAll);
        pickAt(grid, 0);
        pickAt(grid, 1);
        pick.findViewById(R.id.textView60).performClick();
        // Two picks are refused with a toast, and no screen is started.
        assertEquals("Minimum Select 3 Stickers", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The first three paths are the static files, given the order adminFolder returns them in.
        ArrayList<String> three = new ArrayList<>(media.files.subList(0, 3));
        AdminUploadActivity upload = Robolectric.buildActivity(AdminUploadActivity.class,
                new Intent().putStringArrayListExtra("myList", three)).setup().get();
        TextView create = upload.findViewById(R.id.textView54);
        create.performClick();
        // Name is checked before category, so each missing field gets its own toast in turn.
        assertEquals("Enter pack Name", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.etPackNameEdit)).setText("Rules");
        create.performClick();
        assertEquals("Enter Category", ShadowToast.getTextOfLatestToast());
        AppHost.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // No pack at all reaches the server for this user.
        assertTrue(server.packs().stream().noneMatch(p -> p.userId.equals(me)));
    }

    // ---- helpers ----

    /** MediaStore's images table for the pickers: DATA paths that contain the folder asked for (all without one). */
    public static final class MediaFake extends ContentProvider {
        /**
         * Absolute file paths; query returns them with their parent folder name as the bucket.
         */
        final List<String> files = new ArrayList<>();
        /** A query waits for this, as a slow scan of a large gallery does. */
        CountDownLatch hold = new CountDownLatch(0);

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            try {
                // Blocks the calling thread, so the picker's scan stays open until the test
                // releases it.
                hold.await();
            } catch (InterruptedException e) {
                // An interrupt restores the flag and still returns the rows, so no query is lost.
                Thread.currentThread().interrupt();
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            for (String path : files) {
                // Null args return every file; otherwise the first argument, with the LIKE
                // wildcards % removed, must appear in the path.
                if (args == null || path.contains(args[0].replace("%", ""))) {
                    // The bucket name is the parent folder's name, matching how MediaStore groups
                    // files by folder.
                    cursor.addRow(new Object[] {path, new File(path).getParentFile().getName()});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Three static .webp files and one animated one in a folder of that name. */
    private List<String> adminFolder(String name) throws Exception {
        // Placed under the app's files directory, in a folder whose name the pickers filter on.
        File dir = new File(app.getFilesDir(), name);
        dir.mkdirs();
        List<String> paths = new ArrayList<>();
        // Made in the order red, green, blue, so the static files take the first three places in
        // the list.
        for (String colour : new String[] {"red", "green", "blue"}) {
            paths.add(ffmpeg(new File(dir, colour + ".webp"), "-f", "lavfi", "-i", "color=c=" + colour + ":s=64x64",
                    "-frames:v", "1", "-c:v", "libwebp").getPath());
        }
        // libwebp_anim with -loop 0 gives an animated WebP of five frames from one second at 5
        // fps.
        paths.add(ffmpeg(new File(dir, "moving.webp"), "-f", "lavfi", "-i", "testsrc=size=64x64:rate=5", "-t", "1",
                "-c:v", "libwebp_anim", "-loop", "0").getPath());
        return paths;
    }

    private static void pickAt(RecyclerView grid, int position) {
        // Runs pending layout first, so the view holder at this position exists before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView3).performClick();
        // Runs the click's follow-up work, so the selection count is current before anyone reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh account on the server, signed in on this device. */
    private String signIn() throws Exception {
        // nanoTime makes the email unique, so the server creates a new account each time.
        String email = "maker" + System.nanoTime() + "@example.com";
        // The account is made through the server's adduser request, then its id is read back by
        // email.
        AppHost.post("adduser", "application/json", ("{\"email\":\"" + email + "\",\"name\":\"Maker\"}").getBytes(UTF_8));
        String id = server.userByEmail(email).userId;
        // The stored id makes later uploads belong to this account.
        user.edit().putString("myUserID", id).putString("userEmail", email).apply();
        return id;
    }

    /** What the "+" sheet stores before a new pack's first sticker. */
    private void newPack(String type) {
        sticker.edit().putString("packName", "").putString("packType", type).apply();
    }

    /** What PackNameActivity leaves behind once a pack has its name: the settings and the pack's folder. */
    private void openPack(String name, String type) {
        // Mirrors a pack that already has its name, category regional and private set, with its
        // folder made in the cache.
        sticker.edit().putString("packName", name).putString("packType", type).putString("packCategory", "regional")
                .putBoolean("packPrivate", true).apply();
        new File(app.getCacheDir(), "sticker/" + name).mkdirs();
    }

    private static void chooseCategory(android.app.Activity screen, android.app.Dialog sheet, int chip) {
        // Clicking the category field opens the sheet; a chip picks a category and textView42
        // confirms it and closes the sheet.
        screen.findViewById(R.id.etCategoryEdit).performClick();
        assertTrue(sheet.isShowing());
        sheet.findViewById(chip).performClick();
        sheet.findViewById(R.id.textView42).performClick();
        assertFalse(sheet.isShowing());
    }

    private Server.Pack onlyPackOf(String userId) {
        // Fails unless the user owns exactly one pack, which catches duplicate or missing uploads.
        List<Server.Pack> mine = server.packs().stream().filter(p -> p.userId.equals(userId)).collect(Collectors.toList());
        assertEquals(1, mine.size());
        return mine.get(0);
    }

    private byte[] stored(Server.Sticker s) {
        try {
            // Stored files sit under the server folder's stickers directory, at the sticker's
            // stickerUrl.
            return Files.readAllBytes(server.folder().resolve("stickers").resolve(s.stickerUrl));
        } catch (java.io.IOException e) {
            // Rethrown as an AssertionError so the method can be used inside stream lambdas, which
            // cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static void touch(View view, int action, int[] at) {
        long now = SystemClock.uptimeMillis();
        // The same time for down and event, and meta state 0, because the view only needs the
        // action and position.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        view.dispatchTouchEvent(event);
        // Recycled after dispatch, once the view has finished with it.
        event.recycle();
    }

    /** Runs the main looper, moving its clock on, until done holds; fails after the given seconds of wall time. */
    private static void await(String what, int seconds, BooleanSupplier done) throws InterruptedException {
        // The deadline is wall time, because ffmpeg and background threads move with the real
        // clock, not the looper's.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        // done is tested before any waiting, so a condition that already holds returns at once.
        while (!done.getAsBoolean()) {
            // Fails with a message naming what was awaited once the deadline has passed.
            assertTrue("waited " + seconds + " s for " + what, System.nanoTime() < end);
            // Moves the looper clock 100 ms each round so delayed posts run; with 60 seconds that
            // is at most about 550 rounds of idle plus sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A short real sleep gives background threads time to move on between rounds.
            Thread.sleep(10);
        }
    }

    /** Waits for the app to start its next screen and checks which one it is. */
    private Intent started(Class<?> screen, int seconds) throws InterruptedException {
        // A one-element array, because the lambda can only capture effectively final variables yet
        // must keep the intent it found.
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so it is stored on the same call
        // that tests it.
        await(screen.getSimpleName(), seconds, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Compares the full class name of the started component, so a wrong screen fails here and
        // not later.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Runs the machine's ffmpeg to make a test file. */
    private static File ffmpeg(File out, String... input) throws Exception {
        // -y overwrites an earlier output, and -v error keeps the log down to errors.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error"));
        command.addAll(Arrays.asList(input));
        command.add(out.getPath());
        // stderr is merged into stdout so a single read gets the whole log.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading to the end before waitFor keeps a full pipe from blocking the process; the log
        // becomes the failure message.
        String log = new String(process.getInputStream().readAllBytes(), UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(log, 0, process.exitValue());
        return out;
    }

    /** Canvas size from a WebP file's header (extended, lossy or lossless form). */
    private static String webpSize(File file) throws Exception {
        byte[] b = Files.readAllBytes(file.toPath());
        // Bytes 12 to 15 hold the first chunk tag, which tells the three WebP forms apart.
        String chunk = new String(b, 12, 4, UTF_8);
        int w;
        int h;
        if (chunk.equals("VP8X")) {
            // VP8X stores width minus one as 24 bits, little-endian, at byte 24: bytes FF 01 00
            // give 1 + 511 = 512.
            w = 1 + ((b[24] & 0xff) | (b[25] & 0xff) << 8 | (b[26] & 0xff) << 16);
            h = 1 + ((b[27] & 0xff) | (b[28] & 0xff) << 8 | (b[29] & 0xff) << 16);
        } else if (chunk.equals("VP8 ")) {
            // A lossy VP8 frame stores width and height as 16-bit little-endian values at bytes 26
            // and 28; the mask keeps the low 14 bits, which hold the size.
            w = ((b[26] & 0xff) | (b[27] & 0xff) << 8) & 0x3fff;
            h = ((b[28] & 0xff) | (b[29] & 0xff) << 8) & 0x3fff;
        } else {
            // For lossless VP8L, 32 little-endian bits from byte 21 hold width minus one in the
            // low 14 bits and height minus one in the next 14.
            int bits = (b[21] & 0xff) | (b[22] & 0xff) << 8 | (b[23] & 0xff) << 16 | (b[24] & 0xff) << 24;
            w = 1 + (bits & 0x3fff);
            h = 1 + ((bits >> 14) & 0x3fff);
        }
        return w + "x" + h;
    }
}
