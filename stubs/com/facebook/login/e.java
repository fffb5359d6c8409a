// Stand-in for Facebook's DefaultAudience (minified as com.facebook.login.e).
package com.facebook.login;

public enum e {
    FRIENDS
}
