// Stand-in for Lottie's LottieListener (minified as u2.l_2): told the loaded composition (a u2.c_2).
package u2;

public interface l_2 {
    void a(Object result);
}
