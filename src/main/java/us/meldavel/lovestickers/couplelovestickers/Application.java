/*
 * Application entry point. After the base class setup, it builds an Initializer from this context
 * and runs it.
 */
package us.meldavel.lovestickers.couplelovestickers;

import base.BaseApplication;

import startup.Initializer;

public class Application extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Initializer.from(/*context=*/this).initialize();
    }
}
