/*
 * Turns a TabPagerItems list into pager pages. The count, the titles and the fragments all come
 * from the same list, so position n always means the list's nth item.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** A FragmentPagerAdapter over TabPagerItems: creates each tab's fragment from its class. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private final TabPagerItems items;

    public TabPagerAdapter(FragmentManager fragmentManager, TabPagerItems items) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // The manager's FragmentFactory creates the fragment from its class name, using the items'
        // context class loader. The default factory needs a public no-argument constructor.
        return fragmentManager.getFragmentFactory().instantiate(items.context.getClassLoader(),
                items.get(position).fragmentClass.getName());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }
}
