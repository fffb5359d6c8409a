package us.meldavel.lovestickers.couplelovestickers.codeclass;

import x4.d_2;

/**
 * No-op start listener, set where the download requires one.
 */
public final class EmptyStartListener implements d_2 {
    @Override
    public final void a() {
    }
}
