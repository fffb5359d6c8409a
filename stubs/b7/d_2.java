// Stand-in for AndroidX Core's BundleKt (minified as b7.d_2): only named as a parameter type by com.facebook.crypto.b_2.
package b7;

public final class d_2 {
    private d_2() {
    }
}
