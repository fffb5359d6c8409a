// Stand-in for OkHttp's RequestBody (minified as mg.d0_2): a real okhttp3.RequestBody made by its create factories.
package mg;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class d0_2 extends RequestBody {
    private final RequestBody body;

    d0_2(RequestBody body) {
        this.body = body;
    }

    public static d0_2 c(w_2 type, File file) {
        return new d0_2(RequestBody.create(file, type == null ? null : type.mediaType));
    }

    public static d0_2 d(w_2 type, String content) {
        return new d0_2(RequestBody.create(content, type == null ? null : type.mediaType));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
