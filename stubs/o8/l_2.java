// Stand-in for the background remover's failure listener (minified as o8.l_2, lambda id 2): passes the error to the listener.
package o8;

import com.google.android.gms.tasks.OnFailureListener;

import hf.g_2;

public final class l_2 implements OnFailureListener {
    private final g_2 listener;

    public l_2(g_2 listener, int id) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        listener.b(e);
    }
}
