package us.meldavel.lovestickers.couplelovestickers.apiclasses;

/**
 * One element of the JSON array sent to "uploadsinglestickers": an uploaded sticker with its pack's data,
 * in the single-sticker shape the server lists (see apimodels.TrendingGetSticker).
 */
public class StickerInfo {
    private final String stickerpackid;
    private final String stickerid;
    private final String stickerpackuserid;
    private final String stickerurl;
    private final String stickername;
    private final String animated;
    private final int views;

    public StickerInfo(String stickerpackid, String stickerid, String stickerpackuserid, String stickerurl,
                       String stickername, String animated, int views) {
        this.stickerpackid = stickerpackid;
        this.stickerid = stickerid;
        this.stickerpackuserid = stickerpackuserid;
        this.stickerurl = stickerurl;
        this.stickername = stickername;
        this.animated = animated;
        this.views = views;
    }
}
