// Stand-in for the Kuaishou ad SDK's logger.
package com.kwad.sdk.core.e;

import android.util.Log;

public class c_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
