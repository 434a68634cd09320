/*
 * Application subclass that, when the process starts, stores itself in a static field and
 * initializes the MMKV store and the ad SDK before any activity is created.
 */
package com.braletor.game;

import android.app.Application;
import android.content.Context;

import app.config.ConfigKeys;

import com.anythink.core.api.ATSDK;
import com.tencent.mmkv.MMKV;

public class Game extends Application {

    /**
     * Assigned in onCreate; UtfGame reads its assets through it.
     */
    public static Game instance;

    /**
     * True while the splash is showing.
     */
    public boolean inAppBackground;

    /**
     * True while the rewarded-video screen is open.
     */
    public boolean adShowing;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        ATSDK.init(this, "YOUR_APP_ID", ConfigKeys.topKey);
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
