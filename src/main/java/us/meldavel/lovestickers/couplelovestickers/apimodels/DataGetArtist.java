package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * One artist of getartists: the user record, whose id key is "userid" (lower case) here, with up to a few sticker
 * file names to preview.
 */
public class DataGetArtist extends DataGetUser {
    private String userid;
    private List<String> stickers;

    public String getUserid() {
        return userid;
    }

    public List<String> getStickers() {
        return stickers;
    }
}
