/*
 * Activity that hosts the game WebView. initWebView binds and configures the view, and evaluateJs
 * runs script in it from any thread. showInterstitial drives the shared InterstitialAd singleton
 * and can resume the page through the js_continue script once the ad reports a result.
 */
package app.ui;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ad.callback.AdCallback;
import app.ad.AdResult;
import app.ad.InterstitialAd;
import app.base.BaseActivity;
import app.util.AppUtils;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.braletor.game.bean.JsonString;
import com.osseous.blade.posture.R;

import java.lang.ref.WeakReference;

public class WebActivity extends BaseActivity {

    public WebView webView;

    public static void evaluateJs(WebActivity activity, String js) {
        WebView webView = activity.webView;
        // webView is set only by initWebView, so scripts sent before that call are dropped.
        if (webView == null) {
            return;
        }
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            // Off the main thread the script is queued as a JsEvalTask; on the main thread it runs
            // at once through loadUrl.
            activity.runOnUiThread(new JsEvalTask(activity, js));
        } else {
            webView.loadUrl("javascript:" + js);
        }
    }

    public void showInterstitial(final boolean continueGame) {
        AdCallback callback = new AdCallback() {
            @Override
            public void onResult(AdResult result) {
                if (continueGame) {
                    JsonString config = AppUtils.getConfig();
                    WebActivity.evaluateJs(
                            WebActivity.this,
                            String.format(config.getJs_continue(), 1)
                    );
                }
            }
        };
        InterstitialAd interstitial = InterstitialAd.getInstance();
        String id = "YOUR_INTERSTITIAL_PLACEMENT_ID";
        if (TextUtils.isEmpty(id)) {
            // With no placement id, or further down when the activity is finishing, the failure is
            // reported on the singleton with a config error message instead of loading.
            interstitial.notifyFailure(AppUtils.getConfig().getAd_id_error());
        } else if (!isFinishing()) {
            interstitial.callback = callback;
            interstitial.placementId = id;
            interstitial.showing = false;
            // Callback, id and activity are written onto the shared singleton first, replacing
            // whatever an earlier call left there. The activity is held weakly so the singleton
            // does not keep it alive.
            interstitial.activityRef = new WeakReference<>(this);
            ATAdStatusInfo info = ATInterstitialAutoAd.checkAdStatus(id);
            if (info != null && info.isReady()) {
                interstitial.showAd();
            } else if (info != null && info.isLoading()) {
                // already loading, nothing to do
            } else {
                // An ad that is neither ready nor loading, or that has no status at all, starts a
                // fresh load.
                interstitial.initAd(this, id);
            }
        } else {
            interstitial.notifyFailure(AppUtils.getConfig().getAd_content_error());
        }
    }

    public void initWebView() {
        // The content view must already be set, since web_view is looked up by id.
        this.webView = findViewById(R.id.web_view);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Lets page audio and video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersive();
    }
}
