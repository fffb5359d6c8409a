// Stand-in for Google Sign-In's GoogleSignIn (not rebuilt): the signed-in account is the one the sign-in result intent names.
//
// The sign-in intent (h9.m_2) is answered, under request code 100, with an intent holding these string extras:
//   "email" (EXTRA_EMAIL, required: without it the sign-in fails), "name" (EXTRA_NAME, display name),
//   "photo" (EXTRA_PHOTO, photo URL). The result code is not looked at.
// The account's ID token carries them on to the FirebaseAuth stand-in (see GoogleSignInAccount).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PHOTO = "photo";

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_PHOTO)));
    }
}
