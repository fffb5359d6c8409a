package auth;

import com.google.firebase.auth.FirebaseUser;

// The signed-in Firebase user (Firebase Auth's FirebaseUser); FirebaseAuth.f holds one (oc.q).
public abstract class AuthUser extends FirebaseUser {
}
