package us.meldavel.lovestickers.couplelovestickers.fragment;

import tasks.ResultTask;
import tasks.ResultTaskListener;

/**
 * Ignores completion of the launched review flow.
 */
public final class ReviewCompleteListener implements ResultTaskListener<Void> {
    @Override
    public final void onComplete(ResultTask<Void> task) {
    }
}
