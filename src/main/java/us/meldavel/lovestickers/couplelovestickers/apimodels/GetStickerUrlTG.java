package us.meldavel.lovestickers.couplelovestickers.apimodels;

/**
 * Telegram Bot API getFile answer: Root {"ok", "result": Result}; Result {"file_path"}, the path to append to
 * the file download address.
 */
public class GetStickerUrlTG {

    public static class Root {
        private Result result;

        public Result getResult() {
            return result;
        }
    }

    public static class Result {
        private String file_path;

        public String getFile_path() {
            return file_path;
        }
    }
}
