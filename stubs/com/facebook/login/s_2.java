// Stand-in for Facebook's LoginBehavior (minified as com.facebook.login.s_2).
package com.facebook.login;

public enum s_2 {
    NATIVE_WITH_FALLBACK
}
