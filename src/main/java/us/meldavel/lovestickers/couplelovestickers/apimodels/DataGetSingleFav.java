package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * A liked single sticker (getsinglefavouritestickers), in the same shape as a trending one.
 */
public class DataGetSingleFav extends TrendingGetSticker {
}
