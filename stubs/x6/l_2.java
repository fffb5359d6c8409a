// Stand-in for Facebook's CallbackManager (minified as x6.l_2); com.facebook.internal.d_2 is the one made.
package x6;

public interface l_2 {
}
