// Stand-in for a Google Mobile Ads internal pipeline stage (R8-renamed, minified as w9.cv0).
package w9;

public final class cv0 implements ft0 {
}
