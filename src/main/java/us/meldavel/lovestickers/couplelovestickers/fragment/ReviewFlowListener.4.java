package us.meldavel.lovestickers.couplelovestickers.fragment;

import ec.a_2;
import ec.e;

public final class ReviewFlowListener implements a_2<Void> {
    @Override
    public void c(e<Void> task) {

    }
}
