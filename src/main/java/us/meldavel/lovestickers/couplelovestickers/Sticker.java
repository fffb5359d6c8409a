/*
 * A Parcelable sticker record holding an image file name, its emoji list and a size, so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must keep the same
 * order (name, emojis, size), and CREATOR rebuilds instances through that constructor.
 */
package us.meldavel.lovestickers.couplelovestickers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {

    public String imageFileName;
    /**
     * The two-argument constructor does not set this, so it stays 0 until assigned.
     */
    public long size;
    public List<String> emojis;

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    public Sticker(Parcel in) {
        imageFileName = in.readString();
        emojis = in.createStringArrayList();
        // Reads follow the write order in writeToParcel. Reordering either side mixes up the
        // fields.
        size = in.readLong();
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero marks the parcel as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
        dest.writeLong(size);
    }
}
