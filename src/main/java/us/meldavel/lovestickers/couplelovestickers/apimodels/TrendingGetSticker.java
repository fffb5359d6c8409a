package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * One single sticker as the server lists it (trendingstickers): keys stickerid, stickerurl (file name under
 * stickers/), views, stickerpackid, stickerpackuserid and animated ("true"/"false").
 */
public class TrendingGetSticker {
    private String stickerid;
    private String stickerurl;
    private int views;
    private String stickerpackid;
    private String stickerpackuserid;
    private String animated;

    public String getStickerid() {
        return stickerid;
    }

    public String getStickerurl() {
        return stickerurl;
    }

    public int getViews() {
        return views;
    }

    public String getStickerpackid() {
        return stickerpackid;
    }

    public String getStickerpackuserid() {
        return stickerpackuserid;
    }

    public String getAnimated() {
        return animated;
    }
}
