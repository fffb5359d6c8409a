// Stand-in for ML Kit's event logger (minified as ga.g8_2): library name, version task and last log time per event type.
package ga;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class g8_2 {
    public final String g;
    public final Task<String> e;
    public final Map<v5_2, Long> i = new HashMap<>();

    public g8_2(b8 options) {
        this.g = options.a;
        this.e = Tasks.forResult(m9.m_2.c.a(options.a));
    }
}
