// Stand-in for Google Mobile Ads' internal debug logger (shipped under the name zze): zza(message) logs it.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private zze() {
    }

    public static void zza(String message) {
        Log.d("Ads", message);
    }
}
