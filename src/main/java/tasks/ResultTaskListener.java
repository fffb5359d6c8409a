package tasks;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Play Core's OnCompleteListener under the name the app uses, receiving the task as a ResultTask.
 */
public interface ResultTaskListener<T> extends OnCompleteListener<T> {
    void onComplete(ResultTask<T> task);

    @Override
    default void onComplete(Task<T> task) {
        onComplete(task instanceof ResultTask ? (ResultTask<T>) task : new ResultTask<>(task));
    }
}
