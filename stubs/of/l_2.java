// Stand-in for Kotlin's CollectionsKt, MutableCollections part (minified as of.l_2): W = addAll(collection, iterable).
package of;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public class l_2 {
    public static <T> boolean W(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
