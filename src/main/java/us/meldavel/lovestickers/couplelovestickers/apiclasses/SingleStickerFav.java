package us.meldavel.lovestickers.couplelovestickers.apiclasses;

/**
 * JSON body of "addsinglefavouritesticker": the user likes one sticker.
 */
public class SingleStickerFav {
    private final String stickerId;
    private final String userId;

    public SingleStickerFav(String stickerId, String userId) {
        this.stickerId = stickerId;
        this.userId = userId;
    }
}
