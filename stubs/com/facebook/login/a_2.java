// Stand-in for Facebook's CodeChallengeMethod (minified as com.facebook.login.a_2).
package com.facebook.login;

public enum a_2 {
    S256, PLAIN
}
