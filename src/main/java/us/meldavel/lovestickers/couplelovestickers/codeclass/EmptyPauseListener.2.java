package us.meldavel.lovestickers.couplelovestickers.codeclass;

/**
 * No-op pause listener, set where the download requires one.
 */
public final class EmptyPauseListener implements x4.b_2 {
    @Override
    public final void onPause() {
    }
}
