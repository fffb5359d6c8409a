// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer): a plain RecyclerView that is emptied while its loading placeholder is shown.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private Adapter<?> actualAdapter;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the grid's adapter away while loading. */
    public void showShimmerAdapter() {
        actualAdapter = getAdapter();
        setAdapter(null);
    }

    /** Gives the adapter back unless a new one has been set meanwhile. */
    public void hideShimmerAdapter() {
        if (getAdapter() == null) {
            setAdapter(actualAdapter);
        }
    }
}
