/*
 * Drives the app from launch to a loaded game page and prints each step. It shows the splash tips,
 * the agreement texts, whether accepting closed the dialog, the page URL the WebView loaded, and
 * the status and content type the local server returns for that URL.
 */
package com.braletor.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.osseous.blade.posture.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/**
 * The start command: Robolectric is the app's host here. Not part of the test run; the README
 * runs it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog splash = ShadowDialog.getLatestDialog();
        System.out.println("Splash: " + text(splash, R.id.tv_tips));
        // Advances the main looper's clock 100 ms at a time until the splash closes; the loop has
        // no limit.
        while (splash.isShowing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        Dialog agreement = ShadowDialog.getLatestDialog();
        System.out.println("Agreement: " + text(agreement, R.id.agr_title));
        System.out.println(text(agreement, R.id.agr_content));
        // Accepting stores the "new_people" flag, as MainActivityTest shows.
        agreement.findViewById(R.id.agr_agree).performClick();
        System.out.println("Agreement accepted: " + !agreement.isShowing());

        String url = shadowOf(controller.get().webView).getLastLoadedUrl();
        System.out.println("Game page loaded after login: " + url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        System.out.println("GET " + url + ": " + connection.getResponseCode() + ", " + connection.getContentType());
        // Destroying the activity stops the asset server.
        controller.destroy();
    }
}
