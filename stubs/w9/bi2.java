// Stand-in for ML Kit's logging runnable (minified as w9.bi2): the stand-in sends no telemetry, it only writes the event to the log.
package w9;

import android.util.Log;

import da.u9_2;
import ga.g8_2;

public final class bi2 implements Runnable {
    private final g8_2 logger;
    private final u9_2 event;
    private final String version;

    public bi2(g8_2 logger, u9_2 event, String version) {
        this.logger = logger;
        this.event = event;
        this.version = version;
    }

    @Override
    public void run() {
        Log.d("MlKitLogger", logger.g + " " + version + ": input image logged");
    }
}
