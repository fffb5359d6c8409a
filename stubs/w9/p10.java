// Stand-in for a Google Mobile Ads internal Parcelable (R8-renamed, minified as w9.p10) built from two values and written into a Binder call.
package w9;

import android.os.Parcel;
import android.os.Parcelable;

public class p10 implements Parcelable {
    public final String a;
    public final String b;

    public p10(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
    }
}
