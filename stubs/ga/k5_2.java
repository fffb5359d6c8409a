// Stand-in for ML Kit's original-image-format enum (minified as ga.k5_2).
package ga;

public enum k5_2 {
    BITMAP
}
