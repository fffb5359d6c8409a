// Stand-in for Android-Image-Cropper's CropImage (minified as cropper.d_2): holds the activity result type.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 {

    // CropImage.ActivityResult: the crop result sent back under "CROP_IMAGE_EXTRA_RESULT".
    public static class a_2 extends CropImageView.b_2 implements Parcelable {

        public a_2(Uri uri, Exception error) {
            super(uri, error);
        }

        protected a_2(Parcel in) {
            super((Uri) in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the uri and the error are parcelled; the library's result also carries the
            // original image uri, the crop points, the crop rectangles and the rotation.
            dest.writeParcelable(b, flags);
            dest.writeSerializable(c);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<a_2> CREATOR = new Creator<a_2>() {
            @Override
            public a_2 createFromParcel(Parcel in) {
                return new a_2(in);
            }

            @Override
            public a_2[] newArray(int size) {
                return new a_2[size];
            }
        };
    }
}
