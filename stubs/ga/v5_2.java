// Stand-in for ML Kit's logging event-type enum (minified as ga.v5_2).
package ga;

public enum v5_2 {
    INPUT_IMAGE_CONSTRUCTION
}
