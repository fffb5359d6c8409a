package base;

import android.app.Application;

/** Base class of the app's Application: the plain Android application. */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
