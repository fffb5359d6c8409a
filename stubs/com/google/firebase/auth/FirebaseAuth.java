// Stand-in for Firebase Auth's FirebaseAuth (not rebuilt): one instance per process; f = current user,
// a(credential) = signInWithCredential, b() = signOut().
// The user is the one the credential's Google ID token names (see GoogleSignInAccount); it is new when its
// email has not signed in before in this process.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import oc.d_2;
import oc.q;
import oc.s_2;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private final Set<String> knownEmails = new HashSet<>();
    public q f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public Task<d_2> a(s_2 credential) {
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8));
            String email = claims.getString("email");
            String photo = claims.optString("picture", null);
            f = new q(claims.optString("name", null), email, photo == null ? null : Uri.parse(photo));
            boolean isNewUser = knownEmails.add(email);
            d_2 result = () -> () -> isNewUser;
            return Tasks.forResult(result);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public void b() {
        f = null;
    }
}
