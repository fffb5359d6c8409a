/*
 * Holds one rendition with a URL, a duration, a preview string, a list of integer dims and an int
 * size. The values are set in the constructor and exposed through public fields, getters and
 * setters.
 */
package us.meldavel.lovestickers.couplelovestickers.tanorclasses;

import java.util.ArrayList;

public class Nanogif {
    public String url;
    public double duration;
    public String preview;
    public ArrayList<Integer> dims;
    public int size;

    /**
     * Stores the dims list by reference, so later changes the caller makes to that list show
     * through getDims.
     */
    public Nanogif(String url, double duration, String preview, ArrayList<Integer> dims, int size) {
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
     * Takes a double, so a fractional value such as 1.5 is kept unchanged.
     */
    public void setDuration(double duration) {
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
