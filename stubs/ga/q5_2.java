// Stand-in for ML Kit's InputImageInfo (minified as ga.q5_2), built from ga.o5_2.
package ga;

public final class q5_2 {
    public final o5_2 a;

    public q5_2(o5_2 builder) {
        this.a = builder;
    }
}
