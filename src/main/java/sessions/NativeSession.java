package sessions;

/**
 * One native session, as NativeSessionBridge.getSession returns it.
 */
public interface NativeSession {
}
