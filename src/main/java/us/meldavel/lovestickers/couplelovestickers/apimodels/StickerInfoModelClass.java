package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * Answer of addSticker: {"status": ..., "data": the new pack with its stored stickers}.
 */
public class StickerInfoModelClass {
    private boolean status;
    private DataGetSticker data;

    public boolean isStatus() {
        return status;
    }

    public DataGetSticker getData() {
        return data;
    }
}
