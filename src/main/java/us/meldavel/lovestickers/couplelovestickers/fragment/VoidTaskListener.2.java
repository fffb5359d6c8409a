package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import ec.a_2;
import ec.e;

/**
 * The completion of the review flow launched in requestReviewFlow is ignored.
 */
public class VoidTaskListener implements a_2<Void> {

    public VoidTaskListener() {

    }

    @Override
    public final void c(@NonNull e<Void> task) {
    }
}
