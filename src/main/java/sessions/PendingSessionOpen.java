/*
 * Holds the arguments of one openSession call, so the call can be replayed when the deferred
 * provider supplies a bridge.
 */
package sessions;

import deferred.Deferred;
import deferred.Provider;

import model.SessionSettings;

public final class PendingSessionOpen implements Deferred.Handler {
        public final String sessionId;
        public final String sessionName;
        public final long timestamp;
        public final SessionSettings settings;

        public PendingSessionOpen(String sessionId, String sessionName, long timestamp, SessionSettings settings) {
            this.sessionId = sessionId;
            this.sessionName = sessionName;
            this.timestamp = timestamp;
            this.settings = settings;
        }

        /**
         * Casts the provided object to NativeSessionBridge and opens the session on it with the
         * stored arguments. An object of another type throws ClassCastException.
         */
        @Override
        public void deliver(Provider handler) {
            ((NativeSessionBridge)handler.get()).openSession(this.sessionId, this.sessionName, this.timestamp, this.settings);
        }
    }
