/*
 * Every test builds its object directly, with no app screen. The Robolectric runner supplies a
 * real Application for the SharedPreferences checks, while files go to a TemporaryFolder that the
 * rule removes after each test. Collaborators are written by hand: an anonymous key chain with
 * fixed keys, an empty library lambda, a GCM cipher that records its AAD, and RecordingBridge for
 * the session bridge.
 */
package us.meldavel.lovestickers.couplelovestickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.facebook.crypto.a_2;
import com.facebook.crypto.c_2;
import com.facebook.crypto.cipher.NativeGCMCipher;

import component.OptionalDeferred;

import config.SettingsHolder;

import files.FileOperations;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.SessionSettings;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sessions.DeferredNativeSessionBridge;
import sessions.NativeSession;
import sessions.NativeSessionBridge;
import settings.AuthToken;
import settings.DataCollectionSettings;
import throwables.AddSuppressedStrategy;

/** The first commit's small library packages: files, throwables, settings, sessions and Conceal's crypto set-up. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void fileOperationsWriteReadMoveDeleteAndCleanRealFiles() throws Exception {
        FileOperations files = FileOperations.DEFAULT;
        File dir = temp.newFolder("cache");
        // The "part" directory does not exist beforehand, so the test passes only if openSink
        // creates the parent directories.
        File written = new File(dir, "part/entry.tmp");
        try (BufferedSink sink = Okio.buffer(files.openSink(written))) {
            sink.writeUtf8("hello");
        }
        assertTrue(files.exists(written));
        // 5 is the UTF-8 byte length of "hello".
        assertEquals(5, files.length(written));

        // After move, the data must exist only under the new name and read back unchanged.
        File moved = new File(dir, "entry.0");
        files.move(written, moved);
        assertFalse(files.exists(written));
        try (BufferedSource source = Okio.buffer(files.readSource(moved))) {
            assertEquals("hello", source.readUtf8());
        }
        files.deleteFile(moved);
        assertFalse(moved.exists());

        // cleanDirectory must remove the directory's contents but keep the directory itself.
        assertTrue(new File(dir, "other").createNewFile());
        files.cleanDirectory(dir);
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);

        // A missing file must fail with the unchecked wrapper, and the FileNotFoundException must
        // be kept as its cause.
        UncheckedIOException missing = assertThrows(UncheckedIOException.class, () -> files.openSource(moved));
        assertTrue(missing.getCause() instanceof FileNotFoundException);
    }

    @Test
    public void addSuppressedStrategyAttachesTheSuppressedThrowable() {
        IllegalStateException primary = new IllegalStateException("write failed");
        IllegalArgumentException closing = new IllegalArgumentException("close failed");
        new AddSuppressedStrategy().addSuppressed(primary, closing);
        assertArrayEquals(new Throwable[] {closing}, primary.getSuppressed());
    }

    @Test
    public void dataCollectionIsOnByDefaultAndFollowsTheStoredFlag() {
        Application app = RuntimeEnvironment.getApplication();
        // With no stored flag, data collection defaults to on.
        assertTrue(new DataCollectionSettings(app, "app1", new SettingsHolder()).dataCollectionEnabled);

        // The flag is stored in device-protected storage, in a preferences file named
        // "com.google.firebase.common.prefs:" followed by the app name. Setting it only for app2
        // shows that the lookup is per name: app2 turns off while app1 stays on.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:app2", Context.MODE_PRIVATE)
                .edit().putBoolean("firebase_data_collection_default_enabled", false).commit();
        assertFalse(new DataCollectionSettings(app, "app2", new SettingsHolder()).dataCollectionEnabled);
        assertTrue(new DataCollectionSettings(app, "app1", new SettingsHolder()).dataCollectionEnabled);
    }

    @Test
    public void authTokensAreEqualByTokenAndPrintIt() {
        AuthToken token = new AuthToken("abc");
        assertEquals(new AuthToken("abc"), token);
        assertEquals(new AuthToken("abc").hashCode(), token.hashCode());
        assertNotEquals(new AuthToken("abd"), token);
        // equals must return false, not throw, for null and for a String holding the same text.
        assertNotEquals(token, null);
        assertNotEquals(token, "abc");
        // Two tokens whose text is null are still equal.
        assertEquals(new AuthToken(null), new AuthToken(null));
        assertEquals("AuthToken{token=abc}", token.toString());
    }

    @Test
    public void deferredSessionBridgeQueuesOpensUntilTheNativeBridgeArrivesThenHandsOn() {
        OptionalDeferred<NativeSessionBridge> deferred = new OptionalDeferred<>();
        DeferredNativeSessionBridge bridge = new DeferredNativeSessionBridge(deferred);
        SessionSettings settings = new SessionSettings();
        // Opened before the native bridge exists: the call is only queued, and the session lookup
        // answers NO_OP_SESSION.
        bridge.openSession("s1", "generator/1", 1000L, settings);
        assertSame(DeferredNativeSessionBridge.NO_OP_SESSION, bridge.getSession("s1"));
        assertFalse(bridge.isReady());
        assertFalse(bridge.hasSession("s1"));

        RecordingBridge real = new RecordingBridge();
        // Setting the deferred value replays the queued open at once, with its id, name, timestamp
        // and the same settings object.
        deferred.set(() -> real);
        assertEquals(Arrays.asList("s1 generator/1 1000"), real.opened);
        assertSame(settings, real.settings);
        assertSame(real.session, bridge.getSession("s1"));
        assertTrue(bridge.isReady());
        assertTrue(bridge.hasSession("s1"));
        assertFalse(bridge.hasSession("s2"));

        // Once the bridge is ready, a new open goes straight through and is recorded after the
        // replayed one.
        bridge.openSession("s2", "generator/1", 2000L, settings);
        assertEquals(Arrays.asList("s1 generator/1 1000", "s2 generator/1 2000"), real.opened);
    }

    @Test
    public void cryptoSetUpWiresTheKeyChainAndTheGcmHeaderFeedsItsAadInOrder() throws Exception {
        // 32 bytes of 7, a non-zero 256-bit key whose identity is checked through crypto.a below.
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) 7);
        m7.a_2 keyChain = new m7.a_2() {
            @Override
            public byte[] getCipherKey() {
                return key;
            }

            @Override
            public byte[] getMacKey() {
                return new byte[64];
            }

            @Override
            public byte[] getNewIV() {
                return new byte[12];
            }

            @Override
            public void destroyKeys() {
            }
        };
        // An empty lambda; only its identity matters, checked with assertSame on crypto.c.b.
        p7.a_2 library = () -> { };
        a_2 crypto = new a_2(keyChain, library);
        assertSame(key, crypto.a.getCipherKey());
        assertEquals(c_2.KEY_256, crypto.a.b);
        assertEquals(32, crypto.a.b.b);
        assertSame(library, crypto.c.b);
        assertSame(crypto.a, crypto.c.c);

        List<byte[]> aad = new ArrayList<>();
        // Overriding updateAad records each chunk instead of running the parent's updateAad.
        // Arrays.copyOf keeps only the first len bytes, so each recorded chunk is exactly what was
        // fed.
        NativeGCMCipher cipher = new NativeGCMCipher(library) {
            @Override
            public void updateAad(byte[] data, int len) {
                aad.add(Arrays.copyOf(data, len));
            }
        };
        // The call must feed three AAD chunks in order: {1}, then {2}, then the three-byte array
        // unchanged.
        crypto.c.a(cipher, (byte) 1, c_2.KEY_256.a, new byte[] {9, 8, 7});
        assertEquals(3, aad.size());
        assertArrayEquals(new byte[] {1}, aad.get(0));
        assertArrayEquals(new byte[] {2}, aad.get(1));
        assertArrayEquals(new byte[] {9, 8, 7}, aad.get(2));
    }

    /** The native side: records each opened session and knows the sessions it opened. */
    private static final class RecordingBridge implements NativeSessionBridge {
        /**
         * Each entry is "id name timestamp", for example "s1 generator/1 1000".
         */
        final List<String> opened = new ArrayList<>();
        final NativeSession session = new NativeSession() { };
        SessionSettings settings;

        @Override
        public NativeSession getSession(String sessionId) {
            // The same session is returned for any id, which lets the test compare it with
            // assertSame.
            return session;
        }

        @Override
        public boolean hasSession(String sessionId) {
            // The prefix includes the space after the id, so asking for "s1" does not match an
            // entry for "s10".
            return opened.stream().anyMatch(o -> o.startsWith(sessionId + " "));
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void openSession(String sessionId, String sessionName, long timestamp, SessionSettings settings) {
            opened.add(sessionId + " " + sessionName + " " + timestamp);
            this.settings = settings;
        }
    }
}
