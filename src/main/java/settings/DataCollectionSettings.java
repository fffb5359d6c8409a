/*
 * Decides the data-collection flag once, in the constructor. A value stored in the preferences
 * file named after the persistence key takes priority. If there is none, the app's manifest
 * metadata entry is used. The flag is true when neither source has a value or the package cannot
 * be found.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import compat.ContextUtils;

import config.SettingsHolder;

/**
 * Reads whether data collection is enabled by default, from shared preferences or else from
 * the app's manifest metadata.
 */
public final class DataCollectionSettings {

  public final SettingsHolder settingsHolder;
  public boolean dataCollectionEnabled;

  public DataCollectionSettings(Context applicationContext, String persistenceKey, SettingsHolder settingsHolder) {
    // The preferences and the metadata lookup below both use the context that createContext
    // returns, not the one passed in.
    applicationContext = ContextUtils.Storage.createContext(applicationContext);
    SharedPreferences preferences =
        applicationContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);

    this.settingsHolder = settingsHolder;

    // contains is checked first because getBoolean alone cannot tell a missing key from a stored
    // value, so the default of true is never used in this branch.
    if (preferences.contains("firebase_data_collection_default_enabled")) {
      dataCollectionEnabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      dataCollectionEnabled = dataCollectionDefaultEnabled(applicationContext);
    }
  }

  private boolean dataCollectionDefaultEnabled(Context applicationContext) {
    try {
      PackageManager packageManager = applicationContext.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(
                applicationContext.getPackageName(), PackageManager.GET_META_DATA);
        // Each step is null-checked. A missing metaData bundle or key falls through to the final
        // return true.
        if (applicationInfo != null
            && applicationInfo.metaData != null
            && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
          // Bundle.getBoolean returns false when the key holds a value that isn't a boolean.
          return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
        }
      }

    } catch (PackageManager.NameNotFoundException e) {
      // An unknown package name also leaves data collection enabled.
      return true;
    }

    return true;
  }

}
