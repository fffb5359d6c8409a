// Stand-in for Volley's Volley (minified as r3.l_2): a(context) builds and starts a queue as Volley.newRequestQueue
// does (cache dir "volley", HttpURLConnection network); Volley's own class reaches Apache HttpClient, which a plain
// JVM lacks.
package r3;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import q3.p_2;

public class l_2 {
    public static p_2 a(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return new p_2(queue);
    }
}
