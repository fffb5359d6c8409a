// Stand-in for Facebook's PKCEUtil (minified as g7.f_2): k = isValidCodeVerifier, d = the S256 code challenge.
package g7;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import x6.o_2;

public class f_2 {
    public static boolean k(String codeVerifier) {
        return codeVerifier != null && codeVerifier.length() >= 43 && codeVerifier.length() <= 128
                && codeVerifier.matches("[-._~A-Za-z0-9]+");
    }

    /**
     * Skips the code-verifier check that Facebook's generateCodeChallenge makes before hashing.
     */
    public static String d(String codeVerifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new o_2(e.getMessage());
        }
    }
}
