package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import ec.a_2;
import ec.e;

/**
 * No-op; the end of the review flow is ignored.
 */
class ReviewCompleteListener implements a_2<Void> {
    @Override
    public void c(@NonNull e<Void> task) {

    }
}
