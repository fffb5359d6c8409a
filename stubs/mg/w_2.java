// Stand-in for OkHttp's MediaType (minified as mg.w_2): holds a real okhttp3.MediaType; f is its Companion.
package mg;

import okhttp3.MediaType;

public final class w_2 {
    public static final Companion f = new Companion();

    public final MediaType mediaType;

    w_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static final class Companion {
        // parse: null for a string that is not a media type.
        public w_2 b(String value) {
            MediaType mediaType = MediaType.parse(value);
            return mediaType == null ? null : new w_2(mediaType);
        }
    }
}
