/*
 * Drives the user's own screens inside Robolectric against the Server held by AppHost: searching,
 * liked folders, profile editing, library pack options and settings. Most tests first seed users,
 * packs or favourites over HTTP through AppHost.post and write myUserID into the UserDetail
 * preferences. Each test then builds HomeActivity through home() and moves on with NavController
 * calls or view clicks. Asynchronous results are awaited with AppHost.idleUntil, which polls
 * adapters, server records or the nav destination. They are then asserted both in fragment fields
 * and in what the Server stored. The helpers at the end locate fragments, rows, buttons and popup
 * items, and build request bodies.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import oc.q;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSearchUser;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSingleFav;
import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;
import us.meldavel.lovestickers.couplelovestickers.classes.LikedFolderClass;
import us.meldavel.lovestickers.couplelovestickers.fragment.EditDataFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.EditProfileFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.LibraryFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.LikedAllFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.LikedSticker_Fragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.MyAccountFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.SearchAccountFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.SearchPackFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.SingleLikedFragment;
import us.meldavel.lovestickers.couplelovestickers.screen.HomeActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.LoginActivity;
import us.meldavel.lovestickers.couplelovestickers.screen.WebsActivity;

/** The user's own screens: search, liked stickers and packs, profile editing, library and settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Application from AppHost.start(); its cache directory holds the liked-sticker folder that
     * two tests inspect.
     */
    private Application app;
    /**
     * Server that tests seed over HTTP and then read directly, to confirm what the app saved or
     * deleted.
     */
    private Server server;
    /**
     * The "UserDetail" preferences. Tests write myUserID here before building HomeActivity, with
     * "Skip" for a guest, and the logout test expects the file to be empty afterwards.
     */
    private SharedPreferences user;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        server = AppHost.server();
        FirebaseAuth.getInstance().b();
        user = app.getSharedPreferences("UserDetail", Context.MODE_PRIVATE);
    }

    // ---- search packs and accounts ----

    @Test
    public void searchListsMatchingPacksAndAccountsInTheirTabs() throws Exception {
        // The unique tag makes the author, the pack name and the search text match only each
        // other, so whole result lists can be compared below.
        String tag = tag("find");
        String author = newUser(tag);
        String pack = newPack(author, "Pack " + tag);
        // The viewer is "u3", not the author, so tapping the author's row opens
        // userDetailFragment; the next test covers the viewer's own row.
        user.edit().putString("myUserID", "u3").apply();
        HomeActivity home = home();
        home.findViewById(R.id.imgSearch_bottom).performClick();
        Fragment search = search(home, tag);
        TabLayout tabs = search.requireView().findViewById(R.id.tabLayout);
        assertEquals("Packs", tabs.getTabAt(0).getText().toString());
        assertEquals("Accounts", tabs.getTabAt(1).getText().toString());

        SearchPackFragment packs = child(search, SearchPackFragment.class);
        SearchAccountFragment accounts = child(search, SearchAccountFragment.class);
        // The pack tab and the account tab load separately, so the wait covers both adapters
        // before either list is read.
        AppHost.idleUntil(() -> packs.adapter != null && accounts.adapter != null);
        assertEquals(List.of(pack), packs.adapter.listData.stream().map(DataGetSticker::getStickersId).collect(Collectors.toList()));
        assertEquals(List.of(author), accounts.adapter.listData.stream().map(DataGetSearchUser::getUserId).collect(Collectors.toList()));

        // clay_followers is the tappable area of an account row.
        row(accounts.recyclerView, 0).findViewById(R.id.clay_followers).performClick();
        NavController nav = nav(home);
        assertEquals(R.id.userDetailFragment, nav.getCurrentDestination().getId());
        // The user detail screen receives the user id under the argument key "2".
        assertEquals(author, nav.getCurrentBackStackEntry().getArguments().getString("2"));
    }

    @Test
    public void searchingAgainShowsTheNewResultsAndMyOwnRowOpensMyAccount() throws Exception {
        String first = tag("first");
        String second = tag("second");
        newUser(first);
        // Only the second tag's user is the viewer; the first search finds someone else.
        String me = newUser(second);
        user.edit().putString("myUserID", me).apply();
        HomeActivity home = home();
        home.findViewById(R.id.imgSearch_bottom).performClick();
        Fragment search = search(home, first);
        AppHost.idleUntil(() -> child(search, SearchAccountFragment.class).adapter != null);
        search(home, second);
        // After the first search the adapter already exists, so the wait also requires row 0 to be
        // the viewer. Waiting on the adapter alone would read the stale first results.
        AppHost.idleUntil(() -> child(search, SearchAccountFragment.class).adapter != null
                && !child(search, SearchAccountFragment.class).adapter.listData.isEmpty()
                && child(search, SearchAccountFragment.class).adapter.listData.get(0).getUserId().equals(me));
        SearchAccountFragment accounts = child(search, SearchAccountFragment.class);
        assertEquals(List.of(me), accounts.adapter.listData.stream().map(DataGetSearchUser::getUserId).collect(Collectors.toList()));

        // The tapped row's id equals myUserID, so the tap lands on myAccountFragment instead of
        // userDetailFragment.
        row(accounts.recyclerView, 0).findViewById(R.id.clay_followers).performClick();
        assertEquals(R.id.myAccountFragment, nav(home).getCurrentDestination().getId());
    }

    // ---- liked stickers and liked packs ----

    @Test
    public void likedFoldersOpenTheLikedPacksAndTheLikedStickers() throws Exception {
        String liker = newUser(tag("liker"));
        // The liker favourites the whole seeded pack p1 and, two lines down, the first sticker of
        // p3, giving one entry behind each liked folder.
        post("addfavourite", "{\"userid\":\"" + liker + "\",\"packid\":\"p1\"}");
        String sticker = server.pack("p3").stickers.get(0).stickerId;
        post("addsinglefavouritesticker", "{\"userid\":\"" + liker + "\",\"stickerid\":\"" + sticker + "\"}");
        // Viewing as u3 while opening the liker's detail page shows the liker's folders, not the
        // viewer's.
        user.edit().putString("myUserID", "u3").apply();
        HomeActivity home = home();
        Bundle args = new Bundle();
        args.putString("2", liker);
        nav(home).navigate(R.id.userDetailFragment, args);
        // The folder list is a child of the detail fragment, so it is found through child() rather
        // than current().
        LikedSticker_Fragment folders = child(current(home), LikedSticker_Fragment.class);
        AppHost.idleUntil(() -> folders.adapter != null);
        // Static stickers come first and packs second, so row 1 below opens the pack folder and
        // row 0 the sticker folder.
        assertEquals(List.of("Liked Static Sticker", "Liked Pack"),
                folders.adapter.listData.stream().map(LikedFolderClass::getmTitle).collect(Collectors.toList()));

        row(folders.recyclerView, 1).findViewById(R.id.consLiked).performClick();
        AppHost.settle();
        LikedAllFragment likedPacks = (LikedAllFragment) current(home);
        AppHost.idleUntil(() -> likedPacks.adapter != null);
        assertEquals(List.of("p1"), likedPacks.listData.stream().map(DataGetSticker::getStickersId).collect(Collectors.toList()));

        // Going back rebuilds the detail page's children, so a fresh LikedSticker_Fragment is
        // looked up and its adapter awaited again before row 0 is tapped.
        nav(home).navigateUp();
        AppHost.settle();
        LikedSticker_Fragment again = child(current(home), LikedSticker_Fragment.class);
        AppHost.idleUntil(() -> again.adapter != null);
        row(again.recyclerView, 0).findViewById(R.id.consLiked).performClick();
        AppHost.settle();
        SingleLikedFragment likedStickers = (SingleLikedFragment) current(home);
        AppHost.idleUntil(() -> likedStickers.adapter2 != null);
        // The static folder opens SingleLikedFragment with sType "Static", and its second adapter
        // lists the single liked sticker.
        assertEquals("Static", likedStickers.sType);
        assertEquals(List.of(sticker), likedStickers.adapter2.listData.stream().map(DataGetSingleFav::getStickerid).collect(Collectors.toList()));
    }

    @Test
    public void likedStickerScreenClearsTheLastLikedFolderWhenItOpens() throws Exception {
        String liker = newUser(tag("clear"));
        user.edit().putString("myUserID", liker).apply();
        // The file is put in the same cache folder the liked-sticker screen uses, so its removal
        // shows the folder is emptied when the screen opens.
        File old = new File(app.getCacheDir(), "stickers_asset/165403948586/old.webp");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[]{1});
        HomeActivity home = home();
        Bundle args = new Bundle();
        // The folder list is skipped and the screen is opened directly, using the argument keys it
        // reads: userID and sType.
        args.putString("userID", liker);
        args.putString("sType", "Static");
        nav(home).navigate(R.id.singleLikedFragment, args);
        AppHost.settle();

        assertFalse(old.exists());
        // File.equals compares path names, so this checks which folder the fragment chose, not
        // what it contains.
        assertEquals(new File(app.getCacheDir(), "stickers_asset/165403948586"), ((SingleLikedFragment) current(home)).folder);
    }

    @Test
    public void likedStaticStickersGoToWhatsAppAsOnePackWithTheOutsideTray() throws Exception {
        String liker = newUser(tag("adder"));
        // Two stickers of p8 are liked, so the exported pack should hold exactly two stickers.
        for (Server.Sticker sticker : server.pack("p8").stickers.subList(0, 2)) {
            post("addsinglefavouritesticker", "{\"userid\":\"" + liker + "\",\"stickerid\":\"" + sticker.stickerId + "\"}");
        }
        user.edit().putString("myUserID", liker).apply();
        HomeActivity home = home();
        Bundle args = new Bundle();
        args.putString("userID", liker);
        args.putString("sType", "Static");
        nav(home).navigate(R.id.singleLikedFragment, args);
        SingleLikedFragment liked = (SingleLikedFragment) current(home);
        AppHost.idleUntil(() -> liked.adapter2 != null);

        // The button sends the liked stickers to WhatsApp as one pack, with id 165403948586 and
        // name "Liked Sticker".
        liked.btAddWhatsapp.performClick();
        Intent enable = AppHost.awaitWhatsApp(home).intent;
        assertEquals("165403948586", enable.getStringExtra("sticker_pack_id"));
        // two stickers beside the tray folder: each is followed by one test.webp
        List<String> stickers = AppHost.whatsAppReads("165403948586", "Liked Sticker", false);
        // The filter keeps only the test.webp names and checks there are two of them. The size
        // check below then leaves room for just the two sticker names.
        assertEquals(List.of("test.webp", "test.webp"), stickers.stream().filter(s -> s.equals("test.webp")).collect(Collectors.toList()));
        assertEquals(4, stickers.size());
        // The tray image written as try/try.png under the liked folder must match, byte for byte,
        // the outside picture kept in the server folder.
        assertArrayEquals(Files.readAllBytes(server.folder().resolve(
                        "outside/googlechrome.github.io/samples/picture-element/images/kitten-small.png")),
                Files.readAllBytes(new File(liked.folder, "try/try.png").toPath()));
    }

    // ---- edit my profile ----

    @Test
    public void bioEditedFromMyAccountIsSavedOnTheServer() throws Exception {
        String tag = tag("bio");
        String me = newUser(tag);
        // signIn gives the same name and email that newUser gave this tag, so the signed-in
        // account and the server record agree.
        signIn(tag);
        user.edit().putString("myUserID", me).apply();
        HomeActivity home = home();
        nav(home).navigate(R.id.settingFragment);
        AppHost.settle();
        // lenearAccount in settings leads to MyAccountFragment for a signed-in user.
        current(home).requireView().findViewById(R.id.lenearAccount).performClick();
        MyAccountFragment account = (MyAccountFragment) current(home);
        // userID is filled once the account has loaded, and only then is tvName read.
        AppHost.idleUntil(() -> me.equals(account.userID));
        assertEquals("Name " + tag, account.tvName.getText().toString());

        account.requireView().findViewById(R.id.btEditProfile).performClick();
        EditProfileFragment profile = (EditProfileFragment) current(home);
        AppHost.idleUntil(() -> me.equals(profile.userID));
        profile.requireView().findViewById(R.id.consBioClick).performClick();
        EditDataFragment edit = (EditDataFragment) current(home);
        assertEquals(View.VISIBLE, edit.layBio.getVisibility());
        // The spaces around the text are deliberate; the server must end up with the trimmed
        // "Draws hearts".
        edit.etBio.setText("  Draws hearts  ");
        edit.tvBioSave.performClick();
        AppHost.idleUntil(() -> "Draws hearts".equals(server.user(me).about));

        Server.User saved = server.user(me);
        assertEquals("Draws hearts", saved.about);
        // Name and username are checked as unchanged, so a bio save leaves the other profile
        // fields as they were.
        assertEquals("Name " + tag, saved.name);
        assertEquals(tag, saved.userName);
        // After saving, the app leaves the edit screen and returns to editProfileFragment.
        AppHost.idleUntil(() -> nav(home).getCurrentDestination().getId() == R.id.editProfileFragment);
        assertEquals(R.id.editProfileFragment, nav(home).getCurrentDestination().getId());
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profilePhotoGoesThroughTheCropperAndIsUploaded() throws Exception {
        String tag = tag("photo");
        String me = newUser(tag);
        signIn(tag);
        user.edit().putString("myUserID", me).apply();
        HomeActivity home = home();
        nav(home).navigate(R.id.editProfileFragment);
        EditProfileFragment profile = (EditProfileFragment) current(home);
        AppHost.idleUntil(() -> me.equals(profile.userID));
        // The photo tap opens the picker. passData is then called directly with a file path, in
        // place of choosing a tile.
        profile.requireView().findViewById(R.id.imgEditProfile).performClick();
        File picked = new File(app.getCacheDir(), "picked.png");
        // A new TYPE_INT_RGB image is all black; 64 by 48 pixels is written as PNG for the cropper
        // to load.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picked);
        profile.passData(picked.getPath());  // what a tap on a gallery tile does (EditProfileAdapter)

        // passData must start CropImageActivity for a result; the shadow hands back that request
        // with its intent.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper is built from the exact intent the app sent, so it works on the app's chosen
        // image and options.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // button() finds the "Crop" control by its text anywhere in the cropper's window; clicking
        // it finishes with RESULT_OK and a result intent.
        button(cropper.getWindow().getDecorView(), "Crop").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper's result is fed back to home with the original request intent, which lets
        // the app's result handler upload the cropped image.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // profileImage is empty for a new user, so any non-empty value marks the finished upload.
        AppHost.idleUntil(() -> !server.user(me).profileImage.isEmpty());

        String stored = server.user(me).profileImage;
        // The stored name starts with the user id and an underscore, and the file itself lies in
        // the server's profileimages folder.
        assertTrue(stored.startsWith(me + "_"));
        assertTrue(Files.exists(server.folder().resolve("profileimages").resolve(stored)));
    }

    @Test
    public void profileTheServerDoesNotFindClosesTheLoadingDialog() throws Exception {
        signIn(tag("gone"));  // signed in, but the server holds no such account
        HomeActivity home = home();
        nav(home).navigate(R.id.editProfileFragment);
        EditProfileFragment profile = (EditProfileFragment) current(home);
        // The dialog field is read directly; the test passes only if the app hides it even though
        // no profile is found.
        AppHost.idleUntil(() -> !profile.dialog.isShowing());
        assertFalse(profile.dialog.isShowing());
    }

    @Test
    public void invalidUsernameAndEmptyNameAreRefusedWithoutSaving() throws Exception {
        String tag = tag("check");
        String me = newUser(tag);
        user.edit().putString("myUserID", me).apply();
        HomeActivity home = home();
        // These arguments fill the edit screen as the profile screen would; layType "layUserName"
        // picks which section is shown.
        Bundle args = new Bundle();
        args.putString("userID", me);
        args.putString("Name", "Name " + tag);
        args.putString("username", tag);
        args.putString("bio", "");
        args.putString("website", "");
        args.putString("layType", "layUserName");
        nav(home).navigate(R.id.editDataFragment, args);
        EditDataFragment edit = (EditDataFragment) current(home);
        // "_bad_" must fail the app's username check, and the refusal appears as the field's error
        // text.
        edit.etUName.setText("_bad_");
        edit.tvUNameSave.performClick();
        // String.valueOf turns the CharSequence error into a String; it would give "null" if no
        // error were set.
        assertEquals("Username is Invalid", String.valueOf(edit.etUName.getError()));
        edit.etName.setText("");
        edit.tvNameSave.performClick();
        assertEquals("Name can not Empty", String.valueOf(edit.etName.getError()));
        // Settling lets any request that might have started run, so the unchanged server record
        // below shows nothing was saved.
        AppHost.settle();

        assertEquals(tag, server.user(me).userName);
        assertEquals("Name " + tag, server.user(me).name);
        // The screen stays on editDataFragment, so neither refusal navigated back.
        assertEquals(R.id.editDataFragment, nav(home).getCurrentDestination().getId());
    }

    // ---- my library ----

    @Test
    public void libraryMakesAPackPrivateAndDeletesAnother() throws Exception {
        String me = newUser(tag("lib"));
        // The packs are created in this order, and the library lists them in the same order with
        // keep first.
        String keep = newPack(me, "Keep");
        String drop = newPack(me, "Drop");
        String gone = newPack(me, "Gone");
        user.edit().putString("myUserID", me).apply();
        HomeActivity home = home();
        home.findViewById(R.id.imgUser_bottom).performClick();
        LibraryFragment library = (LibraryFragment) current(home);
        AppHost.idleUntil(() -> library.adapter != null);
        assertEquals(List.of(keep, drop, gone), library.listData.stream().map(DataGetSticker::getStickersId).collect(Collectors.toList()));

        // The first row's menu turns privacy on. The server keeps privateSticker as the string
        // "true", not a boolean.
        pick(row(library.recyclerView, 0), "Turn on private option");
        AppHost.idleUntil(() -> "true".equals(server.pack(keep).privateSticker));
        assertEquals("true", server.pack(keep).privateSticker);
        // The list entry is awaited separately from the server, because the adapter data updates
        // on its own.
        AppHost.idleUntil(() -> "true".equals(library.listData.get(0).getPrivateSticker()));
        assertEquals("Sticker pack updated", ShadowToast.getTextOfLatestToast());
        // On the same row the menu now offers the opposite item, which turns privacy off again.
        pick(row(library.recyclerView, 0), "Turn off private option");
        AppHost.idleUntil(() -> "false".equals(server.pack(keep).privateSticker));
        assertEquals("false", server.pack(keep).privateSticker);

        // two rows deleted one after the other: the first reply arrives before the second pick
        View second = row(library.recyclerView, 1);
        // Both rows are captured before any deletion, because once one pack is gone the list has
        // two rows and position 2 no longer exists.
        View third = row(library.recyclerView, 2);
        pick(second, "Delete pack");
        // The server's own record is polled with short sleeps until the first deletion is stored.
        while (server.pack(drop) != null) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        pick(third, "Delete pack");
        // A single remaining entry in listData shows the app has applied both deletions.
        AppHost.idleUntil(() -> library.listData.size() == 1);
        assertNull(server.pack(drop));
        assertNull(server.pack(gone));
        assertEquals(List.of(keep), library.listData.stream().map(DataGetSticker::getStickersId).collect(Collectors.toList()));
        assertEquals("pack deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestLibraryLoadsNothingAndNewPackSendsToLogin() throws Exception {
        // A myUserID of "Skip" marks a guest: the library fetches nothing, so its adapter is still
        // null after settling.
        user.edit().putString("myUserID", "Skip").apply();
        HomeActivity home = home();
        home.findViewById(R.id.imgUser_bottom).performClick();
        LibraryFragment library = (LibraryFragment) current(home);
        AppHost.settle();
        assertNull(library.adapter);

        // For a guest, the new-pack button starts LoginActivity with the extra keyName set to
        // "value".
        library.consNewPack.performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("value", login.getStringExtra("keyName"));
    }

    // ---- settings ----

    @Test
    public void settingsOpensTheLegalPageAndLogoutSignsOut() throws Exception {
        String tag = tag("out");
        String me = newUser(tag);
        signIn(tag);
        // Both myUserID and myName are written, and the logout check below expects every
        // preference to be gone.
        user.edit().putString("myUserID", me).putString("myName", "Name " + tag).apply();
        HomeActivity home = home();
        home.findViewById(R.id.imgUser_bottom).performClick();
        // The settings icon sits on the library screen, which is reached from the bottom bar.
        current(home).requireView().findViewById(R.id.imgSetting_Home).performClick();
        assertEquals(R.id.settingFragment, nav(home).getCurrentDestination().getId());

        // The privacy entry starts WebsActivity with urlType "pp". That activity is then built
        // from the same intent to check its title and the URL its WebView loaded.
        current(home).requireView().findViewById(R.id.linearPP).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("pp", page.getStringExtra("urlType"));
        WebsActivity web = Robolectric.buildActivity(WebsActivity.class, page).setup().get();
        assertEquals("Privacy Policy", web.tvTitle.getText().toString());
        assertEquals("https://support.example/p/terms-of-use.html?m=1", shadowOf(web.mWebView).getLastLoadedUrl());

        current(home).requireView().findViewById(R.id.linearLogout).performClick();
        // Logout asks for confirmation, and the positive button carries it out.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the confirmation before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // A signed-in logout clears UserDetail, leaves FirebaseAuth with no current user and
        // starts LoginActivity.
        assertTrue(user.getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestTappingMyAccountGoesToLoginAndCannotLogOut() throws Exception {
        user.edit().putString("myUserID", "Skip").apply();
        HomeActivity home = home();
        nav(home).navigate(R.id.settingFragment);
        AppHost.settle();
        // For a guest, the account entry starts LoginActivity, while the navigation stays on
        // settings.
        current(home).requireView().findViewById(R.id.lenearAccount).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("value", login.getStringExtra("keyName"));
        assertEquals(R.id.settingFragment, nav(home).getCurrentDestination().getId());

        // For a guest, confirming logout only shows a toast: the preferences keep "Skip" and no
        // activity is started.
        current(home).requireView().findViewById(R.id.linearLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("you are not logged in", ShadowToast.getTextOfLatestToast());
        assertEquals("Skip", user.getString("myUserID", ""));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // ---- helpers ----

    private static String tag(String what) {
        // Writes System.nanoTime() in base 26 and shifts each digit into a lower-case letter. For
        // example, digits "1a" become "bk", so tag("find") could return "findbk". The result holds
        // letters only and changes whenever nanoTime does.
        StringBuilder letters = new StringBuilder();
        for (char c : Long.toString(System.nanoTime(), 26).toCharArray()) {
            // Digits '0' to '9' move to 'a' to 'j', and c + 10 moves base-26 letters 'a' to 'p'
            // (values 10 to 25) up to 'k' to 'z'.
            letters.append((char) (Character.isDigit(c) ? 'a' + (c - '0') : c + 10));
        }
        return what + letters;
    }

    private HomeActivity home() throws Exception {
        // setup() takes the activity through create, start and resume before settling.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.settle();
        // Draining the started-activity queue means later getNextStartedActivity calls see only
        // what the test triggers. The guest tests rely on this when they expect LoginActivity or
        // null.
        while (shadowOf(home).getNextStartedActivity() != null) {  // Home's own permission request
            continue;
        }
        return home;
    }

    private void signIn(String tag) {
        FirebaseAuth.getInstance().f = new q("Name " + tag, tag + "@example.com", null);
    }

    private static NavController nav(Activity home) {
        // The controller belongs to the fragmentContainerView host inside HomeActivity.
        return Navigation.findNavController(home, R.id.fragmentContainerView);
    }

    private static Fragment current(HomeActivity home) {
        // Idling first finishes pending fragment transactions, so the returned fragment reflects
        // the latest navigation or click.
        shadowOf(Looper.getMainLooper()).idle();
        return AppHost.current(home);
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Returns the first child of the requested type that already has a view, skipping those
        // without one. No match fails the test with an AssertionError.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }

    /** Types the text in the search field and presses the keyboard's search action. */
    private static Fragment search(HomeActivity home, String text) {
        // The fragment is taken before typing and returned so tests can reach its tab children;
        // the second search test keeps reusing the first one returned.
        Fragment search = current(home);
        EditText field = search.requireView().findViewById(R.id.etSearchFrag);
        field.setText(text);
        // IME_ACTION_SEARCH triggers the field's editor-action listener the way the keyboard's
        // search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    /** The row at the position, once the list has laid it out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        AppHost.idleUntil(() -> {
            // Each poll measures the list at exactly 1080 pixels wide and at most 4000 high, then
            // lays it out, because RecyclerView creates row views only during layout. Rows below
            // that height are never reached.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View button(View view, String text) {
        // contentEquals matches any CharSequence, including styled text. A Button also matches,
        // since Button is a TextView.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first in child order. Non-group views fail the loop condition at
        // once and fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens a library row's options and picks the item with that title. */
    private static void pick(View row, String title) {
        // imageView32 is the row's options icon; clicking it shows the popup that ShadowPopupMenu
        // reports as the latest.
        row.findViewById(R.id.imageView32).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // The click listener is called directly with the matching item instead of clicking
                // a menu view; a missing title fails with AssertionError below.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no " + title);
    }

    /** A fresh user on the server (username = tag, name = "Name " + tag, email = tag@example.com). */
    private String newUser(String tag) throws Exception {
        // The JSON is joined as plain strings, and tags contain letters only, so nothing needs
        // escaping. The new id is then read back from the server by email, not from the reply.
        post("adduser", "{\"email\":\"" + tag + "@example.com\",\"name\":\"Name " + tag + "\",\"username\":\"" + tag + "\"}");
        return server.userByEmail(tag + "@example.com").userId;
    }

    /** A fresh static pack of one sticker on the server. */
    private String newPack(String userId, String name) throws Exception {
        // A nanoTime-based boundary gives each body its own separator.
        String boundary = "b" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Five text fields are written as form-data parts in this order, describing a public,
        // non-animated pack in category "random".
        String[][] fields = {{"userid", userId}, {"stickername", name}, {"stickercategory", "random"}, {"isAnimated", "false"},
                {"privatesticker", "false"}};
        for (String[] f : fields) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // One file part named sticker1 carries the seed webp, read from the working directory.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"sticker1\"; filename=\"s.webp\"\r\n"
                + "Content-Type: image/webp\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(Files.readAllBytes(Paths.get("stubs/server/seed/sticker1.webp")));
        // The closing boundary ends with two extra dashes, which terminates the multipart body.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        String answer = send("addSticker", "multipart/form-data; boundary=" + boundary, body.toByteArray());
        // The new id is found by owner and name among the server's packs, and a repeated name
        // returns the first match. The reply text is used only as the failure message when nothing
        // matches.
        return server.packs().stream().filter(p -> p.userId.equals(userId) && p.stickerName.equals(name))
                .map(p -> p.stickersId).findFirst().orElseThrow(() -> new AssertionError(answer));
    }

    private String post(String endpoint, String json) throws Exception {
        // JSON bodies go out as UTF-8 bytes with the application/json type.
        return send(endpoint, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private String send(String endpoint, String type, byte[] body) throws Exception {
        // Every seeding request, JSON or multipart, goes through AppHost.post.
        return AppHost.post(endpoint, type, body);
    }
}
