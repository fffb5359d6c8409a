// Stand-in for a Google Mobile Ads internal marker interface (R8-renamed, minified as w9.e61): com.facebook.crypto.b_2 implements it and calls nothing on it.
package w9;

public interface e61 {
}
