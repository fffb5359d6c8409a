/*
 * Represents a sticker pack and lets it cross screens inside a Parcel: the Parcel constructor and
 * writeToParcel move the same seven values in one fixed order, and Android calls CREATOR to
 * rebuild a pack or an array of packs. Apart from privateSticker, which has a setter, every field
 * is fixed once the object exists.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One sticker pack as the server sends it. animated and privateSticker are the strings "true"/"false",
 * dateCreated is in epoch milliseconds. Parcelable, as screens pass a pack in their arguments under "mList".
 */
public class DataGetSticker implements Parcelable {
    private String stickersId;
    private String stickerName;
    private String userId;
    private String animated;
    private String privateSticker;
    private long dateCreated;
    private ArrayList<StickerList> stickers;

    /**
     * Reads must follow writeToParcel's order exactly (five strings, a long, then the list);
     * swapping two reads would put, say, stickerName into stickersId.
     */
    protected DataGetSticker(Parcel in) {
        stickersId = in.readString();
        stickerName = in.readString();
        userId = in.readString();
        animated = in.readString();
        privateSticker = in.readString();
        dateCreated = in.readLong();
        // Each sticker is rebuilt by StickerList.CREATOR, so that class's read and write order
        // must match too.
        stickers = in.createTypedArrayList(StickerList.CREATOR);
    }

    public static final Creator<DataGetSticker> CREATOR = new Creator<DataGetSticker>() {
        @Override
        public DataGetSticker createFromParcel(Parcel in) {
            return new DataGetSticker(in);
        }

        @Override
        public DataGetSticker[] newArray(int size) {
            return new DataGetSticker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stickersId);
        dest.writeString(stickerName);
        dest.writeString(userId);
        dest.writeString(animated);
        dest.writeString(privateSticker);
        dest.writeLong(dateCreated);
        dest.writeTypedList(stickers);
    }

    public String getStickersId() {
        return stickersId;
    }

    public String getStickerName() {
        return stickerName;
    }

    public String getUserId() {
        return userId;
    }

    public String getAnimated() {
        return animated;
    }

    public String getPrivateSticker() {
        return privateSticker;
    }

    /**
     * Keeps the "true"/"false" string form the pack uses for this flag.
     */
    public void setPrivateSticker(String privateSticker) {
        this.privateSticker = privateSticker;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public ArrayList<StickerList> getStickers() {
        return stickers;
    }
}
