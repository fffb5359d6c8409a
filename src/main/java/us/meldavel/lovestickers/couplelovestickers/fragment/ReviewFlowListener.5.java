package us.meldavel.lovestickers.couplelovestickers.fragment;

import ec.a_2;
import ec.e;

/**
 * Attached by launchReviewFlow once a review flow has been started.
 */
public final class ReviewFlowListener implements a_2<Void> {
    @Override
    public void c(e<Void> flow) {
        // The review flow has finished; the result is ignored.
    }
}
