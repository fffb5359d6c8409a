// Stand-in for metadata-extractor's MetadataException (minified as o5.f_2).
package o5;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
