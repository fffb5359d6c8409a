// Stand-in for a to-string helper's value-holder node (minified as h3.b_2): name a, value c and the next node b.
package h3;

public final class b_2 {
    public String a;
    public b_2 b;
    public Object c;

    public b_2(b7.d_2 unused) {
    }
}
