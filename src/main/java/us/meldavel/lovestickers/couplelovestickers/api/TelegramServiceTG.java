/*
 * Declares one multipart upload to the "sendDocument" path, sending a document part with chat_id
 * and sticker_set_name values.
 */
package us.meldavel.lovestickers.couplelovestickers.api;

import ch.b_2;

import eh.l_2;
import eh.o_2;
import eh.q;

import mg.f0_2;
import mg.x_2;

public interface TelegramServiceTG {
    @l_2
    @o_2("sendDocument")
    b_2<f0_2> convertTGSToWebP(
                               @q x_2.c_2 document,
                               @q("chat_id") String  chatId,
                               @q("sticker_set_name") String stickerpackentertitle
    );
}
