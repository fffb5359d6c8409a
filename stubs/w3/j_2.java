// Stand-in for Glide's GifDrawable (minified as w3.j_2): only its class literal is used, and h_2/g_2 read it as GifDrawable.class.
package w3;

public final class j_2 {
    private j_2() {
    }
}
