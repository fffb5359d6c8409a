// Stand-in for an R8 outline (minified as mlkit_vision_mediapipe.p_2): prints the exception and shows a toast.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import android.content.Context;
import android.widget.Toast;

public class p_2 {
    public static void d(Exception e, Context context, int duration, String text) {
        e.printStackTrace();
        Toast.makeText(context, text, duration).show();
    }
}
