// Stand-in for the auto-background-remover's OnBackgroundChangeListener (minified as hf.g_2): a(bitmap) on success, b(e) on failure.
package hf;

import android.graphics.Bitmap;

public interface g_2 {
    void a(Bitmap bitmap);

    void b(Exception e);
}
