package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Server;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;

/** What Android does for the app before its screens run: the app's server (the stand-in) and its content providers. */
final class AppHost {

    private static Server server;

    private AppHost() {
    }

    /**
     * The server stand-in of this Robolectric sandbox (the app keeps server addresses in static fields; a test in another
     * graphics mode runs in another sandbox, with its own server), with every base URL and the outside image hosts
     * pointed at it.
     */
    static synchronized Server server() throws Exception {
        if (server == null) {
            server = Server.start(0, Files.createTempDirectory("stickers-server"));
        }
        for (String name : new String[] {"server", "tenor", "telegram"}) {
            System.setProperty("stickers." + name, server.url());
        }
        System.setProperty("stickers.fcm", server.url() + "fcm/send");
        System.setProperty("stickers.outside", server.url() + "outside/");
        return server;
    }

    /** Starts the server and creates the manifest's content providers, as the app's process start does. */
    static Application start() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            if (info.name.startsWith("com.google.firebase") && !FirebaseApp.getApps(app).isEmpty()) {
                continue;  // FirebaseApp is a process-wide singleton: it is made once per JVM
            }
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
        return app;
    }

    /** Posts a body to the server stand-in as a client other than the app (a test's setup); answers the reply. */
    static String post(String endpoint, String contentType, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits for the activity's next ENABLE_STICKER_PACK request (Home's permission request is passed over). */
    static ShadowActivity.IntentForResult awaitWhatsApp(Activity home) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> {
            for (ShadowActivity.IntentForResult next; found[0] == null
                    && (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
                found[0] = "com.whatsapp.intent.action.ENABLE_STICKER_PACK".equals(next.intent.getAction()) ? next : null;
            }
            return found[0] != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /**
     * Reads a pack from the app's StickerContentProvider as WhatsApp does after ENABLE_STICKER_PACK: its one metadata
     * row, its stickers, then the tray and every sticker file, each of which must open and hold bytes. Answers the
     * stickers' file names.
     */
    static List<String> whatsAppReads(String id, String name, boolean animated) throws Exception {
        List<String> files = new ArrayList<>();
        try (Cursor pack = query("metadata/" + id)) {
            assertEquals(1, pack.getCount());
            pack.moveToFirst();
            assertEquals(name, pack.getString(pack.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals(animated ? 1 : 0, pack.getInt(pack.getColumnIndexOrThrow("animated_sticker_pack")));
            files.add(pack.getString(pack.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        try (Cursor stickers = query("stickers/" + id)) {
            while (stickers.moveToNext()) {
                files.add(stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            }
        }
        for (String file : files) {
            assertTrue(file, asset(id + "/" + file).length > 0);
        }
        return files.subList(1, files.size());
    }

    /** A query to the app's StickerContentProvider, as WhatsApp makes it: metadata, metadata/<id> or stickers/<id>. */
    static Cursor query(String path) {
        return RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://" + BuildConfig.CONTENT_PROVIDER_AUTHORITY + "/" + path), null, null, null, null);
    }

    /** A file that the app's StickerContentProvider opens for WhatsApp: <id>/<file name> under stickers_asset. */
    static byte[] asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(
                Uri.parse("content://" + BuildConfig.CONTENT_PROVIDER_AUTHORITY + "/stickers_asset/" + path))) {
            return in.readAllBytes();
        }
    }

    /** Runs the main looper until the condition holds (network answers come from OkHttp's threads). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        idle(200, done);
    }

    /** The screen that Home's navigation host shows now. */
    static Fragment current(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Gives pending network answers a moment to arrive and runs them. */
    static void settle() throws InterruptedException {
        idle(40, () -> false);
    }

    private static void idle(int rounds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
