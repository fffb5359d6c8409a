// Stand-in for ML Kit's logging event (minified as da.u9_2), built from its event builder.
package da;

public final class u9_2 {
    public final Object a;

    public u9_2(com.facebook.crypto.b_2 builder) {
        this.a = builder.A;
    }
}
