/*
 * Supplies the two search tabs by position. Position 0 builds a SearchPackFragment and position 1
 * a SearchAccountFragment, each created anew with the search text stored under "searchText" in its
 * arguments.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g0_2;

import us.meldavel.lovestickers.couplelovestickers.fragment.SearchAccountFragment;
import us.meldavel.lovestickers.couplelovestickers.fragment.SearchPackFragment;

public class ArtistPager extends g0_2 {

    public int tabCount;
    public String  searchText;

    /**
     * getCount returns tabCount unchanged, while getItem builds fragments only for positions 0 and
     * 1 and returns null for any other.
     */
    public ArtistPager(FragmentManager fm, int tabCount,String searchText) {
        super(fm);
        this.tabCount = tabCount;
        this.searchText=searchText;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        Fragment fragment = null;
        switch (position) {
            case 0: {
                fragment = new SearchPackFragment();
                bundle.putString("searchText", searchText);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                fragment = new SearchAccountFragment();
                bundle.putString("searchText", searchText);
                fragment.setArguments(bundle);
                return fragment;
            }

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
