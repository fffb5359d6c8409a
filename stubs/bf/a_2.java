// Stand-in for Play Core's ReviewManagerFactory (minified as bf.a_2, merged by R8 with Kotlin's RangesKt):
// c(context) creates the review manager, u(range) is IntRange.random().
package bf;

import android.content.Context;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public class a_2 {
    public static bc.b_2 c(Context context) {
        return new bc.f_2(context);
    }

    public static int u(bg.f_2 range) {
        return RangesKt.random(range.range, Random.Default);
    }
}
