// Stand-in for ML Kit's direct executor enum (minified as me.o_2): runs the task on the calling thread.
package me;

import java.util.concurrent.Executor;

public enum o_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
