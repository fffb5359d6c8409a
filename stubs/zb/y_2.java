// Stand-in for an R8-renamed provider interface (minified as zb.y_2): zza_4() returns the value it provides.
package zb;

public interface y_2 {
    Object zza_4();
}
