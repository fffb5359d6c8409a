/*
 * Declares two lookups whose paths embed a bot token from the first argument: getStickerSet
 * fetches a set by name, and getFile resolves a file_id, each into its own Root model.
 */
package us.meldavel.lovestickers.couplelovestickers.api;

import ch.b_2;

import eh.f_2;
import eh.s_2;
import eh.t_2;

import us.meldavel.lovestickers.couplelovestickers.apimodels.GetStickerUrlTG;
import us.meldavel.lovestickers.couplelovestickers.apimodels.RootSticker;

public interface TelegramStickerApiTG {

    @f_2("/bot{token}/getStickerSet")
    b_2<RootSticker.Root> getStickerSet(@s_2("token") String token, @t_2("name") String stickerSetName);

    @f_2("/bot{botToken}/getFile")
    b_2<GetStickerUrlTG.Root> getFile(
            @s_2("botToken") String token,
            @t_2("file_id") String fileId
    );

}
