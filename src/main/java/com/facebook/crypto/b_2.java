/*
 * Behaviour depends on the mode in a and on three untyped slots b, c and A, which each constructor
 * fills. In zza, mode 3 writes stored strings into a parcel, and any other mode hands c to a gd2.
 * zza_2 expects the owner, engine and report order set by the mode-2 constructor, and zza_4
 * combines three providers. Mode 6 keeps a linked list of named entries that b() grows and
 * toString() prints, while a feeds authenticated data into a GCM cipher.
 */
package com.facebook.crypto;

import android.os.Parcel;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.google.android.gms.ads.internal.util.zze;

import java.util.Arrays;

import w9.bl;
import w9.cv0;
import w9.e61;
import w9.ee_2;
import w9.ft0;
import w9.g00;
import w9.gd2;
import w9.h10;
import w9.ht;
import w9.it;
import w9.lc1;
import w9.of2;
import w9.p10;
import w9.r8_2;
import w9.t40;
import w9.ug1;
import w9.zg1;

import wb.k1_2;
import wb.l1;
import wb.w_2;

import zb.y_2;

public final class b_2 implements t40, lc1, e61, y_2 {
    // Selects which of the behaviours below this instance carries out.
    public final int a;
    public Object b;
    public Object c;
    public Object A;

    public b_2() {
        // Mode 7 leaves all three slots null.
        this.a = 7;
    }

    public b_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.A = obj3;
    }

    @Override
    public final void zza(Object target) {
        // Mode 3 expects b to be a g00 and c and A to be strings. The two strings are written
        // after the p10 built from info.a and info.b, and the parcel is passed to s0 with code 2.
        switch (this.a) {
            case 3:
                g00 info = (g00) this.b;
                String name = (String) this.c;
                String data = (String) this.A;
                Parcel p = ((h10) target).p();
                ee_2.e(p, new p10(info.a, info.b));
                p.writeString(name);
                p.writeString(data);
                ((h10) target).s0(2, p);
                return;
            default:
                r8_2 request = (r8_2) this.c;
                ((gd2) target).j(request);
                return;
        }
    }

    public b_2(it owner, ht engine, ug1 report) {
        // The slots are reordered here, with b holding the engine, c the report and A the owner,
        // which is the layout zza_2 reads.
        this(engine, report, owner, 2);
    }

    public b_2(ft0[] stages) {
        this.a = 5;
        of2 first = new of2();
        cv0 second = new cv0();
        System.arraycopy(stages, 0, (ft0[]) (this.b = new ft0[2]), 0, 0);
        this.c = first;
        this.A = second;
        ((ft0[]) this.b)[0] = first;
        ((ft0[]) this.b)[1] = second;
    }

    public b_2(String name, b7.d_2 options) {
        this.a = 6;
        // One placeholder entry serves as both head (c) and tail (A), and toString starts after
        // it, so it is never printed.
        this.A = this.c = new h3.b_2((b7.d_2) null);
        this.b = name;
    }

    // Appends a new named entry at the end of the list used by toString().
    public final b_2 b(String str) {
        h3.b_2 newEntry = new h3.b_2((b7.d_2) null);
        ((h3.b_2) A).b = newEntry;
        // Moving the tail keeps later calls appending in order.
        A = newEntry;
        // New entries carry no value, so toString shows them as name=null.
        newEntry.c = null;
        newEntry.a = str;
        return this;
    }

    public final void a(NativeGCMCipher cipher, byte magicByte, byte keyId, byte[] data) throws com.facebook.crypto.cipher.NativeGCMCipherException {
        // AAD is fed in a fixed order of magic byte, key id, then data, and GCM authenticates this
        // exact sequence, so decryption must repeat it.
        cipher.updateAad(new byte[] { magicByte }, 1);
        cipher.updateAad(new byte[] { keyId }, 1);
        cipher.updateAad(data, data.length);
    }

        @Override
        public final void zza_2() {
                // Holding the owner's lock keeps the change of state to 1 and the engine teardown
                // together.
                synchronized (((it) this.A).a) {
                        ((it) this.A).i = 1;
                        zze.zza("Failed loading new engine. Marking new engine destroyable.");
                        ((ht) this.b).g();
                        // A report is sent only when the bl.d flag is on and the owner has a
                        // listener.
                        if (((Boolean) bl.d.g()).booleanValue()) {
                                zg1 listener = ((it) this.A).e;
                                if (listener != null) {
                                        ((ug1) this.c).zzc("Failed loading new engine");
                                        ((ug1) this.c).zzf(false);
                                        listener.b(((ug1) this.c).zzl());
                                }
                        }
                }
        }

    @Override
    public final Object zza_4() {
        Object first = ((y_2) this.b).zza_4();
        Object second = ((y_2) this.c).zza_4();
        yb.c_2 third = (yb.c_2) ((y_2) this.A).zza_4();
        return new k1_2((w_2) first, (l1) second, third);
    }

        @Override
        public final String toString() {
                if (this.a != 6) {
                        return super.toString();
                }
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.b);
                builder.append('{');
                // For example, new b_2("Foo", null).b("x") walks one entry and yields Foo{x=null}.
                h3.b_2 entry = (h3.b_2) ((h3.b_2) this.c).b;
                String prefix = "";
                while (entry != null) {
                        String itemName = (String) entry.a;
                        builder.append(prefix);
                        Object value = entry.c;
                        if (itemName != null) {
                                builder.append(itemName);
                                builder.append('=');
                        }
                        if (value == null || !value.getClass().isArray()) {
                                builder.append(value);
                        } else {
                                // Wrapping the array lets deepToString handle any element type:
                                // int[]{1,2} gives [[1, 2]], and dropping the outer brackets
                                // leaves [1, 2].
                                String str = Arrays.deepToString(new Object[] { value });
                                builder.append(str, 1, str.length() - 1);
                        }
                        entry = (h3.b_2) entry.b;
                        prefix = ", ";
                }
                builder.append('}');
                return builder.toString();
        }
}
