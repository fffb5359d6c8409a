/*
 * Carries one sticker's id, URL, user id and view count as a mutable record; every field is public
 * and also has a getter and a setter.
 */
package us.meldavel.lovestickers.couplelovestickers.models;

public class StickerPassModel {

    public String stickerId, stickerUrl, userId;
    public int stickerViewsCount;


    /**
     * The view count is the second constructor argument, between the id and the URL, unlike the
     * field declaration order, so callers must follow this signature.
     */
    public StickerPassModel(String stickerId, int stickerViewsCount, String stickerUrl, String userId) {
        this.stickerId = stickerId;
        this.stickerViewsCount = stickerViewsCount;
        this.stickerUrl = stickerUrl;
        this.userId = userId;
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public int getStickerViewsCount() {
        return stickerViewsCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setStickerUrl(String stickerUrl) {
        this.stickerUrl = stickerUrl;
    }

    public void setStickerViewsCount(int stickerViewsCount) {
        this.stickerViewsCount = stickerViewsCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
