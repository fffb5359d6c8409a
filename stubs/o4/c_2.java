// Stand-in for Conceal's CheckedKeyChain (R8-merged, minified as o4.c_2): the key chain com.facebook.crypto.a_2 builds for one CryptoConfig; it hands every call to that key chain.
package o4;

import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.exception.KeyChainException;

public final class c_2 implements KeyChain {
    public final KeyChain a;
    public final com.facebook.crypto.c_2 b;

    public c_2(KeyChain keyChain, com.facebook.crypto.c_2 config, int mode) {
        this.a = keyChain;
        this.b = config;
    }

    @Override
    public byte[] getCipherKey() throws KeyChainException {
        return a.getCipherKey();
    }

    @Override
    public byte[] getMacKey() throws KeyChainException {
        return a.getMacKey();
    }

    @Override
    public byte[] getNewIV() throws KeyChainException {
        return a.getNewIV();
    }

    @Override
    public void destroyKeys() {
        a.destroyKeys();
    }
}
