/*
 * Holds the liked single stickers; getData returns the stored list object itself, never a copy.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * Answer of getsinglefavouritestickers: {"data": [DataGetSingleFav, ...]}.
 */
public class GetSingleFavClass {
    private List<DataGetSingleFav> data;

    public List<DataGetSingleFav> getData() {
        return data;
    }
}
