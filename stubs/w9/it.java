// Stand-in for a Google Mobile Ads internal engine holder (R8-renamed, minified as w9.it): lock a, engine state i, report listener e.
package w9;

public class it {
    public final Object a = new Object();
    public int i;
    public zg1 e;
}
