package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * One artist of getartists. The id key is "userid" (lower case); followers holds user ids, stickers up to a
 * few sticker file names to preview.
 */
public class DataGetArtist {
    private String userid;
    private String name;
    private String about;
    private String profileImage;
    private String coverImage;
    private boolean verifyAccount;
    private List<String> followers;
    private List<String> stickers;

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public boolean isVerifyAccount() {
        return verifyAccount;
    }

    public List<String> getFollowers() {
        return followers;
    }

    public List<String> getStickers() {
        return stickers;
    }
}
