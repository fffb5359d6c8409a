/*
 * Receives the Mobile Ads initialization-complete callback and ignores the status; ForYouFragment
 * passes it to MobileAds.initialize.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
