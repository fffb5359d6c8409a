/*
 * Declares native session lookup, checking and opening by session ID, plus a readiness check.
 */
package sessions;

import model.SessionSettings;

public interface NativeSessionBridge {
    NativeSession getSession(String sessionId);

    boolean hasSession(String sessionId);

    boolean isReady();

    void openSession(String sessionId, String sessionName, long timestamp, SessionSettings settings);
}
