/*
 * Runs the sign-in screen, which offers Google sign-in, a Facebook login and a skip option, and
 * each route ends by starting HomeActivity. Tapping the Google card builds a loading dialog and
 * launches a sign-in intent with request code 100. onActivityResult then hands the account to
 * firebaseAuth.a. When the result marks a new user, getUserDetails posts the profile to the
 * backend and saves the returned id under "myUserID" in the "UserDetail" preferences. Skip writes
 * "Skip" to that same key, and onCreate reads the key on later launches to jump past this screen.
 * The dialog field is created only by the Google click, so onActivityResult and getUserDetails
 * rely on that click having run first.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.accounts.Account;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bg.f_2;

import ch.y_2;

import com.facebook.FacebookActivity;
import com.facebook.login.t_2;
import com.facebook.login.w_2;
import com.facebook.login.x_2;
import com.facebook.login.z_2;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import h9.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import oc.q;
import oc.s_2;

import of.n_2;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.LoginApi;
import us.meldavel.lovestickers.couplelovestickers.apimodels.LoginModelClass;

import x6.a0_2;
import x6.l_2;
import x6.o_2;

public class LoginActivity extends AppCompatActivity {


    /**
     * onActivityResult compares against the literal 100 rather than this constant, so changing one
     * without the other would make Google results be ignored.
     */
    private static final int RC_SIGN_IN = 100;
    /**
     * Name of the private preferences file that holds the "myUserID" key shared by the skip,
     * Google and routing logic.
     */
    public String PREFS_USER = "UserDetail";
    public g9.a_2 googleSignInClient;
    /**
     * Snapshot of "myUserID" taken in onCreate: empty when nothing is stored, "Skip" after the
     * skip button, or the server-issued id after a new-user sign-in.
     */
    public String myUserID;
    public ImageView imgSkip;
    public FirebaseAuth firebaseAuth;
    /**
     * Intent extra checked in onCreate and onBackPressed; null means the screen was opened without
     * it, which enables auto-routing and makes back close the whole task.
     */
    public String keyName;
    public SharedPreferences preferences;
    public CardView cardGoogle, cardFacebook;
    public RetrofitInstance retrofitInstance;
    public ConstraintLayout consSkip;
    /**
     * Created fresh on each Google card tap and shown only once sign-in succeeds; every later
     * branch of the Google flow dismisses it, and a Facebook tap never creates it.
     */
    public Dialog dialog;

    /**
     * Registers a first-time user with the backend; it is called only from the new-user branch of
     * the Google flow and does nothing when firebaseAuth.f is null.
     */
    public void getUserDetails() {
        q firebaseUser = firebaseAuth.f;
        if (firebaseUser != null) {
            // Get user details
            String name = firebaseUser.v();
            String email = firebaseUser.w();
            Uri photoUrl = firebaseUser.z();
            // The token sent is just the current time in milliseconds as text, for example
            // "1700000000000", so it differs on every call.
            String token = String.valueOf(System.currentTimeMillis());
            assert photoUrl != null;
            // The call is asynchronous: a runs on an HTTP response and b on a transport failure,
            // and both end by dismissing the dialog opened in onActivityResult.
            retrofitInstance.retrofitAPI.addUser(new LoginApi(name, "", email, photoUrl.toString(), token)).p(new ch.d_2<LoginModelClass>() {
                @Override
                public void a(ch.b_2<LoginModelClass> call, y_2<LoginModelClass> response) {
                    // A non-success response only hides the dialog, with no message and no
                    // navigation, which leaves the user on this screen.
                    if (!response.a()) {
                        dialog.dismiss();
                        return;
                    }
                    assert response.b != null;
                    // Only a true status stores the id; otherwise "myUserID" stays empty because
                    // onActivityResult cleared the preferences, so the next launch will not take
                    // the "Skip" shortcut.
                    if (response.b.getStatus()) {
                        SharedPreferences.Editor editor = preferences.edit();

                        // apply writes asynchronously, but the in-memory value is visible at once,
                        // so HomeActivity can read it right after the start below.
                        editor.putString("myUserID", response.b.getData().getUserId());
                        editor.apply();
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        Log.d("FormResult", "Something went Wrong");
                        Toast.makeText(LoginActivity.this, "Something went Wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void b(ch.b_2<LoginModelClass> call, Throwable t) {
                    // Network failures are logged and a message is shown to the user.
                    Log.d("@@@", "onResponse:" + t.getLocalizedMessage());
                    dialog.dismiss();
                    Toast.makeText(LoginActivity.this, "Something went Wrong", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 100 is handled; results for any other request code pass through
        // super.onActivityResult alone.
        if (i == 100) {
            // Read the Google sign-in result from the returned intent
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
            // When the task did not succeed, nothing runs here, and the dialog, which has not been
            // shown, stays hidden.
            if (signInTask.isSuccessful()) {

                // This clears every stored preference, including a "Skip" marker. New users get
                // "myUserID" written again in getUserDetails; returning users get it from
                // HomeActivity's account lookup.
                preferences.edit().clear().apply();
                // Shown before the sign-in call so that it covers both the new-user network call
                // and the direct start of HomeActivity; each path below dismisses it.
                dialog.show();
                Toast.makeText(getApplicationContext(), "Google sign in successful", Toast.LENGTH_SHORT).show();
                try {
                    // getResult with an exception class rethrows a failure of that type, which the
                    // catch below turns into a toast.
                    GoogleSignInAccount account = signInTask.getResult(k9.b_2.class);
                    if (account != null) {
                        s_2 credential = new s_2(account.c, null);
                        firebaseAuth.a(credential).addOnCompleteListener(this, new OnCompleteListener<oc.d_2>() {
                            @Override
                            public void onComplete(Task<oc.d_2> task) {
                                oc.d_2 authResult = task.getResult();

                                // The new-user flag decides between a backend registration and
                                // going straight to HomeActivity; requireNonNull throws if
                                // authResult.x() is null.
                                boolean isNewUser = Objects.requireNonNull(authResult.x()).u();


                                // update UI with the signed-in user's information
                                if (isNewUser) {
                                    getUserDetails();
                                } else {
                                    dialog.dismiss();
                                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                }
                            }
                        });
                    }
                } catch (k9.b_2 e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Some thing went wrong..please try later", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // requireNonNull makes onCreate throw if the theme provides no action bar, instead of
        // skipping the hide.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Configure Google Sign In: default sign-in with ID token and email
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        // Built once per activity; the Google click handler reads its fields a, d and the mode
        // from d().
        googleSignInClient = new g9.a_2(this, googleSignInOptions);

        cardGoogle = findViewById(R.id.cardGoogleLogin);
        preferences = getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);

        a0_2.m(getApplicationContext());


        cardGoogle.setOnClickListener(view -> {
            // Called on every tap before a new intent is built, so each tap starts the sign-in
            // from a fresh state.
            googleSignInClient.c();

            cardGoogle.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_animation));

            dialog = new Dialog(LoginActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.loading_dialog);
            g9.a_2 googleSignInClient1 = googleSignInClient;
            Context context = googleSignInClient1.a;
            // The mode is shifted down by one to select the intent: mode 3 gives i = 2 and the
            // APPAUTH_SIGN_IN action, mode 4 gives i = 3 and the intent with no action change, and
            // modes 1 or 2 give the NO_IMPL action.
            int signInMode = googleSignInClient1.d();
            int i = signInMode - 1;
            // A mode of 0 reaches throw null, which raises a NullPointerException before any
            // intent is started.
            if (signInMode == 0) {
                throw null;
            }
            Intent signInIntent;
            if (i == 2) {
                GoogleSignInOptions optionsWithoutPermission = googleSignInClient1.d;
                m_2.a.a("getFallbackSignInIntent()");
                signInIntent = m_2.a(context, optionsWithoutPermission);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            } else if (i != 3) {
                GoogleSignInOptions optionsWithoutPermission = googleSignInClient1.d;
                m_2.a.a("getNoImplementationSignInIntent()");
                signInIntent = m_2.a(context, optionsWithoutPermission);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                signInIntent = m_2.a(context, googleSignInClient1.d);
            }
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });


        // Created once in onCreate and captured by the Facebook click handler, which later stores
        // the login result wrapper in its map.
        l_2 callbackManager = new com.facebook.internal.d_2();
        cardFacebook = findViewById(R.id.cardView2);
        cardFacebook.setOnClickListener(view -> {
            com.facebook.internal.d_2.b_2 requestCodeOffset = com.facebook.internal.d_2.b_2.Login;
            z_2 manager = z_2.a();
            ComponentActivity activity = LoginActivity.this;
            Collection<String> permissions = Arrays.asList("email", "public_profile");

            // Only read permissions may be requested here
            if (permissions != null) {
                // Each requested permission is screened; any that z_2.a.a flags aborts the tap
                // with an o_2 before a nonce or verifier is made.
                for (String permission : permissions) {
                    if (z_2.a.a(permission)) {
                        throw new o_2("Cannot pass a publish or manage permission (" + permission
                                + ") to a request for read authorization");
                    }
                }
            }

            // Nonce and PKCE code verifier for the login request
            String nonce = UUID.randomUUID().toString();
            // The verifier length is drawn from 43 to 128 inclusive, so one tap may build a
            // 43-character verifier and the next a 128-character one.
            f_2 lengthRange = new f_2(43, 128);
            int codeVerifierLength = bf.a_2.u(lengthRange);
            bg.c_2 lowercase = new bg.c_2('a', 'z');
            bg.c_2 uppercase = new bg.c_2('A', 'Z');
            List letters;
            if ((Object) lowercase instanceof Collection) {
                letters = n_2.g0((Collection) (Object) lowercase, uppercase);
            } else {
                ArrayList combined = new ArrayList<>();
                of.l_2.W(combined, lowercase);
                of.l_2.W(combined, uppercase);
                letters = combined;
            }
            // The pool holds 26 lowercase, 26 uppercase and 10 digit characters plus '-', '.', '_'
            // and '~', 66 in all, and each verifier character is an independent random pick from
            // it.
            List allowedChars = n_2.h0(n_2.h0(n_2.h0(n_2.h0(n_2.g0(letters, new bg.c_2('0', '9')), '-'), '.'), '_'), '~');
            ArrayList codeVerifierChars = new ArrayList<>(codeVerifierLength);
            for (int i = 0; i < codeVerifierLength; i++) {
                zf.c_2.a_2 random = zf.c_2.a;
                ArrayList charPool = (ArrayList) allowedChars;
                // The pool is built just above with 66 entries, so this empty check never fires on
                // the current code path.
                if (charPool.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                codeVerifierChars.add((Character) charPool.get(random.c(charPool.size())));
            }
            // Joins the picked characters with an empty separator, so a list ['a','Z','7'] becomes
            // "aZ7".
            String codeVerifier = n_2.c0(codeVerifierChars, "", null, null, null, 62);
            // The request proceeds only when the nonce is non-empty, contains no space, and the
            // verifier passes g7.f_2.k; a random UUID string meets the first two conditions.
            if (!(nonce.length() != 0 && eg.m_2.W(nonce, ' ', 0, false, 6) < 0 && g7.f_2.k(codeVerifier))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            HashSet<String> permissionSet;
            if (permissions != null) {
                permissionSet = new HashSet<>(permissions);
            } else {
                permissionSet = new HashSet<>();
            }
            // The set is {"email", "public_profile"} plus "openid", three entries, and it is
            // wrapped read-only before it is copied into the request.
            permissionSet.add("openid");
            Set<String> loginPermissions = Collections.unmodifiableSet(permissionSet);
            Log.w(z_2.c,
                    "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");

            // Fall back to a plain challenge when S256 cannot be computed
            com.facebook.login.a_2 challengeMethod = com.facebook.login.a_2.S256;
            String codeChallenge;
            try {
                // When g7.f_2.d throws o_2, the request falls back to PLAIN and sends the verifier
                // itself as the challenge.
                codeChallenge = g7.f_2.d(codeVerifier);
            } catch (o_2 exception) {
                challengeMethod = com.facebook.login.a_2.PLAIN;
                codeChallenge = codeVerifier;
            }
            Set requestPermissions = n_2.s0(loginPermissions);
            String applicationId = a0_2.b();
            String authId = UUID.randomUUID().toString();
            t_2.d_2 request = new t_2.d_2(requestPermissions, applicationId, authId, nonce, codeVerifier, codeChallenge, challengeMethod);
            // The fields are fixed before logging because the start event reads request.J and
            // request.C and the intent carries the whole request.
            request.C = x6.a_2.I.c();
            request.G = null;
            request.H = false;
            request.J = false;
            request.K = false;

            // Log the login start event
            w_2 loginLogger = z_2.b_2.a.a(activity);
            if (loginLogger != null) {
                // request.J was set to false above, so the event name is always
                // "fb_mobile_login_start" here.
                String eventName = request.J ? "foa_mobile_login_start" : "fb_mobile_login_start";
                if (!v7.a_2.b(loginLogger)) {
                    try {
                        Bundle parameters = w_2.a_2.a(request.B);
                        try {
                            bh.c_2 extras = new bh.c_2();
                            extras.B("login_behavior", com.facebook.login.s_2.NATIVE_WITH_FALLBACK.toString());
                            extras.B("request_code", requestCodeOffset.a());
                            extras.B("permissions", TextUtils.join(",", request.b));
                            extras.B("default_audience", com.facebook.login.e.FRIENDS.toString());
                            extras.C("isReauthorize", request.C);
                            String facebookVersion = loginLogger.c;
                            if (facebookVersion != null) {
                                extras.B("facebookVersion", facebookVersion);
                            }
                            extras.B("target_app", "facebook");
                            parameters.putString("6_extras", extras.toString());
                        } catch (bh.b_2 ignored) {
                        }
                        loginLogger.b.a(eventName, parameters);
                    } catch (Throwable throwable) {
                        // Any error while logging is passed to v7.a_2.a instead of propagating, so
                        // a logging failure does not stop the login from starting.
                        v7.a_2.a(throwable, loginLogger);
                    }
                }
            }

            // Register the static result callback for the login request code
            com.facebook.internal.d_2.a_2 callbackRegistry = com.facebook.internal.d_2.b;
            int requestCode = requestCodeOffset.a();
            com.facebook.login.y_2 resultCallback = new com.facebook.login.y_2(manager, 0);
            synchronized (callbackRegistry) {
                HashMap staticCallbacks = com.facebook.internal.d_2.c;
                // The static callback is registered only if the request code has none yet, so
                // repeated taps keep the first y_2 instance.
                if (!staticCallbacks.containsKey(requestCode)) {
                    staticCallbacks.put(requestCode, resultCallback);
                }
            }

            Intent loginIntent = new Intent();
            loginIntent.setClass(a0_2.a(), FacebookActivity.class);
            loginIntent.setAction(request.a.toString());
            Bundle requestBundle = new Bundle();
            requestBundle.putParcelable("request", request);
            loginIntent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
            boolean started;
            // The intent is started only when the package manager resolves FacebookActivity; both
            // an unresolved intent and ActivityNotFoundException are treated as not started.
            if (a0_2.a().getPackageManager().resolveActivity(loginIntent, 0) != null) {
                try {
                    activity.startActivityForResult(loginIntent, requestCodeOffset.a());
                    started = true;
                } catch (ActivityNotFoundException exception) {
                    started = false;
                }
            } else {
                started = false;
            }
            if (!started) {
                o_2 loginException = new o_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                w_2 completeLogger = z_2.b_2.a.a(activity);
                if (completeLogger != null) {
                    // As with the start event, request.J is false, so the complete event keeps
                    // this name.
                    String completeEventName = "fb_mobile_login_complete";
                    HashMap<String, String> loggingExtras = new HashMap<>();
                    loggingExtras.put("try_login_activity", "0");
                    String loggerAuthId = request.B;
                    if (request.J) {
                        completeEventName = "foa_mobile_login_complete";
                    }
                    if (!v7.a_2.b(completeLogger)) {
                        try {
                            Bundle completeParameters = w_2.a_2.a(loggerAuthId);
                            completeParameters.putString("2_result", "error");
                            if (loginException.getMessage() != null) {
                                completeParameters.putString("5_error_message", loginException.getMessage());
                            }
                            bh.c_2 completeExtras = null;
                            // loggingExtras always holds the "try_login_activity" entry, so
                            // completeExtras is always built and attached.
                            if (!loggingExtras.isEmpty()) {
                                completeExtras = new bh.c_2(loggingExtras);
                            }
                            if (completeExtras != null) {
                                completeParameters.putString("6_extras", completeExtras.toString());
                            }
                            completeLogger.b.a(completeEventName, completeParameters);
                        } catch (Throwable throwable) {
                            v7.a_2.a(throwable, completeLogger);
                        }
                    }
                }
                // The error is logged first and then thrown from the click listener, so a missing
                // FacebookActivity ends the tap with this exception.
                throw loginException;
            }

            // Register the login callback with the callback manager
            z_2 callbackLoginManager = z_2.a();
            l_2 registeredManager = callbackManager;
            FacebookLoginCallback loginCallback = new FacebookLoginCallback();
            // callbackManager was created as com.facebook.internal.d_2 above, so this check passes
            // on the current path.
            if (!(registeredManager instanceof com.facebook.internal.d_2)) {
                throw new o_2("Unexpected CallbackManager, please use the provided Factory.");
            }
            com.facebook.internal.d_2 callbackManagerImpl = (com.facebook.internal.d_2) registeredManager;
            int callbackRequestCode = requestCodeOffset.a();
            x_2 loginCallbackWrapper = new x_2(callbackLoginManager, loginCallback);
            // put replaces any earlier wrapper for the same request code, so only the wrapper from
            // the latest tap stays in the map.
            callbackManagerImpl.a.put(callbackRequestCode, loginCallbackWrapper);
        });


        consSkip = findViewById(R.id.consSkip);
        consSkip.setOnClickListener(view -> {


            SharedPreferences.Editor editor = preferences.edit();

            // The "Skip" marker makes later launches without "keyName" go straight to
            // HomeActivity, until a Google sign-in clears the preferences.
            editor.putString("myUserID", "Skip");
            editor.apply();

            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            LoginActivity.this.startActivity(intent);

        });


        myUserID = preferences.getString("myUserID", "");
        firebaseAuth = FirebaseAuth.getInstance();

        keyName = getIntent().getStringExtra("keyName");

        // Auto-routing happens only when no "keyName" extra arrived; in that case "Skip" wins, and
        // otherwise a non-null firebaseAuth.f also leads to HomeActivity.
        if (keyName == null) {
            //nothing came from previous screen
            if (myUserID.equals("Skip")) {
                Intent intent = new Intent(this, HomeActivity.class);
                // finish is not called, so this activity stays beneath HomeActivity on the back
                // stack.
                startActivity(intent);
            } else if (firebaseAuth.f != null) {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);

            }


        }
        // Created after the routing above, and only used once a Google result arrives, so it is
        // always set by the time getUserDetails runs.
        retrofitInstance = new RetrofitInstance();
    }

    @Override
    public void onBackPressed() {
        if (keyName == null) {
            // finishAffinity closes every activity of this task, which exits the app instead of
            // returning to a screen underneath.
            finishAffinity();
        } else {
            finish();
        }
    }
}
