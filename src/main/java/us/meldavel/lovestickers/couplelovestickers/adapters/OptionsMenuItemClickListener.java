/*
 * Turns a choice in a pack's popup menu into a server request about the pack that the owning
 * StickerPackOptionsListener holds. It matches the item by its title text, so these strings must
 * stay the same as the ones that listener adds, or a tap does nothing.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class OptionsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StickerPackOptionsListener outer;

    public OptionsMenuItemClickListener(StickerPackOptionsListener outer) {
        this.outer = outer;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        if (item.getTitle().equals("Delete pack")) {

            this.outer.adapter.deletePack(this.outer.sticker.getStickersId());
        } else if (item.getTitle().equals("Turn on private option")) {

            // The private flag goes to the server as the text "true" or "false".
            // StickerPackOptionsListener reads the flag in that same form when it picks the menu
            // wording.
            this.outer.adapter.updatePrivate(this.outer.sticker.getStickersId(), "true");
        } else if (item.getTitle().equals("Turn off private option")) {

            this.outer.adapter.updatePrivate(this.outer.sticker.getStickersId(), "false");
        }
        return false;
    }
}
