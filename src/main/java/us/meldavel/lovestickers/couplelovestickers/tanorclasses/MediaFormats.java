/*
 * Groups three renditions of one item: a Gif, a Tinymp4 and a Nanogif. Each is kept in a public
 * field with a getter and a setter, and any of them may be null if it was passed as null.
 */
package us.meldavel.lovestickers.couplelovestickers.tanorclasses;

public class MediaFormats {
    public Gif gif;
    public Tinymp4 tinymp4;
    public Nanogif nanogif;

    public MediaFormats(Gif gif, Tinymp4 tinymp4, Nanogif nanogif) {
        this.gif = gif;
        this.tinymp4 = tinymp4;
        this.nanogif = nanogif;
    }

    public Gif getGif() {
        return this.gif;
    }

    public Tinymp4 getTinymp4() {
        return this.tinymp4;
    }

    public Nanogif getNanogif() {
        return this.nanogif;
    }

    public void setGif(Gif gif) {
        this.gif = gif;
    }

    /**
     * The setter name differs from the field name: setMp4 writes the tinymp4 field.
     */
    public void setMp4(Tinymp4 tinymp4) {
        this.tinymp4 = tinymp4;
    }

    /**
     * Likewise, setTinygif writes the nanogif field.
     */
    public void setTinygif(Nanogif nanogif) {
        this.nanogif = nanogif;
    }

}
