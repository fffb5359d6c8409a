// Stand-in for AndroidX Activity's OnBackPressedCallback (minified as androidx.activity.j_2): a() handles the press.
package androidx.activity;

public abstract class j_2 extends OnBackPressedCallback {
    public j_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
