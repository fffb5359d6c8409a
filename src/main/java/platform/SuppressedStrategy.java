package platform;

import java.lang.reflect.Method;

/**
 * Attaches a suppressed exception to a throwable. This base version looks Throwable.addSuppressed up by reflection
 * and does nothing on a platform that lacks it; subclasses call it directly where it is known to exist.
 */
public class SuppressedStrategy {
    public void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            Method addSuppressed = Throwable.class.getMethod("addSuppressed", Throwable.class);
            addSuppressed.invoke(throwable, exception);
        } catch (ReflectiveOperationException ignored) {
            // No Throwable.addSuppressed here: the exception is dropped.
        }
    }
}
