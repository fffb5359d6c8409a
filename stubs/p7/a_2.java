// Stand-in for Conceal's NativeCryptoLibrary (minified as p7.a_2): the native library that com.facebook.crypto.a_2 hands to its GCM algorithm.
package p7;

import com.facebook.crypto.util.NativeCryptoLibrary;

public interface a_2 extends NativeCryptoLibrary {
}
