/*
 * Runs the rewarded-video screen. onCreate shows a spinner, sets Game.instance.adShowing, and
 * makes itself RewardVideoAd's host. It then waits on a load already in progress, shows an ad that
 * is ready, or starts a new load. Errors replace the spinner with a message. The cancel button and
 * the ad's close event both end in finish, and onDestroy resets adShowing.
 */
package com.braletor.game.advert.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import sdk.common.util.ErrorLogger;
import app.ad.AdResult;
import app.ad.AdSingleton;
import app.ad.RewardVideoAd;
import app.ad.callback.AdCallback;
import app.base.BaseActivity;
import app.util.AppUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.braletor.game.Game;
import com.osseous.blade.posture.R;

import java.util.Objects;

/**
 * Rewarded-video screen. rewardListener collects the reward state, and finish hands it to
 * AdSingleton's pending callback.
 */
public class VideoActivity extends BaseActivity implements RewardVideoAd.RewardVideoHost, View.OnClickListener {

    /**
     * networkFirmId and ecpm are filled only by rewardListener.onReward and zeroed again in
     * finish.
     */
    public int networkFirmId;
    public double ecpm;
    public String errorMessage;
    public boolean shown;
    public static final int ERROR_NONE = 0;

    public boolean rewarded = false;
    public boolean playClicked;

    @Override
    public void finish() {
        super.finish();
        // Values are captured before the reset so the result reflects this session. For example,
        // after onReward with ecpm 3.2 the result is AdResult(3.2, true), while the fields return
        // to 0 and false.
        double tmpEcpm = ecpm;
        // Throws NullPointerException when Game.instance is null, before any result is sent.
        Objects.requireNonNull(Game.instance);
        boolean tmpReward = rewarded;

        ecpm = 0D;
        rewarded = false;
        errorMessage = null;
        networkFirmId = 0;

        // hand the result to the pending callback, only once
        AdResult result = new AdResult(tmpEcpm, tmpReward);
        AdSingleton manager = AdSingleton.getInstance();
        AdCallback callback = manager.callback;
        // A second finish, such as the cancel button pressed after onRewardedVideoAdClosed, finds
        // the callback already null and delivers nothing.
        if (callback != null) {
            manager.callback = null;
            callback.onResult(result);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersive();
        setContentView(R.layout.activity_video);
        // Set true here and false again in onDestroy, so the flag brackets the activity's
        // lifetime.
        Game.instance.adShowing = true;
        ProgressBar progressBar = findViewById(R.id.video_loading);
        progressBar.setIndeterminate(true);
        ((TextView) findViewById(R.id.video_msg)).setText(AppUtils.getConfig().getAd_loading());
        findViewById(R.id.agr_cancel).setOnClickListener(this);

        String adID = "YOUR_REWARD_VIDEO_PLACEMENT_ID";
        //没ID -> 配置错
        if (TextUtils.isEmpty(adID)) {
            showError(AppUtils.getConfig().getAd_id_error());
            return;
        }

        RewardVideoAd rewardVideoAd = RewardVideoAd.getInstance();
        rewardVideoAd.host = this;
        String errorMsg;
        if (TextUtils.isEmpty(adID)) {
            errorMsg = AppUtils.getConfig().getAd_id_error();
        } else {
            if (!isFinishing()) {
                // checkAdStatus may return null. In that case, and when the ad is neither loading
                // nor ready, a fresh load starts with initAd.
                ATAdStatusInfo statusInfo = ATRewardVideoAutoAd.checkAdStatus(adID);
                if (statusInfo != null) {
                    // a load is already running: wait for it
                    if (statusInfo.isLoading()) {
                        return;
                    }
                    if (statusInfo.isReady()) {
                        rewardVideoAd.showVideo(adID);
                        return;
                    }
                }
                rewardVideoAd.initAd(this, adID);
                return;
            }
            // Reached only when the activity is already finishing: no ad call is made, and the
            // content error text goes to rewardVideoAd.onError instead.
            errorMsg = AppUtils.getConfig().getAd_content_error();
        }
        rewardVideoAd.onError(0, errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ProgressBar) findViewById(R.id.video_loading)).setIndeterminate(false);
        Game.instance.adShowing = false;
    }

    public ATRewardVideoAutoEventListener rewardListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onReward(ATAdInfo atAdInfo) {
            rewarded = true;
            networkFirmId = atAdInfo.getNetworkFirmId();
            ecpm = atAdInfo.getEcpm();
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            ErrorLogger.log(adError);
            // Playback failure shows the error text but leaves the activity open, so the result is
            // only sent once the user presses cancel.
            showError(adError.getFullErrorInfo());
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            finish();
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            playClicked = true;
        }
    };

    public final void showError(String msg) {
        ProgressBar progressBar = findViewById(R.id.video_loading);
        progressBar.setIndeterminate(false);
        progressBar.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.video_msg)).setText(msg);
        // The last error text is held here until finish clears it.
        errorMessage = msg;
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
