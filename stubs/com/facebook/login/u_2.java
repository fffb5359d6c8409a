// Stand-in for an R8-merged lambda class (minified as com.facebook.login.u_2); its only use, id 2, takes the native-session bridge once it is available and sets it as the delegate of the DeferredNativeSessionBridge that waits for it.
package com.facebook.login;

import deferred.Deferred;
import deferred.Provider;

import sessions.DeferredNativeSessionBridge;
import sessions.NativeSessionBridge;

public final class u_2 implements Deferred.Handler {
    private final Object owner;

    public u_2(Object owner, int id) {
        this.owner = owner;
    }

    @Override
    public void deliver(Provider provider) {
        ((DeferredNativeSessionBridge) owner).delegate.set((NativeSessionBridge) provider.get());
    }
}
