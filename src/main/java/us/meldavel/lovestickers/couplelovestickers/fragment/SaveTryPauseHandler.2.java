package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.b_2;

public final class SaveTryPauseHandler implements b_2 {
    @Override
    public final void onPause() {
    }
}
