/*
 * Wraps a Play Core Task and hands every query and listener on to it. Status and result queries
 * read the inner task directly. Success and failure listeners are registered on it unchanged,
 * since they receive the result or the exception rather than a task. Completion listeners are
 * wrapped so that they receive this ResultTask instead of the inner task. Every add method returns
 * this, so chained calls stay on the wrapper.
 */
package tasks;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A Play Core task under the name the app uses; completion listeners receive this wrapper.
 */
public class ResultTask<T> extends Task<T> {
    public final Task<T> task;

    public ResultTask(Task<T> task) {
        this.task = task;
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    /**
     * Behaves as the inner task's getResult(type) does; nothing is caught here.
     */
    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public ResultTask<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public ResultTask<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public ResultTask<T> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public ResultTask<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public ResultTask<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // The inner task passed as done is ignored, and the listener gets this wrapper, whose
        // queries read that same task.
        task.addOnCompleteListener(done -> listener.onComplete(this));
        return this;
    }

    @Override
    public ResultTask<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        // Wraps the listener in the same way and runs it on the given executor.
        task.addOnCompleteListener(executor, done -> listener.onComplete(this));
        return this;
    }
}
