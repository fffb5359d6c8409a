/*
 * Holds one media rendition: a URL, a duration, a preview string, a list of integer dims and an
 * int size. All of these are public fields that can also be reached through getters and setters.
 * The getters return the stored objects themselves, not copies.
 */
package us.meldavel.lovestickers.couplelovestickers.tanorclasses;

import java.util.ArrayList;

public class Gif {
    public String url;
    public double duration;
    public String preview;
    public ArrayList<Integer> dims;
    public int size;

    public Gif(String url, double duration, String preview, ArrayList<Integer> dims, int size) {
        this.url = url;
        this.duration = duration;
        this.preview = preview;
        this.dims = dims;
        this.size = size;
    }

    public String getUrl() {
        return this.url;
    }

    public double getDuration() {
        return this.duration;
    }

    public String getPreview() {
        return this.preview;
    }

    public ArrayList<Integer> getDims() {
        return this.dims;
    }

    public int getSize() {
        return this.size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Takes an int, which Java widens to the double field. A value such as 2.5 can therefore be
     * stored only through the constructor or the public field.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setDims(ArrayList<Integer> dims) {
        this.dims = dims;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
