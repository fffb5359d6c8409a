// Stand-in for Conceal's KeyChain (minified as m7.a_2): the first argument of com.facebook.crypto.a_2, as of Conceal's Crypto(KeyChain, NativeCryptoLibrary).
package m7;

import com.facebook.crypto.keychain.KeyChain;

public interface a_2 extends KeyChain {
}
