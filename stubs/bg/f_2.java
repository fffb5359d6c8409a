// Stand-in for Kotlin's IntRange (minified as bg.f_2): holds the real kotlin.ranges.IntRange (final, so not extended).
package bg;

import kotlin.ranges.IntRange;

public class f_2 {
    public final IntRange range;

    public f_2(int first, int last) {
        range = new IntRange(first, last);
    }
}
