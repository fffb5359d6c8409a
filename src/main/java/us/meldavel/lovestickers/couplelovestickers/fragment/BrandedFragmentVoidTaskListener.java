/*
 * Listener for the end of the launched review flow; it ignores the outcome, so nothing else
 * happens when the flow closes.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class BrandedFragmentVoidTaskListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
    }
}
