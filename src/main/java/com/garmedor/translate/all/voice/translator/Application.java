/*
 * Application startup that runs base setup, installs a startup hook and publishes itself as a
 * static instance, then initializes language utilities, turns analytics collection on and
 * subscribes to a push messaging topic named after the package.
 */
package com.garmedor.translate.all.voice.translator;

import app.core.AnalyticsLogger;
import app.core.BaseApplication;
import app.core.LanguageUtils;
import app.core.PushInitializer;

import com.google.firebase.messaging.FirebaseMessaging;

import vendor.android.app.sdk.startup.StartupHook;

public class Application extends BaseApplication {
    public static com.garmedor.translate.all.voice.translator.Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        StartupHook.install(this);
        instance = this;
        try {
            LanguageUtils.initialize();
        } catch (Exception e) {
        }
        AnalyticsLogger.getInstance().setCollectionEnabled(true);
        // Both calls share one try, so an exception from initialize also skips the topic
        // subscription.
        try {
            PushInitializer.initialize(this);
            FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
        } catch (Exception e) {
        }
    }
}
