// Stand-in for Facebook's LoginClient (minified as com.facebook.login.t_2): d_2 is its Request.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;

public class t_2 {
    // a = login behavior, b = permissions, B = auth id, C = is re-request, G = messenger page id,
    // H = reset messenger state, J = is family login, K = skip account deduplication.
    public static class d_2 implements Parcelable {
        public final s_2 a = s_2.NATIVE_WITH_FALLBACK;
        public final Set<String> b;
        public final String B;
        public boolean C;
        public String G;
        public boolean H;
        public boolean J;
        public boolean K;
        private final String applicationId;
        private final String nonce;
        private final String codeVerifier;
        private final String codeChallenge;
        private final a_2 codeChallengeMethod;

        public d_2(Set<String> permissions, String applicationId, String authId, String nonce, String codeVerifier,
                   String codeChallenge, a_2 codeChallengeMethod) {
            this.b = permissions;
            this.applicationId = applicationId;
            this.B = authId;
            this.nonce = nonce;
            this.codeVerifier = codeVerifier;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(a.name());
            dest.writeStringList(new ArrayList<>(b));
            dest.writeString(applicationId);
            dest.writeString(B);
            dest.writeString(nonce);
            dest.writeString(codeVerifier);
            dest.writeString(codeChallenge);
            dest.writeString(codeChallengeMethod.name());
            dest.writeString(G);
            dest.writeBooleanArray(new boolean[]{C, H, J, K});
        }
    }
}
