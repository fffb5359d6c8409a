package us.meldavel.lovestickers.couplelovestickers.fragment;

import ec.a_2;
import ec.e;

public final class ReviewFlowCompleteListener implements a_2<Void> {
    @Override
    public final void c(e<Void> task) {
    }
}
