/*
 * A click listener that navigates from the account screen to the profile editor. It uses the
 * navigation controller found from the root view it was given and ignores the clicked view.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import androidx.navigation.Navigation;

import us.meldavel.lovestickers.couplelovestickers.R;

public final class ProEditClickListener implements android.view.View.OnClickListener {

    public final View root;

    public ProEditClickListener(View view) {
        this.root = view;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.root).navigate(R.id.action_myAccountFragment_to_editProfileFragment, null);
    }
}
