/*
 * Routes a tap on a liked-folder row to a destination chosen by the folder's title, passing the
 * folder's userID in a bundle under the key userID.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.os.Bundle;
import android.view.View;

import fg.b0_2;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.LikedFolderClass;

// Opens the liked list that matches the clicked folder's title
public final class LikedFolderClickListener implements View.OnClickListener {
    public final LikedFolderClass item;

    public LikedFolderClickListener(LikedFolderClass item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Titles are matched exactly and case-sensitively; a title that matches none of the three
        // cases makes the click do nothing.
        if (item.getmTitle().equals("Liked Pack")) {
            Bundle bundle = new Bundle();
            bundle.putString("userID", item.getUserID());
            b0_2.d(view).k(R.id.action_global_likedAllFragment, bundle);
        } else if (item.getmTitle().equals("Liked Static Sticker")) {
            Bundle bundle = new Bundle();
            bundle.putString("userID", item.getUserID());
            // Both sticker folders use the same destination and are told apart only by sType,
            // Static or Animated.
            bundle.putString("sType", "Static");
            b0_2.d(view).k(R.id.action_global_singleLikedFragment, bundle);
        } else if (item.getmTitle().equals("Liked Animated Sticker")) {
            Bundle bundle = new Bundle();
            bundle.putString("userID", item.getUserID());
            bundle.putString("sType", "Animated");
            b0_2.d(view).k(R.id.action_global_singleLikedFragment, bundle);
        }
    }
}
