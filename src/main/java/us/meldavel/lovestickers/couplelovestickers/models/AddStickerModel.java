/*
 * Holds a sticker's path, name and size as public fields filled by the constructor; getters exist
 * only for the path and the size.
 */
package us.meldavel.lovestickers.couplelovestickers.models;

public class AddStickerModel {
    public String stickerPath;
    public String stickerName;
    public long stickerSize;

    public AddStickerModel(String stickerPath, String stickerName, long stickerSize) {
        this.stickerPath = stickerPath;
        this.stickerName = stickerName;
        this.stickerSize = stickerSize;

    }

    public String getStickerPath() {
        return stickerPath;
    }

    public long getStickerSize() {
        return stickerSize;
    }
}
