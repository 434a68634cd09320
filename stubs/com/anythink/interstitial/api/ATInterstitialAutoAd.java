// Stand-in for the AnyThink auto-loading interstitial: every load fills, and a shown ad plays to its close; with none ready nothing shows.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

public class ATInterstitialAutoAd {
    /** The listener of the last init, kept as the SDK keeps it for its reloads. */
    public static ATInterstitialAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds, final ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        for (final String id : placementIds) {
            ATAdStatusInfo.load(id, new Runnable() {
                @Override
                public void run() {
                    listener.onInterstitialAutoLoaded(id);
                }
            });
        }
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return ATAdStatusInfo.of(placementId);
    }

    public static void show(Activity activity, String placementId, final ATInterstitialAutoEventListener listener) {
        if (!ATAdStatusInfo.used(placementId)) {
            return;
        }
        final ATAdInfo info = new ATAdInfo(1.5, 0);
        ATAdStatusInfo.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialAdShow(info);
                listener.onInterstitialAdClose(info);
            }
        });
    }
}
