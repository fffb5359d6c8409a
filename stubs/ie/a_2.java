// Stand-in for ML Kit's MlKitException (minified as ie.a_2).
package ie;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
