// Stand-in for the background remover's success listener (minified as hf.a_2): without a segmentation model it hands the image back unchanged.
package hf;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnSuccessListener;

public final class a_2 implements OnSuccessListener<Object> {
    private final Bitmap bitmap;
    private final g_2 listener;

    public a_2(Bitmap bitmap, g_2 listener) {
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object mask) {
        listener.a(bitmap);
    }
}
