package storage;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

/** The app's key-value store: Hawk under a readable name (init(context).build(), then put). */
public final class LocalStore {

    private LocalStore() {
    }

    public static HawkBuilder init(Context context) {
        return Hawk.init(context);
    }

    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }
}
