// Stand-in for an R8 outline holder (minified as androidx.activity.result.d_2): e(sticker, urlBuilder, list, i, step)
// adds the sticker's URL (urlBuilder + its file name) to list and returns i + step.
package androidx.activity.result;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.apimodels.StickerList;

public final class d_2 {
    private d_2() {
    }

    public static int e(StickerList sticker, StringBuilder urlBuilder, List<String> list, int i, int step) {
        list.add(urlBuilder.append(sticker.getStickerUrl()).toString());
        return i + step;
    }
}
