/*
 * Builds the options popup for one pack row: a delete item, plus a private toggle whose wording
 * follows the pack's current flag. The chosen item goes to OptionsMenuItemClickListener, which
 * reaches back through the public adapter and sticker fields to run the request.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.view.View;
import android.widget.PopupMenu;

import us.meldavel.lovestickers.couplelovestickers.apimodels.DataGetSticker;

public final class StickerPackOptionsListener implements View.OnClickListener {
    public final StickerLibraryAdapter adapter;
    public final DataGetSticker sticker;

    public StickerPackOptionsListener(StickerLibraryAdapter adapter, DataGetSticker sticker) {
        this.adapter = adapter;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View view) {

        PopupMenu pop = new PopupMenu(this.adapter.context, view);
        pop.getMenu().add("Delete pack");

        // Only the exact text "true" counts as private; any other value offers to turn the option
        // on.
        if (this.sticker.getPrivateSticker().equals("true")) {
            pop.getMenu().add("Turn off private option");
        } else pop.getMenu().add("Turn on private option");

        pop.show();
        pop.setOnMenuItemClickListener(new OptionsMenuItemClickListener(this));

    }
}
