// Stand-in for Firebase Auth's AuthResult (minified as oc.d_2): x() = getAdditionalUserInfo(), whose u() = isNewUser().
package oc;

public interface d_2 {
    AdditionalUserInfo x();

    interface AdditionalUserInfo {
        boolean u();
    }
}
