// Stand-in for metadata-extractor's ImageProcessingException (minified as f5.d_2).
package f5;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
