// Stand-in for a Google Mobile Ads internal value (R8-renamed, minified as w9.g00): the two fields a and b that a w9.p10 is built from.
package w9;

public class g00 {
    public final String a;
    public final String b;

    public g00(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
