// Stand-in for Play Core's OnCompleteListener (minified as ec.a_2): c(task) is onComplete(task).
package ec;

import tasks.ResultTask;
import tasks.ResultTaskListener;

public interface a_2<T> extends ResultTaskListener<T> {
    void c(e<T> task);

    @Override
    default void onComplete(ResultTask<T> task) {
        c(task instanceof e ? (e<T>) task : new e<>(task));
    }
}
