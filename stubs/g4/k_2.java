// Stand-in for an R8 outline helper placed in Glide's package (minified as g4.k_2): joins two pieces into a string.
package g4;

public final class k_2 {
    private k_2() {
    }

    /** to.append(first).append(suffix).toString(). */
    public static String e(StringBuilder first, StringBuilder to, String suffix) {
        return to.append((CharSequence) first).append(suffix).toString();
    }
}
