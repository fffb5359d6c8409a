/*
 * Receives the completion of MobileAds.initialize from AddToWhatsappFragment and ignores the
 * status, so loading ads never waits on it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(
            InitializationStatus initializationStatus) {

    }
}
