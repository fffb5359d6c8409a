/*
 * A click listener that navigates from the notification screen to the settings screen. It uses the
 * navigation controller found from the root view it was given and ignores the clicked view.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import androidx.navigation.Navigation;

import us.meldavel.lovestickers.couplelovestickers.R;

public final class SettingsClickListener implements android.view.View.OnClickListener {

    public final View root;

    public SettingsClickListener(View view) {
        this.root = view;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.root).navigate(R.id.action_notificationFragment_to_settingFragment, null);
    }
}
