/*
 * Lets one pack sticker travel in a Parcel by writing four inherited StickerPassModel fields and
 * rebuilding an instance from them through the superclass constructor. CREATOR is what
 * DataGetSticker's typed-list read calls for each element.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import android.os.Parcel;
import android.os.Parcelable;

import us.meldavel.lovestickers.couplelovestickers.models.StickerPassModel;

/**
 * One sticker of a pack (keys stickerId, stickerUrl, stickerViewsCount, userId): the app's StickerPassModel,
 * made Parcelable to travel inside DataGetSticker.
 */
public class StickerList extends StickerPassModel implements Parcelable {

    protected StickerList(Parcel in) {
        // Reads stickerId, stickerViewsCount, stickerUrl and userId in the order writeToParcel
        // writes them and passes them on in that order, so the superclass constructor must take
        // its parameters in this same order.
        super(in.readString(), in.readInt(), in.readString(), in.readString());
    }

    public static final Creator<StickerList> CREATOR = new Creator<StickerList>() {
        @Override
        public StickerList createFromParcel(Parcel in) {
            return new StickerList(in);
        }

        @Override
        public StickerList[] newArray(int size) {
            return new StickerList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel carries only strings and an int, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stickerId);
        dest.writeInt(stickerViewsCount);
        dest.writeString(stickerUrl);
        dest.writeString(userId);
    }

    // The category screens read the sticker's file name (stickerUrl) under these names.

    public String getStickersURL() {
        return stickerUrl;
    }

    public String getFileName() {
        return stickerUrl;
    }

    public String getSticker() {
        return stickerUrl;
    }

    public String getStickerPreview01() {
        return stickerUrl;
    }

    public String getImg() {
        return stickerUrl;
    }

    public String getImage() {
        return stickerUrl;
    }

    public String getFile() {
        return stickerUrl;
    }

    public String getStickerImage() {
        return stickerUrl;
    }
}
