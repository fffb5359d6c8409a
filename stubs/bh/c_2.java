// Stand-in for org.json's JSONObject (minified as bh.c_2): extends the real org.json.JSONObject; B and C are put().
package bh;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 extends JSONObject {
    public c_2() {
    }

    public c_2(Map<?, ?> values) {
        super(values);
    }

    public c_2(String json) throws JSONException {
        super(json);
    }

    public c_2 B(String name, Object value) throws b_2 {
        try {
            put(name, value);
        } catch (JSONException e) {
            throw new b_2(e.getMessage());
        }
        return this;
    }

    public c_2 C(String name, boolean value) throws b_2 {
        return B(name, value);
    }
}
