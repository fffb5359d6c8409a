// Stand-in for a Google Mobile Ads internal pipeline stage (R8-renamed, minified as w9.of2).
package w9;

public final class of2 implements ft0 {
}
