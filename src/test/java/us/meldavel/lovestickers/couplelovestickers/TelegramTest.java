/*
 * These tests follow a Telegram sticker set from link to WhatsApp. A tg link makes MainActivity
 * ask for READ_MEDIA_IMAGES; once that is granted, it opens AllStickersPackActivityTG for the set.
 * That activity downloads and converts the set into
 * cache/Telegram/Stickers/<set>&<title>&false&<count>. StickerHomeActivityTG takes such a folder,
 * sends ENABLE_STICKER_PACK requests to WhatsApp, and the content provider serves the rows, which
 * the tests read through AppHost.query. setFolder and homeIntent build a finished folder directly,
 * so the WhatsApp tests skip the download. waitFor drives background work until a condition holds.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import us.meldavel.lovestickers.couplelovestickers.adapters.AllStickerAdapterTG;
import us.meldavel.lovestickers.couplelovestickers.telegram.AllStickersPackActivityTG;
import us.meldavel.lovestickers.couplelovestickers.telegram.EnterNameActivityTG;
import us.meldavel.lovestickers.couplelovestickers.telegram.StickerHomeActivityTG;

/** Telegram sticker sets: import through the Bot API stand-in and FFmpeg, then hand to WhatsApp through the provider. */
@RunWith(RobolectricTestRunner.class)
public class TelegramTest {

    /**
     * The provider authority that every ENABLE_STICKER_PACK intent must carry in
     * sticker_pack_authority.
     */
    private static final String AUTHORITY = "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider";

    private Application app;

    /**
     * This runs before every test, so app is reassigned each time and no test reuses another's
     * Application.
     */
    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        FirebaseAuth.getInstance().b();
    }

    @Test
    public void telegramLinkImportsTheSetIntoTheCacheAndOpensIt() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://addstickers?set=seed_colours"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // Setup alone makes MainActivity request the permission, because the intent holds a tg
        // link.
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES}, ask.requestedPermissions);
        shadowOf(main).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Granting on the shadow does not call the activity back, so the test delivers the result
        // itself with the recorded request code.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // A grant stores "Skip" as myUserID; the denied test finds the default "" instead.
        assertEquals("Skip", app.getSharedPreferences("UserDetail", Context.MODE_PRIVATE).getString("myUserID", ""));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AllStickersPackActivityTG.class.getName(), next.getComponent().getClassName());
        assertEquals("seed_colours", next.getStringExtra("packName"));

        AllStickersPackActivityTG packs = Robolectric.buildActivity(AllStickersPackActivityTG.class, next).setup().get();
        View download = packs.findViewById(R.id.fixedButton);
        // The button turns visible only after the set's details load in the background, so the
        // test polls rather than asserting at once.
        waitFor(() -> download.getVisibility() == View.VISIBLE);
        assertEquals("seed_colours", ((TextView) packs.findViewById(R.id.textView3)).getText().toString());
        assertEquals("3 Stickers", ((TextView) packs.findViewById(R.id.textView4)).getText().toString());

        download.performClick();
        // Downloads and then conversions count up to 3/3; the last conversion posts the completion 1500 ms later.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "download Completed".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("download Completed", ShadowToast.getTextOfLatestToast());
        // The four &-separated fields here are set name, title (equal to the name for this set),
        // false, and the count 3.
        File folder = new File(app.getCacheDir(), "Telegram/Stickers/seed_colours&seed_colours&false&3");
        // The tray icon can still be empty when the toast shows, so the test waits until it has
        // bytes.
        waitFor(() -> new File(folder, "try.png").length() > 0);
        // A set is compared because folder.list() gives no fixed order; it also proves no other
        // files are left in the folder.
        assertEquals(new HashSet<>(Arrays.asList("resized0.webp", "resized1.webp", "resized2.webp", "try.png")),
                new HashSet<>(Arrays.asList(folder.list())));
        for (int i = 0; i < 3; i++) {
            byte[] webp = Files.readAllBytes(new File(folder, "resized" + i + ".webp").toPath());
            // A WebP file is a RIFF container: "RIFF" at bytes 0 to 3, a size at 4 to 7, and
            // "WEBP" at 8 to 11.
            assertEquals("RIFF", new String(webp, 0, 4, "US-ASCII"));
            assertEquals("WEBP", new String(webp, 8, 4, "US-ASCII"));
        }
        // In a PNG, the width sits at offset 16: the 8 signature bytes, then the 4-byte IHDR
        // length, then the 4-byte "IHDR" type. The height follows at offset 20.
        byte[] png = Files.readAllBytes(new File(folder, "try.png").toPath());
        assertEquals(96, readInt(png, 16));  // IHDR width and height: the 96x96 tray icon
        assertEquals(96, readInt(png, 20));
        assertEquals(1, packs.allStickerList.size());
        assertEquals(folder.getAbsolutePath(), packs.allStickerList.get(0).getFilePath());

        // A short idle lets the RecyclerView lay out, so findViewHolderForAdapterPosition returns
        // a holder and not null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AllStickerAdapterTG.ViewHolder row = (AllStickerAdapterTG.ViewHolder) packs.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Complete", row.button.getText().toString());
        row.layMain.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(StickerHomeActivityTG.class.getName(), open.getComponent().getClassName());
        // The row passes stickerType false, the same value homeIntent sets for the WhatsApp tests.
        assertFalse(open.getBooleanExtra("stickerType", true));
        StickerHomeActivityTG home = Robolectric.buildActivity(StickerHomeActivityTG.class, open).setup().get();
        assertEquals("seed_colours", ((TextView) home.findViewById(R.id.textView5)).getText().toString());
        assertEquals("3 Stickers", ((TextView) home.findViewById(R.id.textView6)).getText().toString());
    }

    @Test
    public void deniedPermissionExplainsAndOpensNothing() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://addstickers?set=seed_colours"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});

        // The first recorded start is the permission request itself. After it the queue is empty,
        // so a denial opens no pack screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", app.getSharedPreferences("UserDetail", Context.MODE_PRIVATE).getString("myUserID", ""));
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getText().toString().contains("need storage permission"));
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's work is posted, so the looper must idle before the settings intent is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void downloadedSetIsNotFetchedAgainAndUnknownSetIsNotFound() throws Exception {
        // This folder holds no files, but its name alone makes the set count as downloaded. The
        // title field "Colours" becomes the entry's getPackTitle().
        File done = new File(app.getCacheDir(), "Telegram/Stickers/seed_colours&Colours&false&3");
        assertTrue(done.mkdirs());
        AllStickersPackActivityTG again = open("seed_colours");
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
        assertFalse(again.dialog.isShowing());
        assertEquals(1, again.allStickerList.size());
        assertEquals("Colours", again.allStickerList.get(0).getPackTitle());

        // The nanoTime suffix gives a name that matches no folder in the cache and no set on the
        // server.
        AllStickersPackActivityTG unknown = open("no_such_set_" + System.nanoTime());
        waitFor(() -> "sticker pack not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unknown.dialog.isShowing());
        // The download button stays GONE, so nothing can be fetched for a set that was not found.
        assertEquals(View.GONE, unknown.findViewById(R.id.fixedButton).getVisibility());
    }

    @Test
    public void menuOpensNameScreenWhichTakesTheSetFromALinkOrAName() {
        // The menu is reachable even with an empty packName.
        AllStickersPackActivityTG packs = open("");
        packs.findViewById(R.id.floatingActionButton).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow popup does not click its items, so the test calls the listener with option4
        // directly.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.option4));
        Intent name = shadowOf(app).getNextStartedActivity();
        assertEquals(EnterNameActivityTG.class.getName(), name.getComponent().getClassName());

        // A t.me link keeps its last path segment and a padded name is trimmed; both give
        // seed_colours.
        String[][] inputs = {{"https://t.me/addstickers/seed_colours", "seed_colours"}, {"  seed_colours ", "seed_colours"}};
        for (String[] input : inputs) {
            // A new activity is built each round because every successful submit finishes the one
            // before.
            EnterNameActivityTG enter = Robolectric.buildActivity(EnterNameActivityTG.class, name).setup().get();
            ((EditText) enter.findViewById(R.id.editTextTextPersonName)).setText(input[0]);
            enter.findViewById(R.id.button).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(AllStickersPackActivityTG.class.getName(), next.getComponent().getClassName());
            assertEquals(input[1], next.getStringExtra("packName"));
            assertTrue(enter.isFinishing());
        }

        EnterNameActivityTG enter = Robolectric.buildActivity(EnterNameActivityTG.class, name).setup().get();
        EditText field = enter.findViewById(R.id.editTextTextPersonName);
        // Text of only spaces counts as empty: the field shows an error, nothing starts, and the
        // screen stays open.
        field.setText("   ");
        enter.findViewById(R.id.button).performClick();
        assertEquals("Enter Sticker Set Name or Url", field.getError().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(enter.isFinishing());
    }

    @Test
    public void whatsappButtonAsksToEnableThePackAndTheProviderServesIt() throws Exception {
        // The title "Seed Colours!" becomes the pack id "SeedColours", with the space and the "!"
        // removed, while the name extra keeps the title as it is.
        File folder = setFolder("seed_colours&Seed Colours!&false&3", 3);
        StickerHomeActivityTG home = Robolectric.buildActivity(StickerHomeActivityTG.class, homeIntent(folder)).setup().get();
        home.findViewById(R.id.btWhatsapp).performClick();

        ShadowActivity.IntentForResult enable = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(200, enable.requestCode);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", enable.intent.getAction());
        assertEquals("SeedColours", enable.intent.getStringExtra("sticker_pack_id"));
        assertEquals(AUTHORITY, enable.intent.getStringExtra("sticker_pack_authority"));
        assertEquals("Seed Colours!", enable.intent.getStringExtra("sticker_pack_name"));

        try (Cursor pack = AppHost.query("metadata/SeedColours")) {
            assertEquals(1, pack.getCount());
            pack.moveToFirst();
            assertEquals("SeedColours", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_identifier")));
            // The publisher is the title followed by " • Love Stickers".
            assertEquals("Seed Colours! • Love Stickers", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_publisher")));
            assertEquals("try.png", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_icon")));
            assertEquals(0, pack.getInt(pack.getColumnIndexOrThrow("animated_sticker_pack")));
        }
        List<String> stickers = new ArrayList<>();
        try (Cursor list = AppHost.query("stickers/SeedColours")) {
            while (list.moveToNext()) {
                stickers.add(list.getString(list.getColumnIndexOrThrow("sticker_file_name")));
            }
        }
        // Three stickers or fewer: each is followed by three test.webp placeholders.
        assertEquals(Arrays.asList("resized0.webp", "test.webp", "test.webp", "test.webp", "resized1.webp", "test.webp",
                "test.webp", "test.webp", "resized2.webp", "test.webp", "test.webp", "test.webp"), stickers);
        // Asset URIs return the folder's bytes unchanged, and each test.webp placeholder comes
        // from the app's own assets.
        assertArrayEquals(Files.readAllBytes(new File(folder, "resized1.webp").toPath()), AppHost.asset("SeedColours/resized1.webp"));
        assertArrayEquals(Files.readAllBytes(new File(folder, "try.png").toPath()), AppHost.asset("SeedColours/try.png"));
        try (InputStream placeholder = app.getAssets().open("test.webp")) {
            assertArrayEquals(placeholder.readAllBytes(), AppHost.asset("SeedColours/test.webp"));
        }

        // Confirming the delete removes the folder and finishes the screen; the looper idle lets
        // the posted work run.
        home.findViewById(R.id.imageView9).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(folder.exists());
        assertTrue(home.isFinishing());
    }

    @Test
    public void afterWhatsappReturnsTheReviewRequestSendsTheNextBatch() throws Exception {
        // 31 stickers split into batches of 30 and 1. Ids are the title plus the batch index
        // (Colours0, Colours1), and names add (k/n): Colours(1/2), then Colours(2/2).
        File folder = setFolder("seed_colours&Colours&false&31", 31);
        StickerHomeActivityTG home = Robolectric.buildActivity(StickerHomeActivityTG.class, homeIntent(folder)).setup().get();
        assertEquals("31 Stickers", ((TextView) home.findViewById(R.id.textView6)).getText().toString());
        home.findViewById(R.id.btWhatsapp).performClick();
        ShadowActivity.IntentForResult first = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("Colours0", first.intent.getStringExtra("sticker_pack_id"));
        assertEquals("Colours(1/2)", first.intent.getStringExtra("sticker_pack_name"));
        // Only one batch is sent at a time; the next one waits for WhatsApp's result.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        try (Cursor one = AppHost.query("stickers/Colours0")) {
            assertEquals(30, one.getCount());
        }

        shadowOf(home).receiveResult(first.intent, Activity.RESULT_OK, null);
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult second = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(200, second.requestCode);
        assertEquals("Colours1", second.intent.getStringExtra("sticker_pack_id"));
        assertEquals("Colours(2/2)", second.intent.getStringExtra("sticker_pack_name"));
        try (Cursor two = AppHost.query("stickers/Colours1")) {
            assertEquals(4, two.getCount());  // the 31st sticker and three placeholders
        }

        shadowOf(home).receiveResult(second.intent, Activity.RESULT_OK, null);
        AppHost.settle();
        // After the last of the two batches, no third request is sent.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    /**
     * This opens the pack list straight from a packName extra, without MainActivity or the
     * permission step.
     */
    private AllStickersPackActivityTG open(String set) {
        Intent intent = new Intent(app, AllStickersPackActivityTG.class).putExtra("packName", set);
        return Robolectric.buildActivity(AllStickersPackActivityTG.class, intent).setup().get();
    }

    @Test
    public void whatsappButtonOnASetWithNoStickerLeftSendsNothing() throws Exception {
        // A count of 0 leaves only try.png in the folder, even though its name says 3; the button
        // then sends nothing and the screen stays open.
        File folder = setFolder("seed_colours&Seed Colours!&false&3", 0);
        StickerHomeActivityTG home = Robolectric.buildActivity(StickerHomeActivityTG.class, homeIntent(folder)).setup().get();
        home.findViewById(R.id.btWhatsapp).performClick();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertFalse(home.isFinishing());
    }

    private Intent homeIntent(File folder) {
        return new Intent(app, StickerHomeActivityTG.class).putExtra("stickerPath", folder.getAbsolutePath()).putExtra("stickerType", false);
    }

    /** A downloaded set as the import leaves it: resized<i>.webp (the seed's static stickers) and the tray try.png. */
    private File setFolder(String name, int count) throws Exception {
        File folder = new File(app.getCacheDir(), "Telegram/Stickers/" + name);
        assertTrue(folder.mkdirs());
        for (int i = 0; i < count; i++) {
            // i % 3 + 1 cycles through the three seed files. For example, i = 4 copies sticker2,
            // and i = 30 copies sticker1.
            Files.copy(Paths.get("stubs/server/seed/sticker" + (i % 3 + 1) + ".webp"), new File(folder, "resized" + i + ".webp").toPath());
        }
        Files.write(new File(folder, "try.png").toPath(), "tray".getBytes("US-ASCII"));  // served as it is, never decoded
        return folder;
    }

    /**
     * This reads four bytes as a big-endian int. The & 0xff stops bytes of 0x80 or more from
     * sign-extending; for example, 00 00 00 60 gives 96.
     */
    private static int readInt(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    /** AppHost's loop, a few times over: downloads and FFmpeg runs take a while on a slow machine. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This makes at most six rounds of AppHost.idleUntil and stops as soon as done holds. The
        // last check then fails with "timed out" if it never did.
        for (int i = 0; i < 6 && !done.getAsBoolean(); i++) {
            AppHost.idleUntil(done);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
