// Stand-in for Material's BottomSheetDialog (minified as com.google.android.material.bottomsheet.a_2).
package com.google.android.material.bottomsheet;

import android.content.Context;

public class a_2 extends BottomSheetDialog {
    public a_2(Context context) {
        super(context);
    }
}
