// Stand-in for ML Kit's logger factory (minified as ga.k8_2): one logger per library name.
package ga;

import java.util.HashMap;
import java.util.Map;

public final class k8_2 {
    private final Map<String, g8_2> loggers = new HashMap<>();

    public synchronized g8_2 d(b8 options) {
        g8_2 logger = loggers.get(options.a);
        if (logger == null) {
            logger = new g8_2(options);
            loggers.put(options.a, logger);
        }
        return logger;
    }
}
