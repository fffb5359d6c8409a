// Stand-in for OkHttp's MultipartBody (minified as mg.x_2): only its Part (c_2), holding a real okhttp3 part.
package mg;

import okhttp3.MultipartBody;

public final class x_2 {
    public static final class c_2 {
        public final MultipartBody.Part part;

        c_2(MultipartBody.Part part) {
            this.part = part;
        }

        public static c_2 a(String name, String filename, d0_2 body) {
            return new c_2(MultipartBody.Part.createFormData(name, filename, body));
        }
    }
}
