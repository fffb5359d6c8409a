/*
 * Each run builds MainActivity from a launcher intent and then hands every step to follow, which
 * keeps building whatever activity the app starts until none is pending and prints the screen it
 * stops on. The optional Google sign-in, the clicks and the tab switch are applied in that order,
 * and each is followed by another follow, so `activity` always holds the screen on top. Nothing is
 * asserted; the printed texts, the server's user lookup and the PNG drawn from the last screen's
 * decor view are the output.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowActivity;

import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;

/**
 * Starts the app as the Android launcher would, with Robolectric as its host: starts the server stand-in, launches
 * MainActivity with ACTION_MAIN/CATEGORY_LAUNCHER, runs the looper through the splash and every screen it opens and
 * prints each with its visible texts; then saves a screenshot (launcher.screenshot, default target/screen.png).
 * Options: launcher.email (sign in with Google as that account), launcher.click (view ids to click, in order),
 * launcher.tab (Home tab to show). Run: mvn test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // start comes first so that the stickers.* system properties point at the local server and
        // the manifest's content providers exist before MainActivity is created.
        Application app = AppHost.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        // setup() takes MainActivity through create, start and resume; follow then replaces it
        // with whatever screen it goes on to start.
        Activity activity = follow(app, Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        String email = System.getProperty("launcher.email", "");
        // Sign-in runs only when the chain stopped on LoginActivity and an email was given; with
        // the default empty property the launch stays on whatever screen follow reached.
        if (activity instanceof LoginActivity && !email.isEmpty()) {
            activity.findViewById(R.id.cardGoogleLogin).performClick();
            ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
            // The Google screen never runs: its result goes straight back to LoginActivity as
            // RESULT_OK with email, name and photo extras. The name defaults to the email with
            // everything from "@" removed, so an address whose local part is "ann" signs in as
            // "ann".
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("email", email)
                    .putExtra("name", System.getProperty("launcher.name", email.replaceAll("@.*", "")))
                    .putExtra("photo", AppHost.server().url() + "profileimages/" + email + ".png"));
            activity = follow(app, activity);
            // The server's record shows whether the sign-in reached it; a null lookup prints "no
            // user" instead of failing.
            server.Server.User user = AppHost.server().userByEmail(email);
            System.out.println("server holds " + email + ": " + (user == null ? "no user" : "user " + user.userId));
        }
        // Splitting an empty property gives one empty string, which the isEmpty check passes over.
        // Each name is resolved at run time through getIdentifier, so it must match a view id in
        // the app's resources.
        for (String click : System.getProperty("launcher.click", "").split(",")) {
            if (!click.isEmpty()) {
                System.out.println("click: " + click);
                activity.findViewById(activity.getResources().getIdentifier(click, "id", activity.getPackageName())).performClick();
                activity = follow(app, activity);
            }
        }
        // The pager is found only if the current screen holds viewpagerHome; on any other screen
        // the tab option is ignored. launcher.tab is read as a zero-based page index.
        ViewPager tabs = activity.findViewById(R.id.viewpagerHome);
        if (tabs != null && !System.getProperty("launcher.tab", "").isEmpty()) {
            tabs.setCurrentItem(Integer.parseInt(System.getProperty("launcher.tab")));
            activity = follow(app, activity);
        }
        File png = new File(System.getProperty("launcher.screenshot", "target/screen.png"));
        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, because Bitmap.createBitmap rejects a zero width
        // or height, which a decor view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Runs the looper until the screen settles, opening every activity that is started on the way, as Android would. */
    private static Activity follow(Application app, Activity activity) throws Exception {
        // At most ten hops, so a screen that keeps starting activities cannot hold the run
        // forever.
        for (int i = 0; i < 10; i++) {
            AppHost.settle();
            // Advancing the looper clock by two seconds lets delayed posts, such as a splash
            // screen's timer, run before the queue of started activities is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The intent has already been taken from the queue, so continue goes on to the next
            // one without building anything.
            if (next.getComponent() == null) {  // another app's screen (a system dialog, a store page): not here
                System.out.println("intent for another app: " + next);
                continue;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // A last settle lets network answers for the final screen arrive before its texts are
        // collected.
        AppHost.settle();
        show(activity);
        return activity;
    }

    private static void show(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("activity: " + activity.getClass().getName() + "  texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if the view or any ancestor is not visible, so a whole hidden subtree
        // is skipped in one check.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
