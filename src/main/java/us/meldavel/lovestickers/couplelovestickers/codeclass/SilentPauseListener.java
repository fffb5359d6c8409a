/*
 * Implements x4.b_2 with an onPause callback that has no effect.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

public final class SilentPauseListener implements x4.b_2 {
    @Override
    public void onPause() {
        // Do nothing
    }
}
