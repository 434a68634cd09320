/*
 * Hosts the game page in a WebView and connects it to the ads. Creation registers the activity as
 * the page's JavaScript interface under the configured name, starts a local asset server on the
 * port of the configured game URL, shows the splash and begins an anonymous login. The page itself
 * is loaded only in onLoginSuccess. Messages from the page reach postMessage, which opens the
 * rewarded-video screen or an interstitial, and onDestroy stops the server.
 */
package com.braletor.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import app.ad.AdSingleton;
import app.login.LoginObserver;
import app.ui.AgreementDialog;
import app.ui.SplashDialog;
import app.ui.VideoAdCallback;
import app.ui.WebActivity;
import app.util.AppUtils;
import app.util.AssetWebHandler;
import app.util.PrefsStore;

import com.braletor.game.advert.view.VideoActivity;
import com.braletor.game.bean.JsonString;
import com.osseous.blade.posture.R;
import com.tapsdk.bootstrap.account.TDSUser;

import java.io.IOException;

/**
 * The game page. Its assets are served on url_game's port; the page talks back through
 * postMessage.
 */
public class MainActivity extends WebActivity {

    public AssetWebHandler server;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initWebView();
        JsonString config = AppUtils.getConfig();
        webView.addJavascriptInterface(this, config.getJs_name());

        // Uri.getPort gives -1 for a URL without an explicit port, so url_game needs one for the
        // page and the server to meet.
        server = new AssetWebHandler(this, Uri.parse(config.getUrl_game()).getPort());
        try {
            server.start();
        } catch (IOException e) {
            // A failed start is only printed, and creation goes on.
            e.printStackTrace();
        }

        SplashDialog splashDialog = new SplashDialog(this);
        splashDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The agreement follows the splash until the "new_people" flag has been stored.
                if (!PrefsStore.getInstance().getFlag("new_people")) {
                    new AgreementDialog(MainActivity.this).show();
                }
            }
        });
        splashDialog.show();

        TDSUser.logInAnonymously().subscribe(new LoginObserver(this));
    }

    public void onLoginSuccess(String objectId) {
        webView.loadUrl(AppUtils.getConfig().getUrl_game());
    }

    @JavascriptInterface
    public void postMessage(final String message) {
        // JavaScript interface methods run on a WebView thread rather than the UI thread, so the
        // dispatch is posted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JsonString config = AppUtils.getConfig();
                if (config.getJs_video().equals(message)) {
                    // The callback is placed on the shared AdSingleton before VideoActivity
                    // starts, so the video screen can report back to this page.
                    AdSingleton.getInstance().callback = new VideoAdCallback(MainActivity.this);
                    startActivity(new Intent(MainActivity.this, VideoActivity.class));
                } else if (config.getJs_insert().equals(message)) {
                    showInterstitial(true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the server's port for the next MainActivity.
        server.stop();
    }
}
