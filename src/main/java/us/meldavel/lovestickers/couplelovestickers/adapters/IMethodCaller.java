/*
 * Declares one callback that receives a DataGetSticker through addToWhatsapp.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;

public interface IMethodCaller {
    public void addToWhatsapp(DataGetSticker sticker);
}
