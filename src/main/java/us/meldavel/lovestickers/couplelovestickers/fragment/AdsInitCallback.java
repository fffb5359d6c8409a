/*
 * Receives the result of MobileAds.initialize, called from EmojiFragment.onCreateView, and takes
 * no action on it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitCallback implements OnInitializationCompleteListener {
  AdsInitCallback() {}

  @Override
  public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

  }
}
