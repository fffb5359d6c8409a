// Stand-in for a Google Mobile Ads internal callback interface (R8-renamed, minified as w9.t40): zza(target) acts on the target it is given.
package w9;

public interface t40 {
    void zza(Object target);
}
