/*
 * Click listener that ignores the clicked view and always passes the root view captured at
 * construction to b0_2.d, then calls m.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import fg.b0_2;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final View rootView;

    public NavigateUpClickListener(View view) {
        this.rootView = view;
    }

    @Override
    public final void onClick(View view) {
        b0_2.d(this.rootView).m();
    }
}
