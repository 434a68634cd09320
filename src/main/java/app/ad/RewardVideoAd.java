/*
 * Starts auto-load for a reward video placement and, once loaded, shows it on the waiting host or
 * reports load errors to it. The host is single-use: every path copies it, clears the field and
 * only then acts, so each host gets at most one show or error. The host must be set before loading
 * finishes. It is cast to VideoActivity, so any other RewardVideoHost fails with
 * ClassCastException.
 */
package app.ad;

import android.app.Activity;
import android.text.TextUtils;

import sdk.common.util.ErrorLogger;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.braletor.game.advert.view.VideoActivity;

public class RewardVideoAd {
    public static volatile RewardVideoAd instance;
    /**
     * Pending receiver of the next show or error; null means nobody is waiting.
     */
    public RewardVideoHost host;

    public RewardVideoAd() {

    }

    public static RewardVideoAd getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAd.class) {
                if (instance == null) {
                    instance = new RewardVideoAd();
                }
            }
        }
        return instance;
    }

    public void initAd(Activity activity, String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            // An empty id returns silently and no host is told.
            return;
        }
        ATRewardVideoAutoAd.init(activity, new String[]{placementId}, new ATRewardVideoAutoLoadListener() {

            public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
                ErrorLogger.log(adError);
                ErrorLogger.log(adError);
                String errorInfo = adError.getFullErrorInfo();
                RewardVideoHost temp = host;
                if (temp != null) {
                    host = null;
                    ((VideoActivity) temp).showError(errorInfo);
                }
            }

            public void onRewardVideoAutoLoaded(String placementId) {
                showVideo(placementId);
            }
        });
    }

    /**
     * Passes the message to the pending host and clears it first, so a second error finds nothing
     * to notify.
     */
    public final void onError(int code, String message) {
        RewardVideoHost temp = host;
        if (temp != null) {
            host = null;
            ((VideoActivity) temp).showError(message);
        }
    }

    public final void showVideo(String placementId) {
        RewardVideoHost temp = host;
        if (temp == null) {
            return;
        }
        // Cleared before the checks, so a host whose activity already showed or is finishing is
        // dropped, and later load reports do nothing.
        host = null;
        VideoActivity activity = (VideoActivity) temp;
        // The activity's own shown flag stops the same screen from starting the video twice.
        if (!activity.shown) {
            activity.shown = true;
            if (!activity.isFinishing()) {
                ATRewardVideoAutoAd.show(activity, placementId, activity.rewardListener);
            }
        }
    }

    /**
     * Marker type with no methods, used only to hold the host before the cast.
     */
    public interface RewardVideoHost {
    }
}
