// Stand-in for Retrofit's GsonConverterFactory (minified as dh.a_2): turns bodies to and from JSON with Gson.
package dh;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * This is not a Converter.Factory: toBody and fromBody convert directly, where the library hands
 * out per-type request and response converters.
 */
public final class a_2 {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private a_2(Gson gson) {
        this.gson = gson;
    }

    public static a_2 c() {
        return new a_2(new Gson());
    }

    public RequestBody toBody(Object value, Type type) {
        return RequestBody.create(gson.toJson(value, type), JSON);
    }

    public Object fromBody(ResponseBody body, Type type) throws IOException {
        JsonReader reader = gson.newJsonReader(body.charStream());
        try {
            Object value = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type)).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return value;
        } finally {
            body.close();
        }
    }
}
