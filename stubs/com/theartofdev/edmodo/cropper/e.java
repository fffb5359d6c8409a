// Stand-in for Android-Image-Cropper's CropImageOptions (minified as cropper.e): crop shape, fixed aspect ratio and its X:Y.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class e implements Parcelable {
    public CropImageView.c_2 a = CropImageView.c_2.RECTANGLE;
    public boolean I;
    public int J = 1;
    public int K = 1;

    public e() {
    }

    protected e(Parcel in) {
        a = CropImageView.c_2.values()[in.readInt()];
        I = in.readInt() != 0;
        J = in.readInt();
        K = in.readInt();
    }

    // validate(): the aspect ratio parts must be positive.
    public void a() {
        // Only the aspect ratio parts are checked here; the library's validate() also rejects bad
        // values among its other options, such as zoom, sizes and output quality.
        if (J <= 0 || K <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a.ordinal());
        dest.writeInt(I ? 1 : 0);
        dest.writeInt(J);
        dest.writeInt(K);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<e> CREATOR = new Creator<e>() {
        @Override
        public e createFromParcel(Parcel in) {
            return new e(in);
        }

        @Override
        public e[] newArray(int size) {
            return new e[size];
        }
    };
}
