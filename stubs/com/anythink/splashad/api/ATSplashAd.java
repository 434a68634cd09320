// Stand-in for the AnyThink splash ad: every load fills, and a shown splash is dismissed at once.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in's splash fills any size. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        ATAdStatusInfo.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo info = new ATAdInfo(1.0, 0);
        ATAdStatusInfo.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(info);
                listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
    }
}
