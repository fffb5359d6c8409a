/*
 * Each test builds LoginActivity or HomeActivity fresh against the local Server that AppHost keeps
 * for the sandbox. Effects are checked through three channels: the "UserDetail" SharedPreferences
 * the app writes, the queue of activities recorded by Robolectric's shadow application, and the
 * server's own records of users and packs. Tests that need an account assign FirebaseAuth's field
 * f a q built from a name and an email. Work that waits on the network goes through
 * AppHost.idleUntil or settle, because the answers arrive on other threads and are run by the main
 * looper.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.stream.Collectors;

import oc.q;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.Server;
import us.meldavel.lovestickers.couplelovestickers.adapters.CategorysAdapter;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.fragment.LoveFragment;
import us.meldavel.lovestickers.couplelovestickers.screen.AdminActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;

/** Sign in (Google, skip) and Home with its bottom bar and category tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Application app;
    private Server server;
    /**
     * The app's "UserDetail" preferences: in these tests myUserID holds a server user id, "Skip"
     * for a guest, or is absent.
     */
    private SharedPreferences user;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        server = AppHost.server();
        FirebaseAuth.getInstance().b();
        user = app.getSharedPreferences("UserDetail", Context.MODE_PRIVATE);
    }

    @Test
    public void newGoogleUserIsCreatedOnTheServerAndStoredThenHomeOpens() throws Exception {
        // The nanoTime suffix gives each run a fresh address, because the sandbox's server lives
        // across tests and a fixed address could already be registered.
        String email = "new" + System.nanoTime() + "@example.com";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cardGoogleLogin).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // 100 is the request code LoginActivity uses when it starts the Google sign-in screen.
        assertEquals(100, signIn.requestCode);
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("email", email)
                .putExtra("name", "New One").putExtra("photo", "http://127.0.0.1/new.png"));
        // The user is created over the network, so the test idles until myUserID is written rather
        // than reading the preferences at once.
        AppHost.idleUntil(() -> !user.getString("myUserID", "").isEmpty());

        // Both the server's new record and the stored id are checked, so the id must have come
        // back from the server.
        assertEquals(server.userByEmail(email).userId, user.getString("myUserID", ""));
        assertEquals("New One", server.userByEmail(email).name);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipStoresSkipThenHomeOpensAndLoginForwardsAtOnceAfterwards() {
        // getNextStartedActivity removes the intent it returns, so after the first check the queue
        // no longer holds that Home intent, and the second check can only see the one started by
        // the new LoginActivity because of the stored "Skip".
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.consSkip).performClick();
        assertEquals("Skip", user.getString("myUserID", ""));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserIsForwardedPastLogin() {
        // With f set and myUserID unset, LoginActivity must still forward to Home.
        FirebaseAuth.getInstance().f = new q("Ava", "admin@example.com", null);
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loveTabShowsTheServersLovePacks() throws Exception {
        user.edit().putString("myUserID", "u1").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment homeFragment = AppHost.current(home);
        ViewPager pager = homeFragment.requireView().findViewById(R.id.viewpagerHome);
        // Index 4 is where the pager holds LoveFragment, which loveAdapter looks for. The tab's
        // view and adapter appear only after the page is created and its data fetched, so the wait
        // checks for a non-null adapter before checking that it is filled.
        pager.setCurrentItem(4);
        AppHost.idleUntil(() -> loveAdapter(homeFragment) != null && !loveAdapter(homeFragment).listData.isEmpty());

        List<String> shown = loveAdapter(homeFragment).listData.stream().map(DataGetSticker::getStickerName).sorted().collect(Collectors.toList());
        // Expected names are the server's packs whose category is "love" and whose privateSticker
        // is the string "false". Both lists are sorted, so the order in which the server or the
        // adapter returns packs does not matter, while duplicates still count.
        List<String> love = server.packs().stream().filter(p -> p.category.equals("love") && p.privateSticker.equals("false"))
                .map(p -> p.stickerName).sorted().collect(Collectors.toList());
        assertEquals(love, shown);
    }

    @Test
    public void unknownUserLookupLeavesHomeUsable() throws Exception {
        // The nanoTime address is unknown to the server, so after settling myUserID must stay
        // absent; the null default tells absence apart from an empty string.
        FirebaseAuth.getInstance().f = new q("Nobody", "nobody" + System.nanoTime() + "@example.com", null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.settle();
        assertNull(user.getString("myUserID", null));

        NavController nav = Navigation.findNavController(home, R.id.fragmentContainerView);
        // Pairs of a bottom-bar button and the nav destination it must reach. Home comes last, so
        // each click before it leaves the home screen.
        int[][] bar = {{R.id.imgSearch_bottom, R.id.searchFragment}, {R.id.imgHeart_bottom, R.id.notificationFragment},
                {R.id.imgUser_bottom, R.id.libraryFragment}, {R.id.imgHome_bottom, R.id.homeFragment}};
        for (int[] button : bar) {
            home.findViewById(button[0]).performClick();
            // Navigation completes on the main looper, so it is idled before the destination is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button[1], nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void signedInUserIsLookedUpAndStoredAndAnAdminsPlusOpensTheAdminScreen() throws Exception {
        // The server answers this address with user id u1, and Home stores that id with the name
        // and email.
        FirebaseAuth.getInstance().f = new q("Ava Admin", "admin@example.com", null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.idleUntil(() -> "u1".equals(user.getString("myUserID", null)));
        assertEquals("Ava Admin", user.getString("myName", null));
        assertEquals("admin@example.com", user.getString("userEmail", null));

        home.findViewById(R.id.imgAdd_bottom).performClick();
        // Other apps' screens, such as a permission request Home may start, are skipped by
        // nextScreen, so this reads the first screen of the app.
        assertEquals(AdminActivity.class.getName(), nextScreen());
    }

    @Test
    public void guestsPlusSheetSendsThemToLogin() {
        // With "Skip" stored, the plus button opens a bottom sheet instead of going to
        // AdminActivity.
        user.edit().putString("myUserID", "Skip").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgAdd_bottom).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.bottom_sheet2).performClick();

        Intent login = shadowOf(app).getNextStartedActivity();
        while (login.getComponent() == null) {  // Home's own notification permission request comes first
            login = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry keyName set to "value", and the click must also close the
        // sheet.
        assertEquals("value", login.getStringExtra("keyName"));
        assertFalse(sheet.isShowing());
    }

    /** The next screen of this app that was started (other apps' screens, e.g. permission requests, are passed over). */
    private String nextScreen() {
        // Each call removes an intent from the queue, so the skipped intents are gone afterwards;
        // null means the queue ran out without a screen of this app.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    private static CategorysAdapter loveAdapter(Fragment homeFragment) {
        // The pager's pages are child fragments of the home fragment. A LoveFragment without a
        // view yet is passed over, and null is returned until one exists, which the wait in
        // loveAdapter's caller allows for.
        for (Fragment tab : homeFragment.getChildFragmentManager().getFragments()) {
            if (tab instanceof LoveFragment && tab.getView() != null) {
                RecyclerView list = tab.requireView().findViewById(R.id.rvCategoryViral);
                return (CategorysAdapter) list.getAdapter();
            }
        }
        return null;
    }
}
