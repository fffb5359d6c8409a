/*
 * Click handler that navigates from home to the settings screen by its navigation action with no
 * arguments, finding the controller from the view given at construction.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.view.View;

import navigation.ViewNavigation;

import us.meldavel.lovestickers.couplelovestickers.R;

public final class SettingClickListener implements View.OnClickListener {

    private final View view;

    public SettingClickListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ViewNavigation.findNavController(view).navigate(R.id.action_homeFragment_to_settingFragment,null);
    }
}
