/*
 * Click handler that navigates up one step, finding the navigation controller from the view given
 * at construction rather than from the clicked view.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import navigation.ViewNavigation;

public final class BackClickListener implements View.OnClickListener {

    private final View view;

    public BackClickListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ViewNavigation.findNavController(view).navigateUp();
    }
}
