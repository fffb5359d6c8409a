// Stand-in for LoginManager.registerCallback's callback wrapper (R8 lambda, minified as com.facebook.login.x_2).
package com.facebook.login;

public final class x_2 {
    private final z_2 manager;
    private final Object callback;

    public x_2(z_2 manager, Object callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
