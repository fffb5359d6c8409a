// Stand-in for OkHttp's ResponseBody (minified as mg.f0_2): a real okhttp3.ResponseBody handed on unchanged.
package mg;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class f0_2 extends ResponseBody {
    private final ResponseBody body;

    public f0_2(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
