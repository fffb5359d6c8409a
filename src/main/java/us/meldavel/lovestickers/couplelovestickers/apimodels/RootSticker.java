package us.meldavel.lovestickers.couplelovestickers.apimodels;

import java.util.ArrayList;

/**
 * Telegram Bot API getStickerSet answer: Root {"ok", "result": Result}; Result {"title", "is_animated",
 * "is_video", "stickers": [Sticker]}; Sticker {"file_id"}.
 */
public class RootSticker {

    public static class Root {
        private Result result;

        public Result getResult() {
            return result;
        }
    }

    public static class Result {
        private String title;
        public boolean is_animated;
        public boolean is_video;
        public ArrayList<Sticker> stickers;

        public String getTitle() {
            return title;
        }

        public ArrayList<Sticker> getStickers() {
            return stickers;
        }
    }

    public static class Sticker {
        private String file_id;

        public String getFile_id() {
            return file_id;
        }
    }
}
