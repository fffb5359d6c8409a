// Stand-in for org.json's JSONException (minified as bh.b_2): extends the real org.json.JSONException.
package bh;

import org.json.JSONException;

public class b_2 extends JSONException {
    public b_2(String message) {
        super(message);
    }
}
