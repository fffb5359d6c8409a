package us.meldavel.lovestickers.couplelovestickers.editing;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The same drag / scale / rotate gestures for the main sticker image or video of an editing
 * screen, which cannot be removed: the remove bar is neither shown nor used.
 */
public class Christmas_MultiTouchListner2 extends Christmas_MultiTouchListener {

    public Christmas_MultiTouchListner2(ImageView removeIcon, ConstraintLayout container, LinearLayout removeArea) {
        super(removeIcon, container, removeArea, false);
    }
}
