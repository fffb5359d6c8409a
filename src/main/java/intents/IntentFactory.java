package intents;

import android.content.Intent;

import java.util.ArrayList;

import us.meldavel.lovestickers.couplelovestickers.StickerPack;

/** Builds the intent that hands sticker packs to WhatsApp. */
public final class IntentFactory {

    private IntentFactory() {
    }

    /** An intent for action with the pack list as a parcelable array list extra under extraKey. */
    public static Intent withListExtra(String extraKey, ArrayList<StickerPack> list, String action) {
        Intent intent = new Intent(action);
        intent.putParcelableArrayListExtra(extraKey, list);
        return intent;
    }
}
