/*
 * Robolectric tests that drive the app's screens for sending a sticker pack to WhatsApp, and check
 * the results in three places: the test server's counters and records, the app's cache folder and
 * the ENABLE_STICKER_PACK intent the activity starts for a result. Each test starts the app
 * through AppHost in setUp and signs in by writing the UserDetail preferences. It then builds
 * HomeActivity, navigates to a screen, clicks its views and lets the main looper run until the
 * expected state appears. The ReviewLaunches shadow records every review flow in a static list,
 * which setUp clears, so assertReviewLaunchedOnce counts only the current test's launches.
 * assertWhatsAppIntent checks the intent's extras and also what AppHost.whatsAppReads returns for
 * the same pack.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import server.Server;
import us.meldavel.lovestickers.couplelovestickers.adapters.CategorysAdapter;
import us.meldavel.lovestickers.couplelovestickers.adapters.TrendingAdapter;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.apimodels.TrendingGetSticker;
import us.meldavel.lovestickers.couplelovestickers.fragment.AddToWhatsappFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.LoveFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.SingleStickerFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.TrendingFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.ViralFragment;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;

/** A pack's way to WhatsApp: quick add from a list, pack detail, single sticker, pack likes and trending stickers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PackTest.ReviewLaunches.class, instrumentedPackages = "com.google.android.play.core.review")
public class PackTest {

    /**
     * The action every add path must put on the intent it starts for WhatsApp.
     */
    private static final String ENABLE = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
    /**
     * Authority the intent must carry in its sticker_pack_authority extra.
     */
    private static final String AUTHORITY = "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider";

    private Application app;
    private Server server;
    private SharedPreferences user;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        server = AppHost.server();
        FirebaseAuth.getInstance().b();
        // The same preferences file that signIn writes and that the guest tests fill with the id
        // "Skip".
        user = app.getSharedPreferences("UserDetail", Context.MODE_PRIVATE);
        // flows is static and outlives a single test, so it must be emptied here or
        // assertReviewLaunchedOnce would count earlier launches.
        ReviewLaunches.flows.clear();
    }

    @Test
    public void addIconOfAListRowDownloadsThePackAsksWhatsAppToAddItThenLaunchesTheReview() throws Exception {
        signIn(newUser("Quick Adder"));
        // Read before the add so the later check is relative: whatever earlier tests did to p12,
        // one add must raise the count by exactly one.
        int views = server.pack("p12").views;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment homeFragment = AppHost.current(home);
        ((ViewPager) homeFragment.requireView().findViewById(R.id.viewpagerHome)).setCurrentItem(4);
        // The list fills from the server after the tab appears, so the test waits until the
        // adapter exists and already holds p12.
        AppHost.idleUntil(() -> loveAdapter(homeFragment) != null && indexOf(loveAdapter(homeFragment).listData, "p12") >= 0);

        LoveFragment love = (LoveFragment) homeFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoveFragment).findFirst().get();
        int index = indexOf(loveAdapter(homeFragment).listData, "p12");
        // The recycler holds one extra row after every four packs, so a pack's position is its
        // index plus index / 4. Pack index 9, for example, sits at position 9 + 2 = 11.
        CategorysAdapter.ItemViewHolder row = (CategorysAdapter.ItemViewHolder) holderAt(love.recyclerView, index + index / 4);
        row.consAdd.performClick();
        // The click starts the download. Only when it finishes does the screen start the WhatsApp
        // intent, which this call hands back.
        ShadowActivity.IntentForResult started = AppHost.awaitWhatsApp(home);

        File folder = new File(app.getCacheDir(), "stickers_asset/p12");
        // p12 is the one pack here checked with the animated flag set to true.
        assertWhatsAppIntent(started.intent, "p12", "Love Moves", webpFiles(folder), true);
        assertEquals(3, webpFiles(folder).size());
        // an animated pack's tray comes from an outside image host: here the server stand-in's copy of it
        assertArrayEquals(Files.readAllBytes(server.folder().resolve("outside/i.imgur.com/3w5PgYU.jpg")),
                Files.readAllBytes(new File(folder, "try/try.png").toPath()));
        // Hawk keeps the pack's sticker list under the pack id, and every file name in it must be
        // one of the downloaded .webp files.
        List<Sticker> stored = Hawk.get("p12");
        assertTrue(webpFiles(folder).containsAll(stored.stream().map(s -> s.imageFileName).collect(Collectors.toList())));
        assertEquals(views + 1, server.pack("p12").views);

        // A cancelled result that carries validation_error. The screen must log that text under
        // the tag "valerror".
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "tray too small"));
        assertTrue(ShadowLog.getLogsForTag("valerror").stream().anyMatch(l -> l.msg.equals("tray too small")));
        // The review flow is still launched after a cancelled add.
        assertReviewLaunchedOnce();
    }

    @Test
    public void packDetailShowsStickersAndAuthorReportsAddsToWhatsAppThenLaunchesTheReview() throws Exception {
        String me = newUser("Pack Viewer");
        // Following u2 before the screen opens makes the detail show "Following" from the start.
        post("addfollower", "fromId=" + me + "&toId=u2");
        signIn(me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AddToWhatsappFragment detail = openPack(home, "p3");

        assertEquals("Quick Reactions", detail.tvPackName.getText().toString());
        assertEquals(server.user("u2").name, detail.tvUName.getText().toString());
        assertEquals("Following", detail.tvFollow.getText().toString());
        assertEquals(View.VISIBLE, detail.tvFollow.getVisibility());
        assertEquals(server.pack("p3").stickers.size(), detail.recyclerView.getAdapter().getItemCount());

        // Item 0 of the options menu opens the list of report reasons. Position 1 in that list is
        // the reason the report at 152 must carry.
        detail.imgOption.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        reasons.performItemClick(reasons, 1, 1);
        AppHost.idleUntil(() -> "Thanks for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        // Reports stay on the server across tests, so only the one filed by this test's fresh user
        // is picked.
        Server.Report report = server.reports().stream().filter(r -> r.userId.equals(me)).findFirst().get();
        assertEquals(Arrays.asList("p3", "Pack Viewer", server.user(me).email, "Hate speech or symbols"),
                Arrays.asList(report.packId, report.name, report.email, report.reason));

        // Read after the report, so only the add below may change the count.
        int views = server.pack("p3").views;
        detail.btAddWhatsapp.performClick();
        ShadowActivity.IntentForResult started = AppHost.awaitWhatsApp(home);
        File folder = new File(app.getCacheDir(), "stickers_asset/p3");
        assertWhatsAppIntent(started.intent, "p3", "Quick Reactions", webpFiles(folder), false);
        assertEquals(3, webpFiles(folder).size());
        // For a pack that is not animated, the tray is a copy of the first sticker's file on the
        // server.
        assertArrayEquals(serverFile("p3", 0), Files.readAllBytes(new File(folder, "try/try.png").toPath()));
        List<StickerPack> packs = started.intent.getParcelableArrayListExtra("sticker_packs");
        // The publisher joins the app name and the uploader's name with " • ".
        assertEquals(app.getString(R.string.app_name) + " • " + server.user("u2").name, packs.get(0).publisher);
        assertEquals(views + 1, server.pack("p3").views);

        // RESULT_OK with no data still leads to exactly one review launch.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertReviewLaunchedOnce();
    }

    @Test
    public void singleStickerShowsItsViewsAndPackThenLikesAndAddsIt() throws Exception {
        String me = newUser("Single Fan");
        signIn(me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AddToWhatsappFragment detail = openPack(home, "p10");
        Server.Sticker first = server.pack("p10").stickers.get(0);
        post("updatesinglestickerviews", "stickerid=" + first.stickerId);  // a count the layout's "0 views" is not
        int views = server.single(first.stickerId).views;
        // the count is asked for while this open's view is being recorded: it shows the count before or after it
        List<String> counts = List.of(views + " views", views + 1 + " views");
        // Tapping consViewSticker on the first row is expected to open SingleStickerFragment for
        // that sticker.
        holderAt(detail.recyclerView, 0).itemView.findViewById(R.id.consViewSticker).performClick();
        AppHost.idleUntil(() -> AppHost.current(home) instanceof SingleStickerFragment);
        SingleStickerFragment single = (SingleStickerFragment) AppHost.current(home);
        // Both texts load separately, so the test waits until the view count matches one of the
        // two allowed values and the pack size has arrived.
        AppHost.idleUntil(() -> counts.contains(single.tvSingleCount.getText().toString())
                && single.tvStickerCount.getText().toString().endsWith(" stickers"));

        assertEquals(first.stickerId, single.identity);
        // Opening the sticker records exactly one view on the server.
        assertEquals(views + 1, server.single(first.stickerId).views);
        assertTrue(counts.contains(single.tvSingleCount.getText().toString()));
        assertEquals("Funny Faces", single.tvPackName.getText().toString());
        assertEquals("3 stickers", single.tvStickerCount.getText().toString());
        assertEquals(server.user("u2").name, single.tvName.getText().toString());

        single.consAnim.performClick();
        AppHost.idleUntil(() -> single.isLiked);
        // The user was created by this test, so its liked list holds exactly this one sticker.
        assertEquals(List.of(first.stickerId), server.likedStickers(me));
        // After a like, the heart's animation stops on frame 95.
        playToEnd(single.lottieAnimationView, 95);

        single.fbAdd.performClick();
        ShadowActivity.IntentForResult started = AppHost.awaitWhatsApp(home);
        File folder = new File(app.getCacheDir(), "stickers_asset/" + first.stickerId);
        List<String> files = webpFiles(folder);
        // A single sticker downloads as one .webp file in a folder named by its sticker id.
        assertEquals(1, files.size());
        assertTrue(new File(folder, "try/try.png").isFile());
        // The intent's list is that one file plus two "test.webp" names, so the pack carries three
        // stickers.
        List<String> expected = new ArrayList<>(files);
        expected.addAll(List.of("test.webp", "test.webp"));
        assertWhatsAppIntent(started.intent, first.stickerId, "Funny Faces", expected, false);

        // consPass leads back to the detail of the sticker's own pack, p10.
        single.consPass.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("p10", ((AddToWhatsappFragment) AppHost.current(home)).list.getStickersId());
    }

    @Test
    public void heartLikesThenUnlikesThePackOnTheServer() throws Exception {
        String me = newUser("Pack Fan");
        signIn(me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AddToWhatsappFragment detail = openPack(home, "p7");
        assertFalse(detail.isLiked);

        detail.consAnim.performClick();
        AppHost.idleUntil(() -> detail.isLiked);
        assertEquals(List.of("p7"), server.likedPacks(me));
        // Liking stops the heart on frame 95; unliking (230) stops it on frame 2.
        playToEnd(detail.lottieAnimationView, 95);

        detail.consAnim.performClick();
        AppHost.idleUntil(() -> !detail.isLiked);
        assertEquals(List.of(), server.likedPacks(me));
        playToEnd(detail.lottieAnimationView, 2);
    }

    @Test
    public void trendingStickerTapOpensItWithItsUploader() throws Exception {
        signIn(newUser("Trend Watcher"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment homeFragment = AppHost.current(home);
        ((ViewPager) homeFragment.requireView().findViewById(R.id.viewpagerHome)).setCurrentItem(1);
        AppHost.idleUntil(() -> trending(homeFragment) != null && trending(homeFragment).adapter != null);
        TrendingFragment tab = trending(homeFragment);
        TrendingGetSticker top = tab.listData.get(0);
        // The list's URL for the top sticker must equal the server's single-sticker record.
        assertEquals(server.single(top.getStickerid()).stickerurl, top.getStickerurl());

        ((TrendingAdapter.ViewHolder) holderAt(tab.recyclerView, 0)).imgSticker.performClick();
        AppHost.idleUntil(() -> AppHost.current(home) instanceof SingleStickerFragment);
        Bundle args = AppHost.current(home).requireArguments();
        Server.User owner = server.user(top.getStickerpackuserid());
        // The single-sticker screen receives all five values in its arguments under these keys.
        assertEquals(Arrays.asList(top.getStickerid(), top.getStickerurl(), owner.userId, top.getStickerpackid(), owner.name),
                Arrays.asList(args.getString("stickerID"), args.getString("stickerUrl"), args.getString("userID"),
                        args.getString("packID"), args.getString("uName")));
    }

    @Test
    public void guestTappingLikeFollowOrReportIsSentToLoginAndNoReportIsSent() throws Exception {
        // "Skip" as the stored user id is the guest state this test drives.
        user.edit().putString("myUserID", "Skip").apply();
        int reports = server.reports().size();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AddToWhatsappFragment detail = openPack(home, "p4");

        detail.consAnim.performClick();
        detail.tvFollow.performClick();
        detail.imgOption.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        reasons.performItemClick(reasons, 0, 0);
        AppHost.settle();

        List<Intent> logins = new ArrayList<>();
        // Drains every activity started from Home and keeps only those that open LoginActivity.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                logins.add(next);
            }
        }
        // One login screen for each guarded tap: like, follow and report.
        assertEquals(3, logins.size());
        assertTrue(logins.stream().allMatch(i -> "value".equals(i.getStringExtra("keyName"))));
        assertFalse(detail.isLiked);
        assertEquals(reports, server.reports().size());
    }

    @Test
    public void ownPackHidesFollowAndAnAlreadyDownloadedPackIsPaddedWithoutDownloading() throws Exception {
        // u1 is signed in here as the owner of p6, which is why the follow button is gone.
        signIn("u1");
        File folder = new File(app.getCacheDir(), "stickers_asset/p6");
        // A folder that already holds one .webp file and a tray image. The add must use these as
        // they are.
        assertTrue(new File(folder, "try").mkdirs());
        Files.write(new File(folder, "only.webp").toPath(), new byte[] {1});
        Files.write(new File(folder, "try/try.png").toPath(), new byte[] {1});
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AddToWhatsappFragment detail = openPack(home, "p6");
        assertEquals(View.GONE, detail.tvFollow.getVisibility());

        detail.btAddWhatsapp.performClick();
        ShadowActivity.IntentForResult started = AppHost.awaitWhatsApp(home);
        // The single local file is padded with two "test.webp" names.
        assertWhatsAppIntent(started.intent, "p6", "Odds and Ends", List.of("only.webp", "test.webp", "test.webp"), false);
        // The folder still holds only the seeded file and the try folder, which shows that nothing
        // was downloaded.
        assertEquals(List.of("only.webp", "try"), Arrays.stream(folder.list()).sorted().collect(Collectors.toList()));

        // Tapping the uploader's name on one's own pack leads to the account screen, not a
        // profile.
        detail.tvUName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.myAccountFragment, Navigation.findNavController(home, R.id.fragmentContainerView)
                .getCurrentDestination().getId());
    }

    @Test
    public void packWithoutStickersIsOnlyReportedAndAFailedStickerDownloadClosesTheDialogs() throws Exception {
        signIn(newUser("Unlucky Adder"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        JsonObject pack = new Gson().toJsonTree(server.pack("p3")).getAsJsonObject();
        // A copy of p3 with an empty stickers array is built, so that only this copy reaches the
        // screen.
        pack.add("stickers", new JsonArray());
        AddToWhatsappFragment empty = openPack(home, pack);
        empty.btAddWhatsapp.performClick();
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This pack has no stickers", ShadowToast.getTextOfLatestToast());

        pack = new Gson().toJsonTree(server.pack("p3")).getAsJsonObject();
        // Sticker 1 now points at a file the server does not have, which makes its download fail.
        pack.getAsJsonArray("stickers").get(1).getAsJsonObject().addProperty("stickerUrl", "missing.webp");
        AddToWhatsappFragment detail = openPack(home, pack);
        detail.btAddWhatsapp.performClick();
        // The failed download must leave the download dialog as the latest one and closed.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() == detail.downloadDialog && !detail.downloadDialog.isShowing());
        assertSame(detail.downloadDialog, ShadowDialog.getLatestDialog());
        assertFalse(detail.downloadDialog.isShowing());
        // A failed download stores no sticker list for the pack in Hawk.
        assertFalse(Hawk.contains("p3"));
    }

    @Test
    public void viralListAddDownloadsThePackAndAsksWhatsAppToAddIt() throws Exception {
        // No sign-in happens here; the viral add path needs none.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Navigation.findNavController(home, R.id.fragmentContainerView).navigate(R.id.viralFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ViralFragment viral = (ViralFragment) AppHost.current(home);
        // what a row's add icon hands the screen (CategorysAdapter)
        viral.addToWhatsapp(new Gson().fromJson(new Gson().toJsonTree(server.pack("p8")), DataGetSticker.class));
        ShadowActivity.IntentForResult started = AppHost.awaitWhatsApp(home);

        File folder = new File(app.getCacheDir(), "stickers_asset/p8");
        assertEquals(3, webpFiles(folder).size());
        assertWhatsAppIntent(started.intent, "p8", "Cute Critters", webpFiles(folder), false);
    }

    @Test
    public void likeRefusedByTheServerLeavesThePackUnliked() throws Exception {
        // An id the server does not know, so signIn stores an empty name and email and the server
        // refuses the like.
        signIn("nobody" + System.nanoTime());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AddToWhatsappFragment detail = openPack(home, "p9");

        detail.consAnim.performClick();
        AppHost.settle();
        assertFalse(detail.isLiked);
    }

    // ---- helpers ----

    /**
     * Checks the ENABLE_STICKER_PACK intent: its extras and, over its packs, every sticker file name; then that WhatsApp
     * reads the same pack and stickers from the app's provider.
     */
    private void assertWhatsAppIntent(Intent intent, String id, String name, List<String> stickers, boolean animated)
            throws Exception {
        assertEquals(ENABLE, intent.getAction());
        assertEquals(id, intent.getStringExtra("sticker_pack_id"));
        assertEquals(AUTHORITY, intent.getStringExtra("sticker_pack_authority"));
        assertEquals(name, intent.getStringExtra("sticker_pack_name"));
        List<StickerPack> packs = intent.getParcelableArrayListExtra("sticker_packs");
        assertEquals(1, packs.size());
        // Every pack in the intent must match the id and name and use "try.png" as its tray file.
        assertTrue(packs.stream().allMatch(p -> p.identifier.equals(id) && p.name.equals(name) && p.trayImageFile.equals("try.png")));
        // The file names of all stickers across the intent's packs, sorted so the comparison
        // ignores order.
        List<String> sent = packs.stream().flatMap(p -> p.stickers.stream()).map(s -> s.imageFileName).sorted()
                .collect(Collectors.toList());
        assertEquals(stickers.stream().sorted().collect(Collectors.toList()), sent);
        // What whatsAppReads returns for the pack must match the intent sticker for sticker.
        assertEquals(sent, AppHost.whatsAppReads(id, name, animated).stream().sorted().collect(Collectors.toList()));
    }

    /** The screen launched the review flow once, with the ReviewInfo its request gave (else the launch fails). */
    private static void assertReviewLaunchedOnce() throws Exception {
        // The launch happens after the result arrives, so pending work runs first.
        AppHost.settle();
        assertEquals(1, ReviewLaunches.flows.size());
        // The recorded flow must have succeeded.
        assertTrue(ReviewLaunches.flows.get(0).isSuccessful());
    }

    /** Records each review flow that Play Core's FakeReviewManager (the review stand-in's manager) launches. */
    @Implements(FakeReviewManager.class)
    public static class ReviewLaunches {
        /**
         * Static because Robolectric creates the shadow instances itself; the tests can reach the
         * records only through this list.
         */
        static final List<Task<Void>> flows = new ArrayList<>();
        /**
         * The FakeReviewManager this shadow belongs to, injected by Robolectric.
         */
        @RealObject private FakeReviewManager manager;

        @Implementation
        protected Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
            // The reflector with @Direct runs the real FakeReviewManager method instead of this
            // shadow, so the call does not loop back here.
            Task<Void> flow = reflector(Launch.class, manager).launchReviewFlow(activity, info);
            flows.add(flow);
            return flow;
        }

        @ForType(FakeReviewManager.class)
        interface Launch {
            @Direct
            Task<Void> launchReviewFlow(Activity activity, ReviewInfo info);
        }
    }

    /** Lets the heart's animation play, frame by frame as the screen shows it, to its last frame. */
    private static void playToEnd(LottieAnimationView heart, int lastFrame) {
        // Five seconds of main-looper time is enough for the animation to end. It must then have
        // stopped on lastFrame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(heart.isAnimating());
        assertEquals(lastFrame, heart.getFrame());
    }

    private AddToWhatsappFragment openPack(HomeActivity home, String packId) throws Exception {
        // Serializes the server's record of the pack into JSON, the same form the other overload
        // parses.
        return openPack(home, new Gson().toJsonTree(server.pack(packId)));
    }

    /** Opens the detail screen of a pack as the server would send it. */
    private AddToWhatsappFragment openPack(HomeActivity home, JsonElement pack) throws Exception {
        Bundle args = new Bundle();
        // The detail screen reads its pack from the "mList" argument.
        args.putParcelable("mList", new Gson().fromJson(pack, DataGetSticker.class));
        Navigation.findNavController(home, R.id.fragmentContainerView).navigate(R.id.action_global_addToWhatsappFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        AddToWhatsappFragment detail = (AddToWhatsappFragment) AppHost.current(home);
        // The screen shows a loading dialog while it fetches. It is ready only once that dialog
        // has closed.
        AppHost.idleUntil(() -> !detail.dialog.isShowing());
        AppHost.settle();
        return detail;
    }

    /** Lays the list out and returns the holder of one of its rows. */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // No frames run under Robolectric, so the list is scrolled, measured and laid out by hand
        // at 1080 by 1920. Without this, findViewHolderForAdapterPosition has no holder to return.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static CategorysAdapter loveAdapter(Fragment homeFragment) {
        for (Fragment tab : homeFragment.getChildFragmentManager().getFragments()) {
            // A tab counts only once its view exists. Before that this returns null, which the
            // callers' wait conditions test for.
            if (tab instanceof LoveFragment && tab.getView() != null) {
                return ((LoveFragment) tab).adapter;
            }
        }
        return null;
    }

    private static TrendingFragment trending(Fragment homeFragment) {
        for (Fragment tab : homeFragment.getChildFragmentManager().getFragments()) {
            if (tab instanceof TrendingFragment && tab.getView() != null) {
                return (TrendingFragment) tab;
            }
        }
        return null;
    }

    private static int indexOf(List<DataGetSticker> packs, String id) {
        for (int i = 0; i < packs.size(); i++) {
            if (packs.get(i).getStickersId().equals(id)) {
                return i;
            }
        }
        // -1 when no pack has the id, which the wait at 107 treats as not loaded yet.
        return -1;
    }

    private static List<String> webpFiles(File folder) {
        // The folder must exist, since the stream is built straight from folder.list().
        return Arrays.stream(folder.list()).filter(n -> n.endsWith(".webp")).collect(Collectors.toList());
    }

    private byte[] serverFile(String packId, int sticker) throws Exception {
        // The server keeps sticker files under its stickers folder, each at the path given by its
        // stickerUrl.
        return Files.readAllBytes(server.folder().resolve("stickers").resolve(server.pack(packId).stickers.get(sticker).stickerUrl));
    }

    /** Stores the user as the app does after sign-in (an id the server does not know gets no name or email). */
    private void signIn(String userId) {
        Server.User u = server.user(userId);
        // An id the server does not know is stored with an empty name and email.
        user.edit().putString("myUserID", userId).putString("myName", u == null ? "" : u.name)
                .putString("userEmail", u == null ? "" : u.email).apply();
    }

    /** A fresh user on the server, so that its likes, follows and reports are this test's own. */
    private String newUser(String name) throws Exception {
        // nanoTime makes each email unique, so every call creates a separate server user.
        String email = "pack" + System.nanoTime() + "@example.com";
        postJson("adduser", "{\"email\":\"" + email + "\",\"name\":\"" + name + "\"}");
        // The id is chosen by the server, so it is looked up by the email.
        return server.userByEmail(email).userId;
    }

    private void post(String endpoint, String form) throws Exception {
        send(endpoint, "application/x-www-form-urlencoded", form);
    }

    private void postJson(String endpoint, String json) throws Exception {
        send(endpoint, "application/json", json);
    }

    private void send(String endpoint, String type, String body) throws Exception {
        // Every body is sent as UTF-8 bytes through AppHost.post.
        AppHost.post(endpoint, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
