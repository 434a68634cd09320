/*
 * Shows an auto-loading interstitial for one placement and reports a single AdResult to a pending
 * callback. initAd starts auto-load, and each loaded report calls showAd. showAd needs a live,
 * non-finishing activity in activityRef. The SDK listener then reports success with the ad's ecpm
 * on close, or failure on a video error. Load errors and show exceptions also become failures.
 * Both activityRef and callback are set from outside and must be in place before loading finishes,
 * or the show is skipped and the result is dropped.
 */
package app.ad;

import android.app.Activity;
import android.text.TextUtils;

import sdk.common.util.ErrorLogger;

import app.ad.callback.AdCallback;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

import java.lang.ref.WeakReference;

public class InterstitialAd {

    /**
     * Volatile so the double-checked read in getInstance never sees a half-built instance.
     */
    public static volatile InterstitialAd instance;

    public static InterstitialAd getInstance() {
        // The unlocked check keeps later calls cheap. The second check inside the lock stops two
        // racing threads from each creating an instance.
        if (instance == null) {
            synchronized (InterstitialAd.class) {
                if (instance == null) {
                    instance = new InterstitialAd();
                }
            }
        }
        return instance;
    }

    public String placementId;
    public AdCallback callback;
    /**
     * Held weakly so the singleton does not keep a closed activity alive; dropped again on close.
     */
    public WeakReference<Activity> activityRef;
    public boolean clicked = false;
    /**
     * Stops a second show while an ad is up. It is set by the show call and the show callback, and
     * cleared on close, video error or show exception.
     */
    public boolean showing = false;

    public ATInterstitialAutoEventListener listener = new ATInterstitialAutoEventListener() {
        @Override
        public void onInterstitialAdClicked(ATAdInfo entity) {
            clicked = true;
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {
            showing = true;
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {
            showing = false;
            // The eCPM comes from the ad that just closed, so the success result reports that ad's
            // value.
            double ecpm = entity.getEcpm();
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
            // The callback is copied and nulled before it is invoked, so it fires at most once. A
            // new callback set inside onResult is not wiped.
            AdCallback temp = callback;
            if (temp != null) {
                callback = null;
                AdResult result = new AdResult(ecpm, true);
                clicked = false;
                temp.onResult(result);
            }
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entity) {
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {
        }

        @Override
        public void onInterstitialAdVideoError(AdError error) {
            // Cleared so a later loaded report can show again.
            showing = false;
            ErrorLogger.log(error);
            ErrorLogger.log(error);
            notifyFailure(error.getFullErrorInfo());
        }
    };

    public InterstitialAd() {
    }

    private Activity getActivity() {
        // get() turns null once the activity is collected; a null result makes showAd do nothing
        // and leaves the callback pending.
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * An empty id reports failure at once and skips init. Otherwise the id is kept for show, and
     * the ad is shown as soon as auto-load reports it loaded.
     */
    public void initAd(Activity activity, String placementId) {
        // isEmpty treats both null and "" as missing, so neither reaches the SDK.
        if (TextUtils.isEmpty(placementId)) {
            notifyFailure("ID错误");
        } else {
            this.placementId = placementId;
            ATInterstitialAutoAd.init(activity, new String[]{placementId}, new ATInterstitialAutoLoadListener() {
                @Override
                public void onInterstitialAutoLoaded(String s) {
                    // Every loaded report tries to show at once; the showing flag makes
                    // overlapping reports return early.
                    showAd();
                }

                @Override
                public void onInterstitialAutoLoadFail(String s, AdError adError) {
                    ErrorLogger.log(adError);
                    ErrorLogger.log(adError);
                    notifyFailure(adError.getFullErrorInfo());
                }
            });
        }
    }

    public final void notifyFailure(String msg) {
        // Same claim-once pattern as on close: with no pending callback, the failure is silently
        // dropped.
        AdCallback cb = callback;
        if (cb != null) {
            callback = null;
            cb.onResult(new AdResult(msg));
        }
    }

    public final void showAd() {
        if (showing) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                ATInterstitialAutoAd.show(activity, placementId, listener);
                // Set right after the call, so a loaded report that arrives before
                // onInterstitialAdShow cannot show a second time.
                showing = true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                showing = false;
                notifyFailure(throwable.getMessage());
            }
        }
    }

}
