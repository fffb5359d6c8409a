/*
 * Robolectric tests that drive following, the artists tab, profiles, follower and following lists,
 * the notifications tab and push handling, and check the results on the test server. Most tests
 * create fresh users over HTTP with newUser, so their follows, notes and FCM messages can be
 * picked out from everything else on the server. signIn puts the account on FirebaseAuth and
 * builds HomeActivity, then waits until Home has stored the server's id for it in UserDetail. The
 * seeded users such as u2 and u3 are shared by every test, so any follow made to them is removed
 * again in a finally block and other tests keep seeing the same counts. The helpers at the end lay
 * lists out by hand, find rows and read what the server recorded.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import oc.q;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import us.meldavel.lovestickers.couplelovestickers.Notification.MyFirebaseMessagingService;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.fragment.ArtistFragment;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;

/** Following people, the artists tab, profiles, follower lists and notifications, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    private Application app;
    private Server server;
    private SharedPreferences user;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        server = AppHost.server();
        FirebaseAuth.getInstance().b();
        // The same preferences signIn waits on; the guest and own-card tests write "Skip" or "u3"
        // into them directly.
        user = app.getSharedPreferences("UserDetail", Context.MODE_PRIVATE);
    }

    @Test
    public void followOnAProfileIsMirroredOnTheServerAndNotifiesThenUnfollowUndoesIt() throws Exception {
        Server.User me = newUser("Mia");
        Server.User them = newUser("Theo");
        HomeActivity home = signIn(me);
        // The profile takes the user id from the argument named "2".
        Fragment profile = open(home, R.id.userDetailFragment, them.userId);
        TextView button = profile.requireView().findViewById(R.id.btEditProfile);
        // The name and the button arrive separately from the server. textView28 is the followers
        // count the test watches change.
        AppHost.idleUntil(() -> button.isShown() && "Theo".equals(text(profile, R.id.textView21)));
        assertEquals("Follow", button.getText().toString());
        assertEquals("0", text(profile, R.id.textView28));

        button.performClick();
        // The push, the in-app note, the count and the server's following list each arrive on
        // their own, so the test waits for all four.
        AppHost.idleUntil(() -> button.isShown() && fcmTo(them.userId).size() == 1
                && notes(n -> n.toUserId.equals(them.userId)).size() == 1 && "1".equals(text(profile, R.id.textView28))
                && !server.user(me.userId).following.isEmpty());
        assertEquals("Following", button.getText().toString());
        assertEquals("1", text(profile, R.id.textView28));
        // Both sides of the follow are stored: the followers of one user and the following list of
        // the other.
        assertEquals(List.of(me.userId), server.user(them.userId).followers);
        assertEquals(List.of(them.userId), server.user(me.userId).following);
        JsonObject data = fcmTo(them.userId).get(0).getAsJsonObject("data");
        assertEquals("You Received a new notification", data.get("title").getAsString());
        assertEquals("Mia started following you.", data.get("message").getAsString());
        // The server also stores an in-app note naming who followed.
        Server.Note note = notes(n -> n.toUserId.equals(them.userId)).get(0);
        assertEquals(me.userId, note.userId);
        assertEquals("Mia", note.userName);

        button.performClick();
        AppHost.idleUntil(() -> button.isShown() && "0".equals(text(profile, R.id.textView28))
                && server.user(them.userId).followers.isEmpty() && server.user(me.userId).following.isEmpty());
        assertEquals("Follow", button.getText().toString());
        assertEquals("0", text(profile, R.id.textView28));
        assertTrue(server.user(them.userId).followers.isEmpty());
        assertTrue(server.user(me.userId).following.isEmpty());
        // Still one push: unfollowing sends none.
        assertEquals(1, fcmTo(them.userId).size());
    }

    @Test
    public void artistsTabListsTheServersArtistsFollowsFromACardAndOpensTheProfile() throws Exception {
        Server.User me = newUser("Ari");
        HomeActivity home = signIn(me);
        ArtistFragment artists = artistTab(home);
        // Expected artists: users with at least one pack whose privateSticker is not "true", in
        // the server's user order.
        List<String> want = server.users().stream().filter(u -> server.packs().stream()
                .anyMatch(p -> p.userId.equals(u.userId) && !"true".equals(p.privateSticker)))
                .map(u -> u.name).collect(Collectors.toList());
        assertEquals(want, artists.listData.stream().map(a -> a.getName()).collect(Collectors.toList()));

        View vera = card(artists, "u2");
        TextView follow = vera.findViewById(R.id.btEditProfile);
        assertEquals(server.user("u2").followers.size() + " Followers", ((TextView) vera.findViewById(R.id.textView25)).getText().toString());
        assertEquals(View.VISIBLE, vera.findViewById(R.id.imageView37).getVisibility());
        assertEquals("Follow", follow.getText().toString());
        // The follow to the shared user u2 is undone in finally, even if an assertion fails, so
        // other tests keep its follower count.
        try {
            follow.performClick();
            AppHost.idleUntil(() -> "Following".contentEquals(follow.getText()) && !fcmFrom("Ari").isEmpty()
                    && server.user("u2").followers.contains(me.userId));
            assertEquals("Following", follow.getText().toString());
            assertTrue(server.user("u2").followers.contains(me.userId));
            // Follow pushes go to the topic named by the followed user's id.
            assertEquals("/topics/u2", fcmFrom("Ari").get(0).get("to").getAsString());
        } finally {
            post("removefollower", "fromId", me.userId, "toId", "u2");
        }

        // Tapping the card opens that artist's profile with the id under the argument "2".
        vera.findViewById(R.id.consArtist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(home, R.id.fragmentContainerView);
        assertEquals(R.id.userDetailFragment, nav.getCurrentDestination().getId());
        assertEquals("u2", nav.getCurrentBackStackEntry().getArguments().getString("2"));
    }

    @Test
    public void profileShowsTheUsersDetailsCountsAndFollowingStateAndLinksToTheirFollowers() throws Exception {
        Server.User me = newUser("Pia");
        post("addfollower", "fromId", me.userId, "toId", "u2");
        try {
            HomeActivity home = signIn(me);
            Fragment profile = open(home, R.id.userDetailFragment, "u2");
            TextView button = profile.requireView().findViewById(R.id.btEditProfile);
            // The sticker count sums over every pack of u2, private ones included.
            int stickers = server.packs().stream().filter(p -> p.userId.equals("u2")).mapToInt(p -> p.stickers.size()).sum();
            AppHost.idleUntil(() -> button.isShown() && server.user("u2").name.equals(text(profile, R.id.textView21))
                    && String.valueOf(stickers).equals(text(profile, R.id.textView26)));

            Server.User vera = server.user("u2");
            assertEquals(vera.userName, text(profile, R.id.textView25));
            assertEquals(vera.about, text(profile, R.id.textView32));
            assertEquals(vera.website, text(profile, R.id.textView33));
            assertEquals(View.VISIBLE, profile.requireView().findViewById(R.id.imageView35).getVisibility());
            assertEquals(String.valueOf(vera.followers.size()), text(profile, R.id.textView28));
            assertEquals(String.valueOf(vera.following.size()), text(profile, R.id.textView30));
            assertEquals(String.valueOf(stickers), text(profile, R.id.textView26));
            assertEquals("Following", button.getText().toString());

            NavController nav = Navigation.findNavController(home, R.id.fragmentContainerView);
            profile.requireView().findViewById(R.id.Llay_Followers).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.followersListFragment, nav.getCurrentDestination().getId());
            assertEquals("u2", nav.getCurrentBackStackEntry().getArguments().getString("2"));
        } finally {
            post("removefollower", "fromId", me.userId, "toId", "u2");
        }
    }

    @Test
    public void followerAndFollowingListsShowTheirUsersMarkMineAndFollowAsMe() throws Exception {
        Server.User star = newUser("Star");
        Server.User ann = newUser("Ann");
        Server.User bob = newUser("Bob");
        Server.User me = newUser("Moe");
        post("addfollower", "fromId", ann.userId, "toId", star.userId);
        post("addfollower", "fromId", bob.userId, "toId", star.userId);
        post("addfollower", "fromId", me.userId, "toId", star.userId);
        post("addfollower", "fromId", star.userId, "toId", ann.userId);
        post("addfollower", "fromId", me.userId, "toId", ann.userId);
        HomeActivity home = signIn(me);

        Fragment followers = open(home, R.id.followersListFragment, star.userId);
        RecyclerView list = followers.requireView().findViewById(R.id.rv_Followers);
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("Following", ((TextView) row(list, "Ann").findViewById(R.id.btFollowUpdate)).getText().toString());
        assertEquals(View.GONE, row(list, "Moe").findViewById(R.id.btFollowUpdate).getVisibility());
        TextView followBob = row(list, "Bob").findViewById(R.id.btFollowUpdate);
        assertEquals("Follow", followBob.getText().toString());
        followBob.performClick();
        AppHost.idleUntil(() -> "Following".contentEquals(followBob.getText()) && fcmTo(bob.userId).size() == 1
                && !server.user(bob.userId).followers.isEmpty());
        assertEquals("Following", followBob.getText().toString());
        // Following Bob from the list makes me his only follower.
        assertEquals(List.of(me.userId), server.user(bob.userId).followers);

        Fragment following = open(home, R.id.followingListFragment, star.userId);
        RecyclerView list2 = following.requireView().findViewById(R.id.rv_Following);
        // Star follows only Ann, so the list has one row.
        AppHost.idleUntil(() -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 1);
        TextView unfollowAnn = row(list2, "Ann").findViewById(R.id.btFollowUpdate);
        assertEquals("Following", unfollowAnn.getText().toString());
        unfollowAnn.performClick();
        AppHost.idleUntil(() -> "Follow".contentEquals(unfollowAnn.getText()) && !server.user(me.userId).following.contains(ann.userId));
        assertEquals("Follow", unfollowAnn.getText().toString());
        // After my unfollow, only Star still follows Ann. My following list keeps Star and then
        // Bob, in the order the follows were made.
        assertEquals(List.of(star.userId), server.user(ann.userId).followers);
        assertEquals(List.of(star.userId, bob.userId), server.user(me.userId).following);
    }

    @Test
    public void notificationsTabListsMyNotificationsNewestFirst() throws Exception {
        Server.User me = newUser("Noa");
        // The two notes are sent in order, Ann first and then Bob.
        postJson("sendnotifications", "{\"toUserId\":\"" + me.userId + "\",\"userName\":\"Ann\",\"fromUserId\":\"u1\",\"message\":\"started following you\"}");
        postJson("sendnotifications", "{\"toUserId\":\"" + me.userId + "\",\"userName\":\"Bob\",\"fromUserId\":\"u3\",\"message\":\"started following you\"}");
        HomeActivity home = signIn(me);
        // The heart in the bottom bar opens the notifications screen.
        home.findViewById(R.id.imgHeart_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment notifications = AppHost.current(home);
        RecyclerView list = notifications.requireView().findViewById(R.id.rvNotification);
        AppHost.idleUntil(() -> list.getAdapter() != null);

        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            names.add(((TextView) row.findViewById(R.id.textView58)).getText().toString());
            // Each note was sent without a final period, and the row shows its text with one
            // added.
            assertEquals("started following you.", ((TextView) row.findViewById(R.id.textView59)).getText().toString());
        }
        // The newest note comes first, so Bob comes before Ann.
        assertEquals(List.of("Bob", "Ann"), names);
    }

    @Test
    public void pushMessageShowsANotificationOnTheAdminChannelThatOpensTheApp() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "You Received a new notification").addData("message", "Ann started following you.").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service must create "admin_channel" with this name and high importance.
        NotificationChannel channel = manager.getNotificationChannel("admin_channel");
        assertEquals("New notification", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        // The notification is posted with id 0.
        Notification shown = shadowOf(manager).getNotification(0);
        assertNotNull(shown);
        assertEquals("admin_channel", shown.getChannelId());
        assertEquals("You Received a new notification", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ann started following you.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        // Tapping the notification opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void guestFollowTapsOpenLoginInsteadOfFollowing() throws Exception {
        user.edit().putString("myUserID", "Skip").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int followers = server.user("u2").followers.size();

        // A guest's follow tap on an artist card opens the login screen.
        card(artistTab(home), "u2").findViewById(R.id.btEditProfile).performClick();
        assertLoginOpened();

        Fragment profile = open(home, R.id.userDetailFragment, "u2");
        TextView button = profile.requireView().findViewById(R.id.btEditProfile);
        AppHost.idleUntil(() -> server.user("u2").name.equals(text(profile, R.id.textView21)));
        assertEquals("Follow", button.getText().toString());
        button.performClick();
        assertLoginOpened();
        AppHost.settle();
        // Neither tap changed u2's followers on the server.
        assertEquals(followers, server.user("u2").followers.size());
    }

    @Test
    public void ownArtistCardRefusesToFollowAndOpensMyAccount() throws Exception {
        user.edit().putString("myUserID", "u3").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> following = new ArrayList<>(server.user("u3").following);

        View own = card(artistTab(home), "u3");
        own.findViewById(R.id.btEditProfile).performClick();
        // Following one's own card is refused with a toast.
        assertEquals("You Can't Follow Yourself", ShadowToast.getTextOfLatestToast());
        own.findViewById(R.id.consArtist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.myAccountFragment, Navigation.findNavController(home, R.id.fragmentContainerView).getCurrentDestination().getId());
        AppHost.settle();
        // The server's following list of u3 is unchanged.
        assertEquals(following, server.user("u3").following);
    }

    @Test
    public void failedFollowOnAnArtistCardShowsTheErrorAndChangesNothing() throws Exception {
        Server.User me = newUser("Eve");
        HomeActivity home = signIn(me);
        ArtistFragment artists = artistTab(home);
        String serverUrl = System.getProperty("stickers.server");
        // A RetrofitInstance built while the property points at port 1 gets an address nothing
        // answers on. The old value is restored in finally, so only this instance is affected.
        System.setProperty("stickers.server", "http://127.0.0.1:1/");  // the server is unreachable from here on
        try {
            artists.retrofitInstance = new RetrofitInstance();
        } finally {
            System.setProperty("stickers.server", serverUrl);
        }
        // The count before the tap, so the wait below notices the new toast.
        int toasts = ShadowToast.shownToastCount();
        TextView follow = card(artists, "u2").findViewById(R.id.btEditProfile);
        follow.performClick();
        AppHost.idleUntil(() -> ShadowToast.shownToastCount() > toasts);

        // The error toast names the unreachable host.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertEquals("Follow", follow.getText().toString());
        assertFalse(server.user("u2").followers.contains(me.userId));
        // A failed follow sends no push.
        assertTrue(fcmFrom("Eve").isEmpty());
    }

    // ---- helpers ----

    /** A fresh user on the server, named name + a number so that its texts are its own. */
    private Server.User newUser(String name) throws Exception {
        String email = name.toLowerCase() + System.nanoTime() + "@example.com";
        postJson("adduser", "{\"email\":\"" + email + "\",\"name\":\"" + name + "\",\"username\":\"" + name.toLowerCase() + "\"}");
        // Returns the server's full record, including the id it assigned.
        return server.userByEmail(email);
    }

    /** Signs in with Google as the user and opens Home, which looks the account up and stores it. */
    private HomeActivity signIn(Server.User me) throws Exception {
        // Must be set before Home is built, because Home's setup looks up this account on the
        // server.
        FirebaseAuth.getInstance().f = new q(me.name, me.email, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home stores the server's id for this email. This wait holds until that happens.
        AppHost.idleUntil(() -> me.userId.equals(user.getString("myUserID", "")));
        assertEquals(me.name, user.getString("myName", ""));
        return home;
    }

    private static Fragment open(HomeActivity home, int destination, String userId) {
        Bundle args = new Bundle();
        // Profiles and both follower lists read the user id from the argument named "2".
        args.putString("2", userId);
        Navigation.findNavController(home, R.id.fragmentContainerView).navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
        return AppHost.current(home);
    }

    /** Shows Home's Artist tab and waits for its list. */
    private static ArtistFragment artistTab(HomeActivity home) throws InterruptedException {
        ViewPager pager = AppHost.current(home).requireView().findViewById(R.id.viewpagerHome);
        // Page 2 of the home pager is expected to hold the ArtistFragment.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ArtistFragment artists = (ArtistFragment) AppHost.current(home).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArtistFragment).findFirst().get();
        // The artists load after the tab appears, so the test waits until the list has entries.
        AppHost.idleUntil(() -> !artists.listData.isEmpty());
        return artists;
    }

    /** Lays the list out (no frames run here) and returns its rows. */
    private static List<View> rows(RecyclerView list) {
        // A height of 20000 lays out every row at once, so no row depends on scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The user row showing the given name. */
    private static View row(RecyclerView list, String name) {
        for (View row : rows(list)) {
            if (name.contentEquals(((TextView) row.findViewById(R.id.textView35)).getText())) {
                return row;
            }
        }
        // Fails the test if no row shows that name.
        throw new AssertionError("no row " + name);
    }

    /** The artist card of the given user. */
    private static View card(ArtistFragment artists, String userId) {
        // Lays the list out first, since without it the holder lookup below finds nothing.
        rows(artists.recyclerView);
        for (int i = 0; i < artists.listData.size(); i++) {
            if (artists.listData.get(i).getUserid().equals(userId)) {
                return artists.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no card of " + userId);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private void assertLoginOpened() {
        // Takes the next activity started on the application and expects LoginActivity with
        // keyName "value".
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("value", next.getStringExtra("keyName"));
    }

    private List<JsonObject> fcmTo(String userId) {
        // Push messages sent to the user's topic, e.g. "/topics/u2" for u2.
        return server.fcmMessages().stream().filter(m -> ("/topics/" + userId).equals(m.get("to").getAsString()))
                .collect(Collectors.toList());
    }

    private List<JsonObject> fcmFrom(String name) {
        // Follow pushes picked by sender name, from the message text "<name> started following
        // you.".
        return server.fcmMessages().stream().filter(m -> m.getAsJsonObject("data").get("message").getAsString()
                .equals(name + " started following you.")).collect(Collectors.toList());
    }

    private List<Server.Note> notes(Predicate<Server.Note> which) {
        return server.notifications().stream().filter(which).collect(Collectors.toList());
    }

    private void post(String endpoint, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // Takes the arguments in name and value pairs and URL-encodes only the values. For
        // example, ("fromId", "a", "toId", "b") becomes "fromId=a&toId=b".
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        send(endpoint, "application/x-www-form-urlencoded", body.toString());
    }

    private void postJson(String endpoint, String json) throws Exception {
        send(endpoint, "application/json", json);
    }

    private void send(String endpoint, String type, String body) throws Exception {
        AppHost.post(endpoint, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
