package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * Answer of getstickerpackbyid: {"data": pack}.
 */
public class StickerPackByIDClass {
    private DataGetSticker data;

    public DataGetSticker getData() {
        return data;
    }
}
