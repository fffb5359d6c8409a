package model;

/**
 * The settings a session is opened with; NativeSessionBridge.openSession passes them on unread.
 */
public final class SessionSettings {
}
