/*
 * Handles a finished video ad for WebActivity. A successful result is logged to TapDB as a
 * "#video_play" event carrying the config's success value. In every case the page is then told to
 * continue by evaluating the config's js_continue template formatted with 1.
 */
package app.ui;

import app.ad.callback.AdCallback;
import app.ad.AdResult;
import app.util.AppUtils;

import com.braletor.game.bean.JsonString;
import com.tds.tapdb.sdk.TapDB;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAdCallback extends AdCallback {

    public final WebActivity webActivity;

    public VideoAdCallback(WebActivity webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    public void onResult(AdResult result) {

        if (result.success) {
            JSONObject object = new JSONObject();
            try {
                object.put("#success", AppUtils.getConfig().getLog_event_video_success());
                TapDB.trackEvent("#video_play", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JsonString config = AppUtils.getConfig();
        WebActivity.evaluateJs(webActivity, String.format(config.getJs_continue(), 1));
    }
}
