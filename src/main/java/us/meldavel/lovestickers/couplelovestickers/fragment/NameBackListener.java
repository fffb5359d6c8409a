/*
 * Click listener that disregards the clicked view and hands the view stored at construction to
 * b0_2.d, then calls m.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import fg.b0_2;

public final class NameBackListener implements View.OnClickListener {
    public NameBackListener(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        b0_2.d(anchorView).m();
    }

    /**
     * Fixed at construction; each click passes this view, not the clicked one, to b0_2.d.
     */
    public final View anchorView;
}
