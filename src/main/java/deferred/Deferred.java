package deferred;

/**
 * A value that may arrive later: each handler given to whenAvailable is handed the value's provider once it has
 * arrived.
 */
public interface Deferred<T> {
    void whenAvailable(Handler<T> handler);

    interface Handler<T> {
        void deliver(Provider<T> provider);
    }
}
