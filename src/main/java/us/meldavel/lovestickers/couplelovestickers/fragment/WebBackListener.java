/*
 * Click listener that passes the view kept from construction, never the clicked view, to b0_2.d
 * and then calls m.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import fg.b0_2;

public final class WebBackListener implements View.OnClickListener {
    public WebBackListener(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        b0_2.d(anchorView).m();
    }

    /**
     * Held from construction; each click sends this view to b0_2.d in place of the clicked view.
     */
    public final View anchorView;
}
