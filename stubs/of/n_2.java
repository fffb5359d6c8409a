// Stand-in for Kotlin's CollectionsKt (minified as of.n_2): g0/h0 = plus(iterable / element), c0 = joinToString, s0 = toSet.
package of;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class n_2 {
    public static <T> List<T> g0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> h0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    // Arguments left at their defaults (marked in mask) come as null.
    public static <T> String c0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> Set<T> s0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
