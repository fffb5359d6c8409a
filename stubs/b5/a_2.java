// Stand-in for PRDownloader's DefaultHttpClient (minified as b5.a_2): a GET on OkHttp with the shared settings.
package b5;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 {
    private static final OkHttpClient client = new OkHttpClient();

    public Response a(String url, c5.a_2 settings) throws IOException {
        OkHttpClient timed = client.newBuilder()
                .readTimeout(settings.a, TimeUnit.MILLISECONDS)
                .connectTimeout(settings.b, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(outside(url)).header("User-Agent", settings.c).build();
        return timed.newCall(request).execute();
    }

    /**
     * The outside image hosts' stand-in: with the system property stickers.outside set (the server stand-in's
     * {@code http://HOST:PORT/outside/}), an address on any other host is fetched from there as {@code <host><path>}.
     */
    static String outside(String url) {
        String outside = System.getProperty("stickers.outside");
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl stand = outside == null ? null : HttpUrl.parse(outside);
        if (target == null || stand == null || target.host().equals(stand.host())) {
            return url;
        }
        return outside + target.host() + target.encodedPath();
    }
}
