/*
 * Holds the trending stickers; getData returns that stored list object directly, not a copy.
 */
package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * Answer of trendingstickers: {"data": [TrendingGetSticker, ...]}.
 */
public class TrendingModelClass {
    private List<TrendingGetSticker> data;

    public List<TrendingGetSticker> getData() {
        return data;
    }
}
