/*
 * Publishes the running Application as a static singleton in onCreate, before ads start.
 * getInstance returns null until then, so callers must run after the application is created.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import android.app.Application;

/**
 * The application: holds the instance that AppDatabase builds its database from, and starts the
 * interstitial ads.
 */
public class AppClass extends Application {
    private static AppClass instance;

    public static AppClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        InterstitialAdHelper.getInstance().initAds(this);
    }
}
