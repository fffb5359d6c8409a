// Stand-in for Firebase Auth's GoogleAuthCredential (minified as oc.s_2): the Google ID token (and access token) to sign in with.
package oc;

public class s_2 {
    public final String idToken;
    public final String accessToken;

    public s_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
