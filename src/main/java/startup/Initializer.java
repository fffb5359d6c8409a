package startup;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

/** Start-up work of the app process: opens the key-value store that the screens and the sticker provider share. */
public final class Initializer {

    private final Context context;

    private Initializer(Context context) {
        this.context = context;
    }

    public static Initializer from(Context context) {
        return new Initializer(context);
    }

    public void initialize() {
        Hawk.init(context).build();
    }
}
