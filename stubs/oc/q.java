// Stand-in for Firebase Auth's FirebaseUser (minified as oc.q): v() = getDisplayName(), w() = getEmail(), z() = getPhotoUrl().
package oc;

import android.net.Uri;

import auth.AuthUser;

public class q extends AuthUser {
    private final String name;
    private final String email;
    private final Uri photo;

    public q(String name, String email, Uri photo) {
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    public String v() {
        return name;
    }

    public String w() {
        return email;
    }

    public Uri z() {
        return photo;
    }

    @Override
    public String getEmail() {
        return email;
    }
}
