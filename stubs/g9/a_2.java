// Stand-in for Google Sign-In's GoogleSignInClient (minified as g9.a_2): a = context, d = options, c() = signOut(), d() = sign-in mode.
package g9;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 {
    public final Context a;
    public final GoogleSignInOptions d;

    public a_2(Activity activity, GoogleSignInOptions options) {
        a = activity;
        d = options;
    }

    // No Google account is kept here, so there is nothing to sign out of.
    public Task<Void> c() {
        return Tasks.forResult(null);
    }

    // 4: the plain sign-in intent of h9.m_2.
    public int d() {
        return 4;
    }
}
