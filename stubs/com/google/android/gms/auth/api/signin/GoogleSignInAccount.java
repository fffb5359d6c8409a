// Stand-in for Google Sign-In's GoogleSignInAccount: c = ID token, an unsigned JWT whose payload holds "email", "name", "picture".
package com.google.android.gms.auth.api.signin;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    public final String c;

    GoogleSignInAccount(String email, String name, String photo) {
        JSONObject claims = new JSONObject();
        try {
            claims.put("email", email).putOpt("name", name).putOpt("picture", photo);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The token is unsigned (alg none), unlike the signed ID token Google issues.
        c = encode("{\"alg\":\"none\"}") + "." + encode(claims.toString()) + ".";
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
