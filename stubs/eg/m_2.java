// Stand-in for Kotlin's StringsKt (minified as eg.m_2): W = indexOf(char); the mask marks the arguments the caller left at their defaults.
package eg;

import kotlin.text.StringsKt;

public class m_2 {
    public static int W(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
