/*
 * Groups a downloaded set's folder path with the name, title, animated flag and sticker count
 * taken from its folder name. Fields are public and mutable, so code can bypass the getters, which
 * simply return them; isAnimated stays text, not a boolean.
 */
package us.meldavel.lovestickers.couplelovestickers.classes;

/**
 * One downloaded Telegram set, read from its folder name "name&title&isAnimated&count".
 */
public class AllStickersClassTG {

    public String filePath;
    public String packName;
    public String packTitle;
    public String isAnimated;
    public int stSize;

    public AllStickersClassTG(String filePath, String packName, String packTitle, String isAnimated, int stSize) {
        this.filePath = filePath;
        this.packName = packName;
        this.packTitle = packTitle;
        this.isAnimated = isAnimated;
        this.stSize = stSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPackName() {
        return packName;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public String getIsAnimated() {
        return isAnimated;
    }

    public int getStSize() {
        return stSize;
    }
}
