// Stand-in for ML Kit's image-format enum (minified as ga.p5_2).
package ga;

public enum p5_2 {
    BITMAP
}
