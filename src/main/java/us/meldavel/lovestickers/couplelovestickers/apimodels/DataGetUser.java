package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * One user as the server sends it ("data" of getuserbygoogleid, getuserdetails and adduser). profileImage is a
 * full URL or a file name under profileimages/, coverImage a file name under coverimages/ ("" for none);
 * followers and following hold user ids.
 */
public class DataGetUser {
    private String userId;
    private String name;
    private String userName;
    private String about;
    private String website;
    private String profileImage;
    private String coverImage;
    private boolean verifyAccount;
    private boolean adminAccess;
    private List<String> followers;
    private List<String> following;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getAbout() {
        return about;
    }

    public String getWebsite() {
        return website;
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

    public boolean isAdminAccess() {
        return adminAccess;
    }

    public List<String> getFollowers() {
        return followers;
    }

    public List<String> getFollowing() {
        return following;
    }
}
