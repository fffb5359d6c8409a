// Stand-in for an R8 outline holder (minified as androidx.appcompat.widget.a_2): d(parent, layout, root, attach)
// inflates layout with the parent's LayoutInflater.
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    public static View d(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
