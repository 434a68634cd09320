/*
 * Robolectric tests of the interstitial and rewarded-video wrappers, driven through the SDK's
 * static load listeners and through the wrappers' own listeners. Results land in one shared list
 * through a single AdCallback, and the tests count them to show that each request reports once.
 * Every step sets the callback again, because once a result has gone out, further reports add
 * nothing.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ad.callback.AdCallback;
import app.ui.WebActivity;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.braletor.game.AppTest;
import com.braletor.game.Game;
import com.braletor.game.advert.view.VideoActivity;
import com.osseous.blade.posture.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdTest extends AppTest {

    private final List<AdResult> results = new ArrayList<>();

    /**
     * Collects every AdResult delivered, so counts and success flags can be checked afterwards.
     */
    private final AdCallback collect = new AdCallback() {
        @Override
        public void onResult(AdResult entity) {
            results.add(entity);
        }
    };

    @Test
    public void interstitialFailuresReachTheCallbackOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAd ad = InterstitialAd.getInstance();
        AdError error = new AdError("4001", "no fill");

        ad.callback = collect;
        // An empty placement id fails at once; the extra notifyFailure adds nothing, so the count
        // is 1.
        ad.initAd(activity, "");
        ad.notifyFailure("again");
        assertEquals(1, results.size());

        ad.callback = collect;
        ad.initAd(activity, "p");
        ATInterstitialAutoAd.loadListener.onInterstitialAutoLoadFail("p", error);
        ATInterstitialAutoAd.loadListener.onInterstitialAutoLoadFail("p", error);
        // Two load failures for one placement raise the count only to 2; idling first lets any
        // posted delivery run.
        idle();
        assertEquals(2, results.size());

        ad.callback = collect;
        // With showing set, two video errors must clear it and add just one result, for 3 in all.
        ad.showing = true;
        ad.listener.onInterstitialAdVideoError(error);
        ad.listener.onInterstitialAdVideoError(error);
        assertFalse(ad.showing);
        assertEquals(3, results.size());
        for (AdResult result : results) {
            assertFalse(result.success);
        }
    }

    @Test
    public void readyInterstitialShowsAtOnceAndOnlyOnce() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        // Registering the placement with the auto-loader ahead of time makes an ad ready, so
        // showInterstitial(false) starts showing it at once.
        ATInterstitialAutoAd.init(activity, new String[]{"YOUR_INTERSTITIAL_PLACEMENT_ID"}, new ATInterstitialAutoLoadListener() {
            @Override
            public void onInterstitialAutoLoaded(String placementId) {
            }

            @Override
            public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
            }
        });
        idle();
        activity.showInterstitial(false);
        InterstitialAd ad = InterstitialAd.getInstance();
        assertTrue(ad.showing);
        ad.callback = collect;
        ad.showAd();
        // Exactly one main-looper task follows showAd. After it the looper is idle, one successful
        // result with an ecpm of 1.5 has arrived, and the activity reference has been dropped.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(1, results.size());
        assertTrue(results.get(0).success);
        assertEquals(1.5, results.get(0).ecpm, 0);
        assertNull(ad.activityRef);

        // without an activity nothing shows and the callback keeps waiting
        ad.callback = collect;
        ad.showAd();
        assertFalse(ad.showing);
        // a fresh load shows the id it was given
        ad.activityRef = new WeakReference<Activity>(activity);
        // The collect callback set before the failed show is still waiting, so this load delivers
        // the second result.
        ad.initAd(activity, "p2");
        idle();
        assertEquals(2, results.size());
    }

    @Test
    public void videoLoadFailureShowsErrorOnceAndCancelEndsWithoutReward() {
        AdSingleton.getInstance().callback = collect;
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).create();
        VideoActivity video = controller.get();
        AdError error = new AdError("4001", "no fill");
        // A load failure puts the error's full info in the message view and hides the spinner; a
        // later onError does not replace it.
        ATRewardVideoAutoAd.loadListener.onRewardVideoAutoLoadFail("YOUR_REWARD_VIDEO_PLACEMENT_ID", error);
        TextView message = video.findViewById(R.id.video_msg);
        assertEquals(error.getFullErrorInfo(), message.getText().toString());
        assertEquals(View.GONE, video.findViewById(R.id.video_loading).getVisibility());
        RewardVideoAd.getInstance().onError(0, "later");
        idle();
        assertEquals(error.getFullErrorInfo(), video.errorMessage);
        assertFalse(video.shown);

        // A play failure shows its own error, in the form "code:[ 5 ]desc:[ play ]".
        video.rewardListener.onRewardedVideoAdPlayFailed(new AdError("5", "play"), null);
        assertEquals("code:[ 5 ]desc:[ play ]", message.getText().toString());

        // Cancel and then finish yield one result, unsuccessful with an ecpm of 0, and destroying
        // the activity clears Game.adShowing.
        video.findViewById(R.id.agr_cancel).performClick();
        video.finish();
        assertEquals(1, results.size());
        assertFalse(results.get(0).success);
        assertEquals(0, results.get(0).ecpm, 0);
        controller.destroy();
        assertFalse(Game.instance.adShowing);
    }
}
