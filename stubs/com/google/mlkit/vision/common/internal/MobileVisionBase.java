// Stand-in for ML Kit's MobileVisionBase (the background remover's segmenter): the fields PhotoCrop_Activity reads; its task runs the detector's callable on its executor.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionBase {

    // The model task: runs a detection callable once the (here absent) model is loaded.
    public static class ModelTask {
        public <T> Task<T> a(Executor executor, Callable<T> callable, CancellationToken token) {
            return Tasks.call(executor, callable);
        }
    }

    public final AtomicBoolean a = new AtomicBoolean(false);
    public final ModelTask b = new ModelTask();
    public final Executor A = Runnable::run;
    public final CancellationTokenSource c = new CancellationTokenSource();
}
