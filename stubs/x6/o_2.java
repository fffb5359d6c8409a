// Stand-in for Facebook's FacebookException (minified as x6.o_2).
package x6;

public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
