// Stand-in for ML Kit's vision-common logger factory holder (minified as ga.l8_2).
package ga;

public final class l8_2 {
    public static k8_2 a;
}
