// Stand-in for a Google Mobile Ads internal task interface (R8-renamed, minified as w9.lc1): zza_2() runs it.
package w9;

public interface lc1 {
    void zza_2();
}
