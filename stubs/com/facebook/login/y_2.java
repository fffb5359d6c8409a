// Stand-in for LoginManager's static login-result callback (R8 lambda, minified as com.facebook.login.y_2).
package com.facebook.login;

public final class y_2 {
    private final z_2 manager;
    private final int id;

    public y_2(z_2 manager, int id) {
        this.manager = manager;
        this.id = id;
    }
}
