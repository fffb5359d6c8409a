// Stand-in for Kotlin's Random (minified as zf.c_2): a = Random.Default, whose c(until) is the real nextInt(until).
package zf;

import kotlin.random.Random;

public class c_2 {
    public static final a_2 a = new a_2();

    public static final class a_2 {
        public int c(int until) {
            return Random.Default.nextInt(until);
        }
    }
}
