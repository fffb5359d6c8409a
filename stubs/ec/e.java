// Stand-in for Play Core's Task (minified as ec.e): d() is isSuccessful(), c() getResult(), a(l) addOnCompleteListener.
package ec;

import com.google.android.play.core.tasks.Task;

import tasks.ResultTask;

public class e<T> extends ResultTask<T> {
    public e(Task<T> task) {
        super(task);
    }

    public boolean d() {
        return isSuccessful();
    }

    public T c() {
        return getResult();
    }

    /** Takes a listener of any result type, as the erased minified code does (several listeners ignore the task). */
    @SuppressWarnings("unchecked")
    public e<T> a(a_2<?> listener) {
        addOnCompleteListener((a_2<T>) listener);
        return this;
    }
}
