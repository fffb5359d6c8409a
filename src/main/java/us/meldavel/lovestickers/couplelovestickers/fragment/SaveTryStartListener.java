/*
 * Start callback for the try-image download that takes no action when the download starts.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class SaveTryStartListener implements d_2 {
    @Override
    public void a() {
        // Download Started
    }
}
