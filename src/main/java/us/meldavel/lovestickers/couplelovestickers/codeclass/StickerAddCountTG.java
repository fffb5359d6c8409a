/*
 * Holds a start index, an end index and an identity string set by the constructor and read through
 * getters. The fields are also public and writable.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

public class StickerAddCountTG {

    public int startIndex;
    public int endIndex;
    public String identity;

    public StickerAddCountTG(int startIndex, int endIndex, String identity) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.identity = identity;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getIdentity() {
        return identity;
    }
}
