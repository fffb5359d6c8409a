// Stand-in for AndroidX Fragment's FragmentPagerAdapter (minified as androidx.fragment.app.g0_2).
package androidx.fragment.app;

public abstract class g0_2 extends FragmentPagerAdapter {
    public g0_2(FragmentManager fm) {
        super(fm);
    }
}
