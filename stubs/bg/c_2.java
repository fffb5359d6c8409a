// Stand-in for Kotlin's CharRange (minified as bg.c_2): iterates the real kotlin.ranges.CharRange.
package bg;

import java.util.Iterator;

import kotlin.ranges.CharRange;

public class c_2 implements Iterable<Character> {
    private final CharRange range;

    public c_2(char first, char last) {
        range = new CharRange(first, last);
    }

    @Override
    public Iterator<Character> iterator() {
        return range.iterator();
    }
}
