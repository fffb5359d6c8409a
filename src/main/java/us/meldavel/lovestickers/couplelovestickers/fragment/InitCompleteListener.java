/*
 * Listener handed to MobileAds.initialize by SingleStickerFragment; it ignores the reported
 * status, so nothing on screen waits for or reacts to it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitCompleteListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // initialization completed.
    }
}
