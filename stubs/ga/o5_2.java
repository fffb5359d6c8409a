// Stand-in for ML Kit's InputImageInfo builder (minified as ga.o5_2): duration, formats, byte size, width, height, rotation.
package ga;

public final class o5_2 {
    public long a;
    public p5_2 b;
    public k5_2 c;
    public int d;
    public int e;
    public int f;
    public int g;
}
