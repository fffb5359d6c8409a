// Stand-in for Google Mobile Ads' internal Parcel helper (R8-renamed, minified as w9.ee_2): e(parcel, value) writes a Parcelable the AIDL way (a 0/1 presence flag, then the value).
package w9;

import android.os.Parcel;
import android.os.Parcelable;

public final class ee_2 {
    private ee_2() {
    }

    public static void e(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
