// Stand-in for PRDownloader's Core (minified as y4.a_2): holds the background executor the downloads run on.
package y4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a_2 {
    private static final a_2 instance = new a_2();

    /** The executor supplier (getExecutorSupplier()). */
    public final ExecutorSupplier a = new ExecutorSupplier();

    public static a_2 a() {
        return instance;
    }

    public static class ExecutorSupplier {
        /** Background tasks (forBackgroundTasks()); daemon threads so that a finished run can exit. */
        public final Executor b = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "PRDownloader");
            thread.setDaemon(true);
            return thread;
        });
    }
}
