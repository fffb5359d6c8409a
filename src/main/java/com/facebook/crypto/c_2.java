/*
 * Two key sizes, each holding an id byte, its key length in bytes, and the fixed values 12 and 16.
 */
package com.facebook.crypto;

public enum c_2 {
  KEY_128((byte) 0x01, 16),
  KEY_256((byte) 0x02, 32);

  public final byte a;
  public final int b;
  public final int c;
  public final int A;

  c_2(byte id, int keyBytes) {
    this.a = id;
    this.b = keyBytes;
    this.c = 12;
    this.A = 16;
  }
}
