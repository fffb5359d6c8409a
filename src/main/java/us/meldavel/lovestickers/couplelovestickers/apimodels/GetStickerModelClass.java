package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.List;

/**
 * Packs of getuserstickers, getstickerbycategory, getfollowingstickers, getforyoustickers, searchstickers and getfavouritestickers: {"data": [DataGetSticker, ...]}.
 */
public class GetStickerModelClass {
    private List<DataGetSticker> data;

    public List<DataGetSticker> getData() {
        return data;
    }
}
