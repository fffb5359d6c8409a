// Stand-in for FacebookSdk (minified as x6.a0_2): m = sdkInitialize, a() = application context, b() = app id (manifest meta-data).
package x6;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class a0_2 {
    private static Context context;
    private static String applicationId;

    public static void m(Context appContext) {
        context = appContext.getApplicationContext();
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            applicationId = meta == null ? null : meta.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            applicationId = null;
        }
    }

    /**
     * Before m() runs, this gives null; the real FacebookSdk throws when it has not been
     * initialized.
     */
    public static Context a() {
        return context;
    }

    public static String b() {
        return applicationId;
    }
}
