/*
 * Robolectric tests of MainActivity's start-up flow and page bridge, comparing texts and URLs with
 * the config from AppUtils.getConfig. start() and stop() keep at most one live activity, because
 * each one runs the asset server. wait() advances the main looper's clock, so splash delays and
 * timeouts are checked to the millisecond. The tests cover the first and later splash, the age and
 * agreement dialogs with their stored flags and links, and the interstitial and rewarded-video
 * messages from the page.
 */
package com.braletor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ad.AdSingleton;
import app.ad.AdResult;
import app.ad.callback.AdCallback;
import app.splash.SplashTimeout;
import app.ui.AgeDialog;
import app.ui.AgreementDialog;
import app.ui.SplashDialog;
import app.ui.TitleWebChromeClient;
import app.ui.VideoAdCallback;
import app.util.AppUtils;
import app.util.PrefsStore;

import com.braletor.game.advert.view.SplashView;
import com.braletor.game.advert.view.VideoActivity;
import com.braletor.game.bean.JsonString;
import com.braletor.game.view.HtmlActivity;
import com.osseous.blade.posture.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTest {

    private ActivityController<MainActivity> controller;

    /**
     * Each MainActivity starts the asset server on the same port, so any earlier activity is
     * destroyed, stopping its server, before a new one is built.
     */
    private MainActivity start() {
        if (controller != null) {
            controller.destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void stop() {
        // Every test here calls start(), so the controller is set when this runs.
        controller.destroy();
    }

    private static JsonString config() {
        return AppUtils.getConfig();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** First start: the splash waits 1.6 s, then the agreement dialog follows. */
    private AgreementDialog agreement() {
        start();
        wait(1600);
        return (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startSetsUpPageServerSplashAndLogin() throws Exception {
        MainActivity activity = start();
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // The page's interface under js_name is the activity itself.
        assertSame(activity, shadowOf(activity.webView).getJavascriptInterface(config().getJs_name()));

        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash instanceof SplashDialog && splash.isShowing());
        assertEquals(config().getSplash_tips(), text(splash, R.id.tv_tips));
        assertTrue(Game.instance.inAppBackground);

        // The configured game URL is served as HTML by the activity's own asset server.
        HttpURLConnection connection = (HttpURLConnection) new URL(config().getUrl_game()).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("text/html", connection.getContentType());

        // By the end of setup, login has succeeded and the page has been loaded.
        assertEquals(config().getUrl_game(), shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void firstStartStoresFlagAndClosesSplashAfterDelay() {
        start();
        Dialog splash = ShadowDialog.getLatestDialog();
        // A first start stores "first_start" and leaves the splash view without an ad callback.
        assertTrue(PrefsStore.getInstance().getFlag("first_start"));
        assertNull(((SplashView) splash.findViewById(R.id.splash_view)).callback);
        // The splash is still showing at 1500 ms and gone at 1600 ms, so the first-start delay
        // lies between those.
        wait(1500);
        assertTrue(splash.isShowing());
        wait(100);
        assertFalse(splash.isShowing());
        // Closing the splash clears inAppBackground, and with "new_people" unset the agreement
        // follows.
        assertFalse(Game.instance.inAppBackground);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementDialog);
    }

    @Test
    public void laterStartShowsSplashAdThenCloses() {
        PrefsStore.getInstance().putFlag("first_start", true);
        PrefsStore.getInstance().putFlag("new_people", true);
        start();
        // the stand-in's ad loads, shows and is dismissed at once, well before the 1.6 s of a first start
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash instanceof SplashDialog);
        // With both flags stored, the splash has already closed by the end of setup, and its view
        // has released its timeout handler and callback.
        assertFalse(splash.isShowing());
        SplashView view = splash.findViewById(R.id.splash_view);
        assertNull(view.timeoutHandler);
        assertNull(view.callback);
    }

    @Test
    public void splashTimeoutDeliversOnceAfterTenSeconds() {
        // The view is built directly and armed by hand with a collecting callback and a 10 s
        // SplashTimeout, so the timeout is tested on its own.
        SplashView view = new SplashView(start(), null);
        final List<AdResult> results = new ArrayList<>();
        view.callback = new AdCallback() {
            @Override
            public void onResult(AdResult entity) {
                results.add(entity);
            }
        };
        view.timeoutHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        view.timeoutHandler.postDelayed(new SplashTimeout(view), 10000L);
        wait(9999);
        // At 9999 ms nothing has fired; 1 ms more delivers one unsuccessful result.
        assertTrue(results.isEmpty());
        wait(1);
        assertEquals(1, results.size());
        assertFalse(results.get(0).success);
        // A later dismissal adds nothing because the result has already gone out.
        view.dismissSplash("again");
        assertEquals(1, results.size());
    }

    @Test
    public void ageButtonHoldsSplashUntilAgeDialogCloses() {
        start();
        SplashDialog splash = (SplashDialog) ShadowDialog.getLatestDialog();
        // The age icon opens the age dialog with texts from config.
        splash.findViewById(R.id.iv_age).performClick();
        Dialog age = ShadowDialog.getLatestDialog();
        assertTrue(age instanceof AgeDialog && age.isShowing());
        assertEquals(config().getAge_title(), text(age, R.id.age_title));
        assertEquals(config().getAge_content(), text(age, R.id.age_content));
        wait(2000);
        // 2000 ms is past the first-start delay, yet the splash stays while the age dialog is
        // open; closing that dialog lets the splash close once the looper idles.
        assertTrue(splash.isShowing());
        age.findViewById(R.id.age_close).performClick();
        assertFalse(age.isShowing());
        idle();
        assertFalse(splash.isShowing());
    }

    @Test
    public void agreementShowsConfigTextsAndLinksAndAgreeStoresFlag() {
        AgreementDialog dialog = agreement();
        assertTrue(dialog.isShowing());
        assertEquals(config().getAgr_title(), text(dialog, R.id.agr_title));
        assertEquals(config().getAgr_cancel(), text(dialog, R.id.agr_refuse));
        String appName = Game.instance.getString(R.string.app_name);
        Spanned content = (Spanned) ((TextView) dialog.findViewById(R.id.agr_content)).getText();
        // The config text's placeholder word is replaced by the app name.
        assertEquals(config().getAgr_content().replace("母包", appName), content.toString());

        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        String[] names = {"《用户协议》", "《隐私政策》"};
        int accent = ContextCompat.getColor(dialog.getContext(), R.color.colorAccent);
        // Both links are checked in order for their exact text, accent color and bold style.
        for (int i = 0; i < 2; i++) {
            int start = content.getSpanStart(links[i]);
            int end = content.getSpanEnd(links[i]);
            assertEquals(names[i], content.subSequence(start, end).toString());
            assertEquals(accent, content.getSpans(start, end, ForegroundColorSpan.class)[0].getForegroundColor());
            assertEquals(Typeface.BOLD, content.getSpans(start, end, StyleSpan.class)[0].getStyle());
        }

        dialog.findViewById(R.id.agr_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agree closes the dialog and stores "new_people".
        assertTrue(PrefsStore.getInstance().getFlag("new_people"));
    }

    @Test
    public void refuseStoresNothingAndAgreedFlagSkipsAgreementNextStart() {
        AgreementDialog dialog = agreement();
        dialog.findViewById(R.id.agr_refuse).performClick();
        assertFalse(dialog.isShowing());
        // Refuse closes the dialog without storing the flag.
        assertFalse(PrefsStore.getInstance().getFlag("new_people"));

        PrefsStore.getInstance().putFlag("new_people", true);
        start();
        idle();
        // With the flag set, the next start shows no agreement, so the latest dialog is still the
        // splash.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SplashDialog);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        AgreementDialog dialog = agreement();
        TextView contentView = dialog.findViewById(R.id.agr_content);
        Spanned content = (Spanned) contentView.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        String[][] pages = {{config().getUrl_xy_title(), config().getUrl_xy()}, {config().getUrl_zc_title(), config().getUrl_zc()}};
        for (int i = 0; i < 2; i++) {
            // Each link starts HtmlActivity; building it from that intent shows the page's
            // configured title and loads its URL under a TitleWebChromeClient.
            links[i].onClick(contentView);
            Intent intent = shadowOf(Game.instance).getNextStartedActivity();
            assertEquals(HtmlActivity.class.getName(), intent.getComponent().getClassName());
            HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
            assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.html_title)).getText().toString());
            android.webkit.WebView webView = page.findViewById(R.id.html_web);
            assertEquals(pages[i][1], shadowOf(webView).getLastLoadedUrl());
            assertTrue(shadowOf(webView).getWebChromeClient() instanceof TitleWebChromeClient);
        }
    }

    @Test
    public void pageInterstitialContinuesGame() {
        MainActivity activity = start();
        // Idling first lets the start-up tasks finish before the page message arrives.
        idle();
        activity.postMessage(config().getJs_insert());
        idle();
        // The interstitial ends by calling the page's continueGame(1).
        assertEquals("javascript:continueGame(1)", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void pageVideoRewardsTracksAndContinuesGame() {
        MainActivity activity = start();
        idle();
        activity.postMessage(config().getJs_video());
        // The video message installs a VideoAdCallback and starts VideoActivity, which is then
        // built from the started intent.
        assertTrue(AdSingleton.getInstance().callback instanceof VideoAdCallback);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals(config().getAd_loading(), ((TextView) video.findViewById(R.id.video_msg)).getText().toString());
        assertTrue(((android.widget.ProgressBar) video.findViewById(R.id.video_loading)).isIndeterminate());
        // While the ad loads, the screen shows the configured loading text and an indeterminate
        // spinner, and Game.adShowing is set.
        assertTrue(Game.instance.adShowing);

        idle();
        // After the ad completes, the screen finishes and the callback is cleared. A "#video_play
        // " TapDB log carries the success event, and the page is told to continue.
        assertTrue(video.isFinishing());
        assertNull(AdSingleton.getInstance().callback);
        String tracked = ShadowLog.getLogsForTag("TapDB").get(0).msg;
        assertTrue(tracked.startsWith("#video_play ") && tracked.contains(config().getLog_event_video_success()));
        assertEquals("javascript:continueGame(1)", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
