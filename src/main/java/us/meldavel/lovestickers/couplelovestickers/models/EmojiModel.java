package us.meldavel.lovestickers.couplelovestickers.models;

/**
 * One emoji image of the assets: the file name (title) and its asset folder (url, ending in "/").
 */
public class EmojiModel {
    private final String title;
    private final String url;

    public EmojiModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
