/*
 * Builds an o4.c_2 for KEY_256 with flag 1, then a mode-0 b_2 over it and the key provider.
 */
package com.facebook.crypto;

public final class a_2 {
  public final o4.c_2 a;
  public final p7.a_2 b;
  public final b_2 c;

  public a_2(m7.a_2 soLoader, p7.a_2 keyProvider) {
    this.a = new o4.c_2(soLoader, c_2.KEY_256, 1);
    this.b = keyProvider;
    c =
        new b_2(this.b, a, c_2.KEY_256, 0);
  }
}
