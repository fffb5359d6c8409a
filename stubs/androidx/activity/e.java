// Stand-in for an R8 outline holder (minified as androidx.activity.e): b(sb, a, b) appends a and b and returns the text.
package androidx.activity;

public final class e {
    private e() {
    }

    public static String b(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
