// Stand-in for AndroidX Fragment's FragmentStatePagerAdapter (minified as androidx.fragment.app.g0_2): a new adapter makes new pages.
package androidx.fragment.app;

public abstract class g0_2 extends FragmentStatePagerAdapter {
    public g0_2(FragmentManager fm) {
        super(fm);
    }
}
