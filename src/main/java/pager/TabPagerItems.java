/*
 * A list of Items whose order is the tab order. Builder appends the items one at a time and
 * exposes the result through its items field. The context is kept for the adapter, which loads
 * fragment classes with its class loader.
 */
package pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** The tabs of a pager in order: each one a title and the fragment class shown under it. */
public class TabPagerItems extends ArrayList<TabPagerItems.Item> {
    public final Context context;

    public TabPagerItems(Context context) {
        this.context = context;
    }

    /**
     * Holds only a title and a class, and the adapter creates the fragment later from the class.
     */
    public static class Item {
        public final String title;
        public final Class<? extends Fragment> fragmentClass;

        public Item(String title, Class<? extends Fragment> fragmentClass) {
            this.title = title;
            this.fragmentClass = fragmentClass;
        }
    }

    public static class Builder {
        public final TabPagerItems items;

        public Builder(Context context) {
            items = new TabPagerItems(context);
        }

        /**
         * Returns this so calls can be chained. Adding the same title or class twice is allowed,
         * and each entry becomes its own tab.
         */
        public Builder add(String title, Class<? extends Fragment> fragmentClass) {
            items.add(new Item(title, fragmentClass));
            return this;
        }
    }
}
