package us.meldavel.lovestickers.couplelovestickers.classes;

/**
 * One tile of the liked screen ("Liked Static Sticker", "Liked Animated Sticker" or "Liked Pack"):
 * its title, the URL of its cover image and the id of the user whose likes it lists.
 */
public class LikedFolderClass {

    private String mTitle;
    private String mIcon;
    private String userID;

    public LikedFolderClass(String mTitle, String mIcon, String userID) {
        this.mTitle = mTitle;
        this.mIcon = mIcon;
        this.userID = userID;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmIcon() {
        return mIcon;
    }

    public String getUserID() {
        return userID;
    }
}
