package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static final class Storage {
        private Storage() {
        }

        /**
         * The device-protected storage context where the platform has one (Android 7 and up), so its preferences
         * can be read before the user unlocks; else the given context.
         */
        public static Context createContext(Context context) {
            Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
            return storageContext != null ? storageContext : context;
        }
    }
}
