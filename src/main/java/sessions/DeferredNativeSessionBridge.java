/*
 * Stands in for a NativeSessionBridge that becomes available later through a Deferred provider.
 * getSession, isReady and hasSession read the delegate reference and answer with NO_OP_SESSION or
 * false while it is empty. openSession never reads the delegate; instead it hands a
 * PendingSessionOpen to the provider, which replays the call once a bridge exists.
 */
package sessions;

import android.util.Log;

import com.facebook.login.u_2;

import component.OptionalDeferred;

import deferred.Deferred;

import java.util.concurrent.atomic.AtomicReference;

import model.SessionSettings;

// Forwards to the delegate once it is set; until then lookups fall back to a no-op session
// and open-session calls are queued on the deferred provider.
public final class DeferredNativeSessionBridge implements NativeSessionBridge {

    public static final NoOpSession NO_OP_SESSION = new NoOpSession();

    public final AtomicReference<NativeSessionBridge> delegate =
            new AtomicReference<>(null);
    public final Deferred<NativeSessionBridge> handlerProvider;

    public DeferredNativeSessionBridge(Deferred<NativeSessionBridge> handlerProvider) {
        // Both calls to whenAvailable cast the provider to OptionalDeferred, so a provider of any
        // other type fails with ClassCastException, here or in openSession.
        this.handlerProvider = handlerProvider;
        ((OptionalDeferred) handlerProvider).whenAvailable(new u_2(this, 2));
    }

    @Override
    public NativeSession getSession(String sessionId) {
        // The reference is read once, so the null check and the forwarded call use the same
        // delegate even if another thread sets it in between.
        final NativeSessionBridge nfh = delegate.get();
        return nfh == null ? NO_OP_SESSION : nfh.getSession(sessionId);
    }

    @Override
    public void openSession(String sessionId, String sessionName, long timestamp, SessionSettings settings) {
        // The level check comes first, so the message string is only built when verbose logging is
        // on for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", "Deferring native open session: " + sessionId, null);
        }
        ((OptionalDeferred) this.handlerProvider).whenAvailable(new PendingSessionOpen(sessionId, sessionName, timestamp, settings));
    }

    @Override
    public boolean isReady() {
        final NativeSessionBridge nfh = delegate.get();
        // Returns false until a delegate is set; after that, the delegate's own readiness decides.
        return nfh != null && nfh.isReady();
    }

    @Override
    public boolean hasSession(String sessionId) {
        final NativeSessionBridge nfh = delegate.get();
        return nfh != null && nfh.hasSession(sessionId);
    }

    public static final class NoOpSession implements NativeSession {
    }
}
