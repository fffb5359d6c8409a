/*
 * Supplies the pages of a tabbed view. Position 0 gets a StickerListFragment and position 1 a
 * LikedSticker_Fragment, and both receive the same userID in their arguments under the key userID.
 * The page count is whatever the caller passes in.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import us.meldavel.lovestickers.couplelovestickers.fragment.LikedSticker_Fragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.StickerListFragment;

public class Pager extends FragmentPagerAdapter {

    //integer to count number of tabs
    public int tabCount;
    public String userID;

    //Constructor to the class
    public Pager(FragmentManager fm, int tabCount, String userID) {
        super(fm);
        //Initializing tab count
        this.tabCount= tabCount;
        this.userID = userID;
    }


    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {

        //Returning the current tabs
        Bundle bundle;
        Fragment fragment;

        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet,
        // so each call builds a fresh one.
        switch (position) {
            case 0:
                bundle = new Bundle();
                fragment = new StickerListFragment();
                bundle.putString("userID", userID);
                fragment.setArguments(bundle);
                return fragment;
            case 1:
                bundle = new Bundle();
                fragment = new LikedSticker_Fragment();
                bundle.putString("userID", userID);
                fragment.setArguments(bundle);
                return fragment;

        // Any position other than 0 or 1 yields null.
        default:
                return null;
        }
    }


    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        // The count comes from the constructor argument, not from the cases handled in getItem.
        return tabCount;
    }

}
