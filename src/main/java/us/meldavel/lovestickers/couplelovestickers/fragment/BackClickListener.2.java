package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * Toolbar back arrow: pops one destination from the root view's nav controller.
 */
public final class BackClickListener implements View.OnClickListener {

    public final View root;

    public BackClickListener(View view) {
        this.root = view;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.root).navigateUp();
    }
}
