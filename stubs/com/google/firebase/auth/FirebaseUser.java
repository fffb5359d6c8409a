// Stand-in for Firebase Auth's FirebaseUser (not rebuilt); oc.q is the user FirebaseAuth holds.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getEmail();
}
