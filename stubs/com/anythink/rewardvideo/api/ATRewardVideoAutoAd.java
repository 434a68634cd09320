// Stand-in for the AnyThink auto-loading rewarded video: every load fills, and a shown video plays to its end; with none ready nothing shows.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

public class ATRewardVideoAutoAd {
    /** The listener of the last init, kept as the SDK keeps it for its reloads. */
    public static ATRewardVideoAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds, final ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        for (final String id : placementIds) {
            ATAdStatusInfo.load(id, new Runnable() {
                @Override
                public void run() {
                    listener.onRewardVideoAutoLoaded(id);
                }
            });
        }
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return ATAdStatusInfo.of(placementId);
    }

    public static void show(Activity activity, String placementId, final ATRewardVideoAutoEventListener listener) {
        if (!ATAdStatusInfo.used(placementId)) {
            return;
        }
        final ATAdInfo info = new ATAdInfo(2.5, 0);
        ATAdStatusInfo.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdPlayStart(info);
                listener.onReward(info);
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onRewardedVideoAdClosed(info);
            }
        });
    }
}
