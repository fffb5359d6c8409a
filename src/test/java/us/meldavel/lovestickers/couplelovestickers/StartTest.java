/*
 * These Robolectric tests cover what MainActivity does when it is created. With a launcher intent,
 * setup() alone deletes the cache's sticker and folder directories. The start of LoginActivity
 * waits on the main looper and shows up once 1500 ms of looper time have passed. With a tg link
 * whose query uses name= instead of set=, the splash keeps the sticker folder and opens nothing.
 * Each test gets its Application from AppHost.start() before it touches the cache.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;

/** The app's start: the launcher opens the splash, which clears its cache folders and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenLoginAndClearsCacheFolders() throws Exception {
        Application app = AppHost.start();
        FirebaseAuth.getInstance().b();
        File sticker = new File(app.getCacheDir(), "sticker/pack1");
        File folder = new File(app.getCacheDir(), "folder");
        assertTrue(sticker.mkdirs() && folder.mkdirs() && new File(sticker, "a.webp").createNewFile());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // This is checked right after setup(), so the clearing must happen while the activity is
        // created, not after the delay.
        assertFalse(new File(app.getCacheDir(), "sticker").exists());
        assertFalse(folder.exists());
        // Nothing has started yet because the hand-off to login waits on the main looper, which no
        // one has advanced.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Advancing the paused main looper by 1500 ms is enough for the delayed start to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Building the started activity from the captured intent checks that the screen it names
        // really shows the Google login card.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.cardGoogleLogin).isShown());
    }

    @Test
    public void telegramLinkWithoutSetStaysOnSplash() throws Exception {
        Application app = AppHost.start();
        File sticker = new File(app.getCacheDir(), "sticker");
        assertTrue(sticker.mkdirs());
        // The link carries name= where the Telegram tests use set=; with it the splash neither
        // clears the cache nor moves on.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://addstickers?name=Cats"));
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class, link).setup();

        // This is twice the 1500 ms that the launcher case needs, so a delayed start would have
        // been recorded by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        assertTrue(sticker.exists());
    }
}
