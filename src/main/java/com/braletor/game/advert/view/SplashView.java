/*
 * Hosts an AnyThink splash ad and routes every way it ends into dismissSplash: load timeout, load
 * failure, a load with no splashAd set, and dismissal. dismissSplash empties the view, cancels the
 * timeout handler and reports to the callback at most once. callback, splashAd and timeoutHandler
 * are never assigned a value here, so the caller must set them before loading.
 */
package com.braletor.game.advert.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import sdk.common.util.ErrorLogger;
import app.ad.AdResult;
import app.ad.callback.AdCallback;
import app.util.AppUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

public class SplashView extends FrameLayout implements ATSplashAdListener {

    public static final int MSG_TIMEOUT = 0;
    public Handler timeoutHandler;

    public AdCallback callback;
    public ATSplashAd splashAd;

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every result this view delivers carries success false and ecpm 0, whichever listener event
     * led here.
     */
    public final void dismissSplash(String msg) {
        removeAllViews();

        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.removeMessages(MSG_TIMEOUT);
            timeoutHandler = null;
        }

        // the callback is notified only once, with an empty result
        if (callback != null) {
            // Nulling the field before onResult means a second dismissSplash, even one made from
            // inside onResult, finds no callback and does nothing.
            AdCallback tmp = callback;
            callback = null;
            AdResult result = new AdResult();
            result.success = false;
            result.ecpm = 0.0;
            tmp.onResult(result);
        }
    }

    @Override
    public void onAdLoaded(boolean b) {
        removeAllViews();
        if (splashAd != null) {
            // Children are cleared first and this view is passed to show along with the activity
            // resolved from its context.
            splashAd.show(AppUtils.getActivity(getContext()), this);
        } else {
            dismissSplash("");
        }
    }

    @Override
    public void onAdLoadTimeout() {
        dismissSplash("Timeout");
    }

    @Override
    public void onNoAdError(AdError adError) {
        ErrorLogger.log(adError);
        dismissSplash(adError.getFullErrorInfo());
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        // Clearing splashAd first makes any later onAdLoaded on this view take the dismiss branch
        // instead of showing the old ad.
        splashAd = null;
        dismissSplash(null);
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping the callback first means SDK events arriving after detach still run
        // dismissSplash but report to nobody.
        callback = null;
        super.onDetachedFromWindow();
        removeAllViews();
    }
}
