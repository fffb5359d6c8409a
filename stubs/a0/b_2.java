// Stand-in for an R8 outline holder (minified as a0.b_2): g(key, packs, action) builds the WhatsApp intent.
package a0;

import android.content.Intent;

import java.util.ArrayList;

import intents.IntentFactory;
import us.meldavel.lovestickers.couplelovestickers.StickerPack;

public final class b_2 {
    private b_2() {
    }

    public static Intent g(String extraKey, ArrayList<StickerPack> list, String action) {
        return IntentFactory.withListExtra(extraKey, list, action);
    }
}
