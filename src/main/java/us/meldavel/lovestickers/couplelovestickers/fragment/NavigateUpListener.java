/*
 * Click listener that keeps the root view it was given and, on any click, passes that view rather
 * than the clicked one to b0_2.d, then calls m on the result.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import fg.b0_2;

public final class NavigateUpListener implements View.OnClickListener {
    public final View rootView;

    public NavigateUpListener(View rootView) {
        this.rootView=rootView;
    }

    @Override
    public final void onClick(View view) {
        b0_2.d(rootView).m();
    }
}
