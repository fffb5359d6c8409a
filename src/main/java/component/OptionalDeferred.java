package component;

import java.util.ArrayList;
import java.util.List;

import deferred.Deferred;
import deferred.Provider;

/**
 * A Deferred whose value is set once with set(provider). Handlers that come before it are queued and handed the
 * provider when it is set; handlers that come after it get it at once. get() returns null until then.
 */
public final class OptionalDeferred<T> implements Deferred<T>, Provider<T> {
    private final List<Handler<T>> pending = new ArrayList<>();
    private Provider<T> delegate;

    @Override
    public void whenAvailable(Handler<T> handler) {
        Provider<T> ready;
        synchronized (this) {
            ready = delegate;
            if (ready == null) {
                pending.add(handler);
                return;
            }
        }
        handler.deliver(ready);
    }

    public void set(Provider<T> provider) {
        List<Handler<T>> waiting;
        synchronized (this) {
            delegate = provider;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Handler<T> handler : waiting) {
            handler.deliver(provider);
        }
    }

    @Override
    public T get() {
        Provider<T> ready;
        synchronized (this) {
            ready = delegate;
        }
        return ready == null ? null : ready.get();
    }
}
