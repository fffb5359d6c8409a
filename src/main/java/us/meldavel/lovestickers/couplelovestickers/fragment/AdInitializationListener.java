/*
 * Completion listener passed to MobileAds.initialize in BtsFragment. It ignores the initialization
 * status, so nothing waits on ad setup.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
