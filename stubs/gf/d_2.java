// Stand-in for Hawk (minified as gf.d_2, Hawk merged with its HawkBuilder): b(ctx).a() = Hawk.init(ctx).build(),
// c(key, value) = Hawk.put(key, value).
package gf;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

public class d_2 {
    private final HawkBuilder builder;

    private d_2(HawkBuilder builder) {
        this.builder = builder;
    }

    public static d_2 b(Context context) {
        return new d_2(Hawk.init(context));
    }

    public void a() {
        builder.build();
    }

    public static <T> boolean c(String key, T value) {
        return Hawk.put(key, value);
    }
}
