// Stand-in for Google Sign-In's sign-in intent maker (minified as h9.m_2): a(context, options) = the sign-in intent
// (answered as GoogleSignIn describes); static a = its debug logger, handing on to the real GMS Logger.
package h9;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

public class m_2 {
    public static final Log a = new Log();

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public static final class Log {
        private final Logger logger = new Logger("GoogleSignInCommon");

        public void a(String message) {
            logger.d(message);
        }
    }
}
