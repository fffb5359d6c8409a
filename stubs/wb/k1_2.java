// Stand-in for an R8-renamed internal value (minified as wb.k1_2): holds the three values com.facebook.crypto.b_2.zza_4() gathers from its providers.
package wb;

public final class k1_2 {
    public final w_2 a;
    public final l1 b;
    public final yb.c_2 c;

    public k1_2(w_2 a, l1 b, yb.c_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
