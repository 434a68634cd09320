// Stand-in for TapSDK's TapDB analytics: events are logged.
package com.tds.tapdb.sdk;

import android.util.Log;

import org.json.JSONObject;

public class TapDB {
    public static void trackEvent(String eventName, JSONObject properties) {
        Log.i("TapDB", eventName + " " + properties);
    }
}
