/*
 * Holds one pack's fields and carries them between components as a Parcelable, for example in an
 * intent's parcelable list extra. The constructor fills eleven fields, while androidPlayStoreLink
 * and stickers stay null until their setters are called. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, so a field added to one needs the same place in the
 * other.
 */
package us.meldavel.lovestickers.couplelovestickers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Metadata of one WhatsApp sticker pack and its stickers, as StickerContentProvider reports them. folderPath and
 * source are "" for packs kept under cacheDir/stickers_asset/<identifier>; Telegram packs give their own folder and
 * the source "Telegram".
 */
public class StickerPack implements Parcelable {

    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    public boolean animatedStickerPack;
    public String folderPath;
    public String source;
    public String androidPlayStoreLink;
    /**
     * Null until setStickers is called; StickerContentProvider.getStickerPacks replaces a null
     * list with an empty one.
     */
    public List<Sticker> stickers;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail,
                       String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite,
                       boolean animatedStickerPack, String folderPath, String source) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.animatedStickerPack = animatedStickerPack;
        this.folderPath = folderPath;
        this.source = source;
    }

    public void setAndroidPlayStoreLink(String androidPlayStoreLink) {
        this.androidPlayStoreLink = androidPlayStoreLink;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    /**
     * Reads in exactly the order writeToParcel writes: eight strings, the animated flag as a byte,
     * three more strings and then the sticker list. Any nonzero byte reads back as true.
     */
    public StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        publisher = in.readString();
        trayImageFile = in.readString();
        publisherEmail = in.readString();
        publisherWebsite = in.readString();
        privacyPolicyWebsite = in.readString();
        licenseAgreementWebsite = in.readString();
        animatedStickerPack = in.readByte() != 0;
        folderPath = in.readString();
        source = in.readString();
        androidPlayStoreLink = in.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        stickers = in.createTypedArrayList(Sticker.CREATOR);
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(publisherEmail);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeString(licenseAgreementWebsite);
        // The boolean is stored as the byte 1 or 0, which the Parcel constructor reads back.
        dest.writeByte((byte) (animatedStickerPack ? 1 : 0));
        dest.writeString(folderPath);
        dest.writeString(source);
        dest.writeString(androidPlayStoreLink);
        dest.writeTypedList(stickers);
    }
}
