/*
 * Holds the artists list; getData returns that same list object rather than a copy.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * Answer of getartists: {"data": [DataGetArtist, ...]}.
 */
public class GetArtistModelClass {
    private List<DataGetArtist> data;

    public List<DataGetArtist> getData() {
        return data;
    }
}
