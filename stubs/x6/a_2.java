// Stand-in for Facebook's AccessToken (minified as x6.a_2): I.c() = isCurrentAccessTokenActive(); no Facebook login ever completes here, so never.
package x6;

public class a_2 {
    public static final Companion I = new Companion();

    public static final class Companion {
        public boolean c() {
            return false;
        }
    }
}
