package com.braletor.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ad.AdSingleton;
import app.ad.InterstitialAd;
import app.ad.RewardVideoAd;
import app.util.AppUtils;
import app.util.PrefsStore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Robolectric builds a new Game for each test, but the app's singletons live on: start each test
 * from a fresh process state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshProcess() {
        AppUtils.config = null;
        PrefsStore.instance.mmkv = null;
        AdSingleton.instance = null;
        InterstitialAd.instance = null;
        RewardVideoAd.instance = null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
